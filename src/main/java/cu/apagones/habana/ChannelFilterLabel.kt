/*
 * Draws the label through a1_2.b with every other argument left null, zero or false. changed
 * matters only for the early return, which can happen only when bit 0x2 is set and bit 0x1 is
 * clear, for example changed=2.
 */
package cu.apagones.habana

import I.a1_2

import androidx.compose.runtime.Composer

internal class ChannelFilterLabel(
    private val label: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 3) == 2) {
            val impl = composer as M.q_2
            if (impl.z()) {
                impl.N()
                return
            }
        }
        a1_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070)
    }
}
