/*
 * Draws the circuit list item at index as a bubble. The item is cast to Msg and handed with re to
 * Bubble, between impl.S(142239351) and impl.q(false).
 */
package cu.apagones.habana

import androidx.compose.runtime.Composer

import s2.h_2

import u.d_2

class CircuitMessageContent(
    private val items: List<*>,
    private val re: h_2,
) : (d_2, Int, Composer, Int) -> Unit {
    override fun invoke(scope: d_2, index: Int, composer: Composer, changed: Int) {
        val impl = composer as M.q_2
        // Bits that changed already carries are kept: changed=144 only gains bit 2, giving 146,
        // and since 144 and 0x30 is 16, impl.d(index) is never called.
        val dirty = if ((changed and 6) == 0) (if (impl.f(scope)) 4 else 2) or changed else changed
        val dirtyWithIndex = if ((changed and 0x30) == 0) dirty or (if (impl.d(index)) 32 else 16) else dirty
        // Nothing changed: let the composer skip this item
        if ((dirtyWithIndex and 0x93) == 146) {
            if (impl.z()) {
                impl.N()
                return
            }
        }
        // items[index] throws for an index outside the list before this cast is reached.
        val msg = items[index] as Msg
        impl.S(142239351)
        Bubble(msg, re, impl, 0)
        impl.q(false)
    }
}
