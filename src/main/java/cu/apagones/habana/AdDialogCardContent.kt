/*
 * Lays the content out as one column node that holds a row node, then the image, two spacers, the
 * title and a button; each node is built with the same sequence of composer calls before its
 * children are emitted. Text styles come from the typography value read through impl.k(g1_2.a),
 * the label colour from palette.muted, and the image from ad.img sized with ad.ratio. The open
 * button's handler is cached in the composer and is rebuilt only when the checks on context, ad or
 * onClose return true.
 */
package cu.apagones.habana

import G0.K_2

import I.a1_2
import I.f1_2
import I.g1_2
import I.z0

import M.X0_2
import M.o0_2

import android.content.Context

import androidx.compose.runtime.Composer

import t.T_2
import t.U_2
import t.W_2
import t.u_2
import t.v_2

import x0.h_2

import z.e_2

/** Card body of the ad dialog: header row with a close button, the ad image, its name and an open button. */
internal class AdDialogCardContent(
    private val ad: Ad,
    private val context: Context,
    private val onClose: () -> Unit,
    private val palette: Pal,
) : (v_2, Composer, Int) -> Unit {

    /**
     * The suppression covers the unchecked cast of the cached handler to () -> Unit near the end
     * of the method.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: v_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16) {
            // The test passes only when bit 0x10 is set and bit 0x01 is clear: changed=16 or 48
            // qualifies, while 17 does not and goes straight to composing.
            val skipComposer = composer as M.q_2
            if (skipComposer.z()) {
                skipComposer.N()
                return
            }
        }
        // The base modifier Y.l_2.a is reused for the column, the row, the header label, the close
        // button and both spacers.
        val modifier = Y.l_2.a
        val columnModifier = androidx.compose.foundation.layout.a_2.h(modifier, 14f)
        val columnPolicy: u_2 = t.s_2.a(t.i_2.c, Y.b_2.p, composer, 0)
        val impl = composer as M.q_2

        // Column node
        val columnHash = impl.P
        // These three values are captured before impl.W(). The setters after the impl.O branch
        // apply them in the order policy, locals, hash, modifier.
        val columnLocals: o0_2 = impl.m()
        val columnMaterialized = Y.a_2.d(composer, columnModifier)
        val factory = x0.i_2.b
        impl.W()
        // When impl.O is true, the node comes from factory through impl.l; otherwise impl.f0() is
        // called instead.
        if (impl.O) {
            impl.l(factory)
        } else {
            impl.f0()
        }
        val setMeasurePolicy: h_2 = x0.i_2.e
        M.d_2.S(composer, setMeasurePolicy, columnPolicy)
        val setLocals: h_2 = x0.i_2.d
        M.d_2.S(composer, setLocals, columnLocals)
        val setHash: h_2 = x0.i_2.f
        // The hash setter runs only when impl.O is true or impl.I() returns something other than
        // the captured hash; otherwise the stored hash is left as it is.
        if (impl.O || impl.I() != columnHash) {
            m.f_2.r(columnHash, impl, columnHash, setHash)
        }
        val setModifier: h_2 = x0.i_2.c
        M.d_2.S(composer, setModifier, columnMaterialized)

        // Header row
        val center = Y.b_2.n
        val rowPolicy: U_2 = T_2.a(t.i_2.a, center, composer, 48)
        val rowHash = impl.P
        val rowLocals: o0_2 = impl.m()
        val rowMaterialized = Y.a_2.d(composer, modifier)
        impl.W()
        if (impl.O) {
            impl.l(factory)
        } else {
            impl.f0()
        }
        // The row uses the same factory, setters and setter order as the column, but with its own
        // captured policy, locals, hash and modifier.
        M.d_2.S(composer, setMeasurePolicy, rowPolicy)
        M.d_2.S(composer, setLocals, rowLocals)
        if (impl.O || impl.I() != rowHash) {
            m.f_2.r(rowHash, impl, rowHash, setHash)
        }
        M.d_2.S(composer, setModifier, rowMaterialized)
        val row = W_2.a
        val mutedColor = palette.muted
        val typographyLocal: X0_2 = g1_2.a
        val labelStyle: K_2 = (impl.k(typographyLocal) as f1_2).o
        // The label text is fixed. Its colour is palette.muted and its modifier is built from the
        // row scope W_2.a through m.f_2.y.
        a1_2.b("PUBLICIDAD", m.f_2.y(row, modifier), mutedColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
            null, labelStyle, composer, 6, 0, 65528)
        val closeModifier = androidx.compose.foundation.layout.c_2.f(modifier, 32f)
        // onClose is passed as it is, with no cached wrapper, unlike the open button below.
        z0.d(onClose, closeModifier, false, null, null, ComposableSingletonsScreens.lambda25, composer, 196656, 28)
        // This call pairs with the row's impl.W(). The image, texts and button that follow belong
        // to the column, whose impl.W() pairs with the last impl.q(true).
        impl.q(true)

        // R1.f_2.B turns ad.img into a painter. ad.name is passed to the image call here and is
        // also used as the title below.
        val painter = R1.f_2.B(composer, ad.img)
        val name = ad.name
        val fillWidth: Y.o_2 = androidx.compose.foundation.layout.c_2.a
        // The image modifier chains the full-width modifier, ad.ratio through a_2.c, and
        // e_2.a(16f), all joined by l2.a_2.o.
        J1.u_2.e(painter, name, l2.a_2.o(androidx.compose.foundation.layout.a_2.c(fillWidth, ad.ratio), e_2.a(16f)), null,
            v0.i_2.b, 0.0f, null, composer, 24576)
        // One gap value sizes both spacers, the one before the title and the one after it.
        val gap = 10f
        t.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, gap))
        val titleStyle: K_2 = (impl.k(typographyLocal) as f1_2).g
        // The title uses typography field g and L0.k_2.i, where the header label used field o.
        a1_2.b(ad.name, null, 0L, 0L, null, L0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
            196608, 0, 65502)
        t.c_2.a(composer, androidx.compose.foundation.layout.c_2.b(modifier, gap))

        // Remembered click handler: open the ad's link, then close the dialog
        impl.S(-619859810)
        // Using or rather than || makes all three checks run on every pass; with || the later
        // calls would be skipped whenever an earlier one returned true.
        val invalid = impl.h(context) or impl.f(ad) or impl.f(onClose)
        var onOpen = impl.I()
        // A new handler is built only when a check is true or impl.I() returned the M.l_2.a
        // marker; otherwise the stored handler is reused.
        if (invalid || onOpen === M.l_2.a) {
            // openUrl runs before onClose, so if openUrl throws, onClose is never reached.
            onOpen = {
                openUrl(context, ad.url)
                onClose()
            }
            impl.c0(onOpen)
        }
        val onOpenClick = onOpen as () -> Unit
        impl.q(false)
        // The full-width open button gets lambda26 as its content and receives the cached handler,
        // not a fresh lambda on each pass.
        z0.a(onOpenClick, fillWidth, false, null, null, null, null, null, null, ComposableSingletonsScreens.lambda26, composer,
            805306416, 508)
        impl.q(true)
    }

}
