/*
 * Renders one entry of the filter list. The label at index is mapped to its position among three
 * fixed labels and compared with filter.intValue to give the selected state. That state is passed
 * to v_2.a together with a cached FilterOptionClick that writes the position back into filter.
 */
package cu.apagones.habana

import androidx.compose.runtime.Composer

import I.v_2

import M.b0_2

import U.f_2

import u.d_2

class ChannelFilterContent(
    private val items: List<*>,
    private val filter: b0_2,
) : (d_2, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: d_2, index: Int, composer: Composer, changed: Int) {
        val impl = composer as M.q_2
        // Example: changed=128 with impl.f(scope) and impl.d(index) both false gives 128|2|16=146,
        // which passes the test below; if impl.f(scope) is true the value is 148 and the item is
        // drawn.
        val dirty = if ((changed and 6) == 0) changed or (if (impl.f(scope)) 4 else 2) else changed
        val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (impl.d(index)) 32 else 16) else dirty
        // Nothing changed: let the composer skip this item
        if ((dirtyWithIndex and 0x93) == 146) {
            if (impl.z()) {
                impl.N()
                return
            }
        }
        // This cast throws if the item at index is not a String.
        val s = items[index] as String
        impl.S(1807828251)

        // A label outside these three gives -1, which counts as selected only when the filter
        // also holds -1.
        val indexOf = listOf("Todos", "Sin luz", "Con luz").indexOf(s)
        val selected = filter.intValue == indexOf
        impl.S(-218774143)
        val invalid = impl.f(filter) or impl.d(indexOf)
        var onClick = impl.I()
        if (invalid || onClick === M.l_2.a) {
            onClick = FilterOptionClick(indexOf, filter)
            impl.c0(onClick)
        }
        val onClickAction = onClick as () -> Unit
        impl.q(false)

        v_2.a(selected, onClickAction, f_2.c(165690879, ChannelFilterLabel(s), impl), null, false, null, null, null,
            null, null, null, null, impl, 384, 0)
        impl.q(false)
    }
}
