/*
 * Renders one entry of an event list as a horizontal row with four parts: a colored dot, the event
 * id, a Spanish phrase saying whether power went out or came back, and the time from fmtTime. The
 * row node is emitted directly through the composer after S(-1972733304). Its setup calls, its
 * children and the trailing q(true) then q(false) come in a fixed order.
 */
package cu.apagones.habana

import I.a1_2
import I.f1_2
import I.g1_2
import M.o0_2
import t.T_2
import t.U_2
import t.W_2
import x0.h_2
import z.e_2
import u.d_2

class EventCard(private val items: List<Event>, private val palette: Pal) : Function4<d_2, Int, M.m_2?, Int, Unit> {
  override operator fun invoke(itemScope: d_2, index: Int, composer: M.m_2?, changed: Int) {
    var i = changed
    // Bits 1-2 of changed describe itemScope. When both are 0, the scope is checked through f and
    // the result is recorded as 4 if true or 2 if false.
    if ((changed and 6) == 0) {
      i = i or (if ((composer as M.q_2).f(itemScope)) 4 else 2)
    }
    // Bits 4-5 do the same for index: 32 when d(index) is true, 16 otherwise.
    if ((i and 0x30) == 0) {
      i = i or (if ((composer as M.q_2).d(index)) 32 else 16)
    }
    // Skip recomposition when nothing changed
    if ((i and 0x93) == 146) {
      val composerImpl = composer as M.q_2
      if (composerImpl.z()) {
        composerImpl.N()
        return
      }
    }
    val event = items[index]
    val composer2 = composer as M.q_2
    composer2.S(-1972733304)
    val alignment: Y.f_2 = Y.b_2.n
    val modifier = Y.l_2.a
    val measurePolicy: U_2 = T_2.a(t.i_2.a, alignment, composer2, 48)
    val compoundKey = composer2.P
    val locals: o0_2 = composer2.m()
    val materialized = Y.a_2.d(composer2, modifier)
    val constructor = x0.i_2.b
    // Emit the row node, creating it on first composition
    composer2.W()
    if (composer2.O) {
      composer2.l(constructor)
    } else {
      composer2.f0()
    }
    M.d_2.S(composer2, x0.i_2.e, measurePolicy)
    M.d_2.S(composer2, x0.i_2.d, locals)
    val setCompoundHash: h_2 = x0.i_2.f
    if (composer2.O || composer2.I() != compoundKey) {
      m.f_2.r(compoundKey, composer2, compoundKey, setCompoundHash)
    }
    M.d_2.S(composer2, x0.i_2.c, materialized)
    val rowScope = W_2.a
    // spacing is 8. It goes to the dot's modifier and to the gap after the id, while the gap after
    // the dot is 10.
    val spacing = 8f
    // Status dot: red when the power went out, green when it came back
    t.n_2.a(androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.c_2.f(modifier, spacing),
      if (event.down) palette.red else palette.green, e_2.a), composer2, 0)
    t.c_2.a(composer2, androidx.compose.foundation.layout.c_2.i(modifier, 10))
    val id = event.id
    val fontFamily: L0.m_2 = L0.n_2.c
    // The id uses fontFamily n_2.c and L0.k_2.i, the same k_2.i value the chooser card's title
    // passes.
    a1_2.b(id, null, 0L, 0L, null, L0.k_2.i, fontFamily, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 196608, 0,
      130974)
    t.c_2.a(composer2, androidx.compose.foundation.layout.c_2.i(modifier, spacing))
    // event.down picks the phrase: true gives the outage text, false the return text. The same
    // flag picks the dot color above.
    a1_2.b(if (event.down) "se fue la luz" else "volvió la luz", m.f_2.y(rowScope, modifier), palette.muted,
      0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131064)
    // The time uses palette.muted and the typography's l style, the same style the hint line uses.
    a1_2.b(fmtTime(event.at), null, palette.muted, 0L, null, null, null, 0L, null,
      null, 0L, 0, false, 0, 0, null, (composer2.k(g1_2.a) as f1_2).l, composer2, 0, 0, 65530)
    composer2.q(true)
    composer2.q(false)
  }
}
