/*
 * Builds the sound-alerts card body as four nested layout nodes: an outer column, a header row
 * inside it holding a text column and the notify control, and a sound row with a label and two
 * test buttons. Each node follows the same sequence. It reads impl.P and impl.m(), calls impl.W(),
 * then calls impl.l(nodeFactory) or impl.f0() depending on impl.O, and finally writes policy,
 * locals, key hash and modifier. The four impl.q(true) calls close the nodes innermost first: text
 * column, header row, sound row, outer column.
 */
package cu.apagones.habana

import I.a1_2
import I.f1_2
import I.g1_2
import I.z0
import M.X0_2
import M.o0_2
import Y.e_2
import android.content.Context
import j2.f_2
import t.O_2
import t.T_2
import t.U_2
import t.W_2
import t.u_2
import t.v_2
import x0.h_2

internal class SettingsSoundAlertsCardContent(
    private val snap: Snap,
    private val onNotify: j2.c_2,
    private val pal: Pal,
    private val ctx: Context
) : f_2 {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        invoke(scope as v_2, composer as M.m_2, (changed as Number).toInt())
        return X1.m_2.a
    }

    operator fun invoke(cardScope: v_2, composer: M.m_2, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16) {
            val skippingComposer = composer as M.q_2
            if (skippingComposer.z()) {
                skippingComposer.N()
                return
            }
        }
        val modifier = Y.l_2.a
        // columnArrangement and columnAlignment are shared by the outer column and the text
        // column, so changing them here alters both.
        val columnArrangement: t.b_2 = t.i_2.c
        val columnAlignment: e_2 = Y.b_2.p

        // Outer column of the card
        val outerColumnPolicy: u_2 = t.s_2.a(columnArrangement, columnAlignment, composer, 0)
        val impl = composer as M.q_2
        val outerKeyHash = impl.P
        val outerLocals: o0_2 = impl.m()
        val outerModifier: Y.o_2 = Y.a_2.d(composer, modifier)
        // One nodeFactory, and the setter values below (setPolicy, setLocals, setKeyHash,
        // setModifier), are reused for all four nodes.
        val nodeFactory: x0.n_2 = x0.i_2.b
        impl.W()
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.f0()
        }
        val setPolicy: h_2 = x0.i_2.e
        M.d_2.S(composer, setPolicy, outerColumnPolicy)
        val setLocals: h_2 = x0.i_2.d
        M.d_2.S(composer, setLocals, outerLocals)
        val setKeyHash: h_2 = x0.i_2.f
        if (impl.O || impl.I() != outerKeyHash) {
            m.f_2.r(outerKeyHash, impl, outerKeyHash, setKeyHash)
        }
        val setModifier: h_2 = x0.i_2.c
        M.d_2.S(composer, setModifier, outerModifier)

        // Row with the texts and the switch
        val padding = 16f
        val headerRowModifier: Y.o_2 = androidx.compose.foundation.layout.a_2.h(modifier, padding)
        val rowAlignment: Y.f_2 = Y.b_2.n
        val headerRowPolicy: U_2 = T_2.a(t.i_2.a, rowAlignment, composer, 48)
        // Each node reads its own key hash and locals before its impl.W(). Reusing outerKeyHash
        // here would make the guard and the write below use the outer column's value for the row.
        val headerRowKeyHash = impl.P
        val headerRowLocals: o0_2 = impl.m()
        val headerRowNodeModifier: Y.o_2 = Y.a_2.d(composer, headerRowModifier)
        impl.W()
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.f0()
        }
        M.d_2.S(composer, setPolicy, headerRowPolicy)
        M.d_2.S(composer, setLocals, headerRowLocals)
        if (impl.O || impl.I() != headerRowKeyHash) {
            m.f_2.r(headerRowKeyHash, impl, headerRowKeyHash, setKeyHash)
        }
        M.d_2.S(composer, setModifier, headerRowNodeModifier)

        // Column with the title and description, taking the remaining width
        val textColumnModifier: Y.o_2 = m.f_2.y(W_2.a, modifier)
        val textColumnPolicy: u_2 = t.s_2.a(columnArrangement, columnAlignment, composer, 0)
        val textColumnKeyHash = impl.P
        val textColumnLocals: o0_2 = impl.m()
        val textColumnNodeModifier: Y.o_2 = Y.a_2.d(composer, textColumnModifier)
        impl.W()
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.f0()
        }
        M.d_2.S(composer, setPolicy, textColumnPolicy)
        M.d_2.S(composer, setLocals, textColumnLocals)
        if (impl.O || impl.I() != textColumnKeyHash) {
            m.f_2.r(textColumnKeyHash, impl, textColumnKeyHash, setKeyHash)
        }
        M.d_2.S(composer, setModifier, textColumnNodeModifier)
        a1_2.b("Avisarme de mi circuito", null, 0L, 0L, null, L0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            null, composer, 196614, 0, 131038)
        val muted = pal.muted
        val typography: X0_2 = g1_2.a
        a1_2.b("Notificación cuando se vaya o vuelva la luz en los circuitos que marcaste.", null, muted,
            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (impl.k(typography) as f1_2).l, composer, 6, 0, 65530)
        // This matches the text column's impl.W(). The 12f spacer and the control below are
        // therefore emitted as siblings of the text column within the header row.
        impl.q(true)
        val gap = 12f
        t.c_2.a(composer, androidx.compose.foundation.layout.c_2.i(modifier, gap))
        // The control receives snap.notify and onNotify unchanged. Nothing in this body writes
        // snap, so the shown value follows whatever the caller passes in.
        androidx.compose.material3.a_2.a(snap.notify, onNotify, null, null, false, null, null, composer, 0)
        // This matches the header row's impl.W(), so the sound row below is a sibling of the
        // header row inside the outer column.
        impl.q(true)

        // Row with the sound test buttons
        val soundRowModifier: Y.o_2 = androidx.compose.foundation.layout.a_2.k(modifier, padding, 0.0f, padding, 14f, 2)
        // The sound row's arrangement is t.i_2.g(8f), while the header row uses t.i_2.a.
        val soundRowPolicy: U_2 = T_2.a(t.i_2.g(8f), rowAlignment, composer, 54)
        val soundRowKeyHash = impl.P
        val soundRowLocals: o0_2 = impl.m()
        val soundRowNodeModifier: Y.o_2 = Y.a_2.d(composer, soundRowModifier)
        impl.W()
        if (impl.O) {
            impl.l(nodeFactory)
        } else {
            impl.f0()
        }
        M.d_2.S(composer, setPolicy, soundRowPolicy)
        M.d_2.S(composer, setLocals, soundRowLocals)
        if (impl.O || impl.I() != soundRowKeyHash) {
            m.f_2.r(soundRowKeyHash, impl, soundRowKeyHash, setKeyHash)
        }
        M.d_2.S(composer, setModifier, soundRowNodeModifier)
        // The label uses field n of the same typography value, while the subtitle above uses field
        // l.
        a1_2.b("Probar sonido:", null, pal.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, (impl.k(typography) as f1_2).n, composer, 6, 0, 65530)

        // Remembered click handler for the "light went out" sound
        impl.S(-2094373827)
        val contextChanged = impl.h(ctx)
        var rememberedOff = impl.I()
        // Both handlers compare impl.I() against this same empty value. Each sits under its own
        // impl.S key, -2094373827 and -2094368994.
        val empty: M.W_2 = M.l_2.a
        if (contextChanged || rememberedOff === empty) {
            rememberedOff = object : j2.a_2 {
                override fun invoke(): Any? {
                    Notifier.playSound(ctx, true)
                    return X1.m_2.a
                }
            }
            impl.c0(rememberedOff)
        }
        val onPlayOff = rememberedOff as j2.a_2
        impl.q(false)
        // buttonPadding is built from gap (12f) for the first button, and the second button builds
        // the same a_2.a(gap, 2) inline.
        val buttonPadding: O_2 = androidx.compose.foundation.layout.a_2.a(gap, 2)
        z0.e(onPlayOff, null, false, null, null, null, null, buttonPadding, null, ComposableSingletonsScreens.lambda15,
            composer, 817889280, 382)

        // Remembered click handler for the "light came back" sound
        impl.S(-2094368994)
        val contextChangedOn = impl.h(ctx)
        var rememberedOn = impl.I()
        if (contextChangedOn || rememberedOn === empty) {
            rememberedOn = object : j2.a_2 {
                override fun invoke(): Any? {
                    Notifier.playSound(ctx, false)
                    return X1.m_2.a
                }
            }
            impl.c0(rememberedOn)
        }
        val onPlayOn = rememberedOn as j2.a_2
        impl.q(false)
        z0.e(onPlayOn, null, false, null, null, null, null, androidx.compose.foundation.layout.a_2.a(gap, 2), null,
            ComposableSingletonsScreens.lambda16, composer, 817889280, 382)
        // These are the last two closes: the sound row, then the outer column. Removing either
        // leaves one of the impl.W() calls unmatched.
        impl.q(true)
        impl.q(true)
    }
}
