/*
 * Wraps the sound-alerts card: cardColors, e_2.a(20) and a 1f border in pal.outline go to z0.b,
 * with a new SettingsSoundAlertsCardContent keyed by the fixed -465560491 as the body. The
 * constructor takes pal, snap, onNotify, ctx, but the body takes snap, onNotify, pal, ctx, so the
 * arguments are reordered when it is built.
 */
package cu.apagones.habana

import I.z0
import android.content.Context
import j2.f_2
import z.e_2

internal class SettingsSoundAlertsItem(
    private val pal: Pal,
    private val snap: Snap,
    private val onNotify: j2.c_2,
    private val ctx: Context,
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
            U.f_2.c(-465560491, SettingsSoundAlertsCardContent(this.snap, this.onNotify, this.pal, this.ctx), composer),
            composer, 196608, 9)
    }
}
