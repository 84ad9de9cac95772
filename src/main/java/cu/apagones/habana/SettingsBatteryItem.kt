/*
 * Wraps the battery card: unless the skip at the top applies, it passes cardColors, e_2.a(20), a
 * border from p0.c_2.a with 1f and pal.outline, and the body to z0.b. The body is a new
 * SettingsBatteryCardContent on every run, keyed in U.f_2.c by the fixed -1169423466 and given
 * this item's pal, ctx and onTutorial.
 */
package cu.apagones.habana

import I.z0
import android.content.Context
import j2.f_2
import z.e_2

internal class SettingsBatteryItem(
    private val pal: Pal,
    private val ctx: Context,
    private val onTutorial: j2.a_2
) : f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as u.d_2, composer as M.m_2, (changed as Number).toInt())
        return X1.m_2.a
    }

    operator fun invoke(itemScope: u.d_2, composer: M.m_2, changed: Int) {
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as M.q_2
            if (skippingComposer.z()) {
                skippingComposer.N()
                return
            }
        }
        val colors: I.l_2 = cardColors(composer, 0)
        z0.b(null, e_2.a(20), colors, null, p0.c_2.a(1f, this.pal.outline),
            U.f_2.c(-1169423466, SettingsBatteryCardContent(this.pal, this.ctx, this.onTutorial), composer),
            composer, 196608, 9)
    }
}
