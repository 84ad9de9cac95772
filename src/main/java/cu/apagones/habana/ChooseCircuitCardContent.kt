/*
 * Lays out the card body as a padded column, with 20 of padding, holding three things: a Spanish
 * title asking the user to choose a circuit, a longer explanation in the palette's muted color,
 * and a final call that receives onPick along with ComposableSingletonsScreens.lambda5. It builds
 * the column node by hand through the composer. The node setup, the three children and the closing
 * q(true) therefore follow a fixed sequence.
 */
package cu.apagones.habana

import G0.K_2
import I.a1_2
import I.f1_2
import I.g1_2
import I.z0
import M.X0_2
import M.o0_2
import t.u_2
import t.v_2
import x0.h_2

/** Padded column with the title, the explanation and the pick button. */
internal class ChooseCircuitCardContent(private val palette: Pal, private val onPick: () -> Unit) : Function3<v_2, M.m_2?, Int, Unit> {
  override fun invoke(cardScope: v_2, composer: M.m_2?, changed: Int) {
    // Skip recomposition when nothing changed
    if ((changed and 0x11) == 16) {
      val composerImpl = composer as M.q_2
      if (composerImpl.z()) {
        composerImpl.N()
        return
      }
    }
    val modifier = Y.l_2.a
    val padded = androidx.compose.foundation.layout.a_2.h(modifier, 20)
    val composerImpl = composer as M.q_2
    val measurePolicy: u_2 = t.s_2.a(t.i_2.c, Y.b_2.p, composerImpl, 0)
    val compoundKey = composerImpl.P
    val locals: o0_2 = composerImpl.m()
    val materialized = Y.a_2.d(composerImpl, padded)
    val constructor = x0.i_2.b
    // Emit the layout node, creating it on first composition
    composerImpl.W()
    // The O flag decides between passing constructor to l and calling f0. The S property writes
    // below follow on either path.
    if (composerImpl.O) {
      composerImpl.l(constructor)
    } else {
      composerImpl.f0()
    }
    M.d_2.S(composerImpl, x0.i_2.e, measurePolicy)
    M.d_2.S(composerImpl, x0.i_2.d, locals)
    val setCompoundHash: h_2 = x0.i_2.f
    // The compound key hash is written when O is set or when I() returns something other than
    // compoundKey. A key that stays equal on later passes skips the write.
    if (composerImpl.O || composerImpl.I() != compoundKey) {
      m.f_2.r(compoundKey, composerImpl, compoundKey, setCompoundHash)
    }
    M.d_2.S(composerImpl, x0.i_2.c, materialized)
    val typographyLocal: X0_2 = g1_2.a
    val titleStyle: K_2 = (composerImpl.k(typographyLocal) as f1_2).g
    // The title takes its style from titleStyle, read from the typography local above, rather than
    // a palette color.
    a1_2.b("Elige tu circuito", null, 0L, 0L, null, L0.k_2.i, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composerImpl,
      196614, 0, 65502)
    // The spacers are 6 and 14: the smaller gap sits between title and explanation, the larger one
    // before the onPick call.
    t.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.b(modifier, 6))
    a1_2.b("Busca tu municipio y marca tu circuito con el corazón. Te avisaremos cuando se vaya y cuando vuelva la luz.",
      null, palette.muted, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl,
      6, 0, 131066)
    t.c_2.a(composerImpl, androidx.compose.foundation.layout.c_2.b(modifier, 14))
    z0.a(onPick, null, false, null, null, null, null, null, null,
      ComposableSingletonsScreens.lambda5, composerImpl, 805306368, 510)
    // Pairs with the W() call above. Every early return happens before W(), so no path leaves it
    // unmatched.
    composerImpl.q(true)
  }
}
