/*
 * Builds the battery card's body as one column node holding, in call order, a title, a 4f spacer,
 * a muted explanation, a 12f spacer and two buttons. The column goes through a fixed run of
 * composer calls and is closed by the final impl.q(true). The first button's click handler is kept
 * in the composer, and the second button gets onTutorial as passed in.
 */
package cu.apagones.habana

import I.a1_2
import I.f1_2
import I.g1_2
import I.z0
import M.X0_2
import M.o0_2
import android.content.Context
import j2.f_2
import t.u_2
import t.v_2
import x0.h_2

internal class SettingsBatteryCardContent(
    private val pal: Pal,
    private val ctx: Context,
    private val onTutorial: j2.a_2
) : f_2 {
    /**
     * Untyped entry point: casts the arguments, runs the typed invoke and returns X1.m_2.a. A
     * scope, composer or changed value of another type throws ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as v_2, composer as M.m_2, (changed as Number).toInt())
        return X1.m_2.a
    }

    operator fun invoke(cardScope: v_2, composer: M.m_2, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16) {
            // Worked mask: changed = 16 gives 16 and 0x11 = 16, so the skip is tried. Changed = 17
            // or 0 never matches, and then the whole body runs. Even on a match, the early return
            // happens only when skippingComposer.z() returns true.
            val skippingComposer = composer as M.q_2
            if (skippingComposer.z()) {
                skippingComposer.N()
                return
            }
        }
        val modifier = Y.l_2.a
        val paddedModifier: Y.o_2 = androidx.compose.foundation.layout.a_2.h(modifier, 16f)
        val columnPolicy: u_2 = t.s_2.a(t.i_2.c, Y.b_2.p, composer, 0)
        val impl = composer as M.q_2
        val keyHash = impl.P
        val locals: o0_2 = impl.m()
        val columnModifier: Y.o_2 = Y.a_2.d(composer, paddedModifier)
        val nodeFactory: x0.n_2 = x0.i_2.b
        impl.W()
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.f0()
        }
        M.d_2.S(composer, x0.i_2.e, columnPolicy)
        M.d_2.S(composer, x0.i_2.d, locals)
        val setKeyHash: h_2 = x0.i_2.f
        if (impl.O || impl.I() != keyHash) {
            m.f_2.r(keyHash, impl, keyHash, setKeyHash)
        }
        M.d_2.S(composer, x0.i_2.c, columnModifier)
        a1_2.b("Actualización cada minuto", null, 0L, 0L, null, L0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, null, composer, 196614, 0, 131038)
        t.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 4f))
        val muted = pal.muted
        val typography: X0_2 = g1_2.a
        // The explanation's style is field l of the f1_2 that impl.k returns for g1_2.a. The cast
        // throws if a value of another type comes back.
        a1_2.b("La app revisa el canal cada minuto aunque esté cerrada. Para que Android no la detenga, permite el segundo plano (en Xiaomi, Huawei o Samsung, activa también el inicio automático).",
            null, muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (impl.k(typography) as f1_2).l, composer, 6, 0, 65530)
        t.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, 12f))

        // Remembered click handler that asks for background permission
        impl.S(1556849008)
        val contextChanged = impl.h(ctx)
        var remembered = impl.I()
        // A new handler is built and stored through impl.c0 when impl.h(ctx) is true or impl.I()
        // returns M.l_2.a. In every other run the stored object is reused, so it keeps the ctx of
        // the run that built it.
        if (contextChanged || remembered === M.l_2.a) {
            remembered = object : j2.a_2 {
                override fun invoke(): Any? {
                    askBattery(ctx)
                    return X1.m_2.a
                }
            }
            impl.c0(remembered)
        }
        val onAskBattery = remembered as j2.a_2
        // Each impl.S(key) is followed by impl.q(false) before the next widget, and the column's
        // impl.W() is matched by impl.q(true) at the end. Edits must keep both pairs intact.
        impl.q(false)
        z0.a(onAskBattery, null, false, null, null, null, null, null, null, ComposableSingletonsScreens.lambda17,
            composer, 805306368, 510)
        z0.f(onTutorial, null, false, null, null, null, null, null, null, ComposableSingletonsScreens.lambda18,
            composer, 805306368)
        impl.q(true)
    }
}
