/*
 * Renders one conflict entry from a list whose items are Pairs of two circuit ids. The changed
 * flags are first widened with checks on itemScope and index. The pair then goes into a card with
 * panel2/text colors and a 1-wide amber border. The card's content is a MatchSuggestionCard that
 * carries both ids and the follow, replace and ignore callbacks.
 */
package cu.apagones.habana

import I.z0
import U.f_2
import u.d_2
import z.e_2

class ConflictCard(private val items: List<*>, private val palette: Pal, private val onFollow: (String) -> Unit, private val onReplace: (String, String) -> Unit, private val onIgnore: (String, String) -> Unit) : Function4<d_2, Int, M.m_2?, Int, Unit> {
  override operator fun invoke(itemScope: d_2, index: Int, composer: M.m_2?, changed: Int) {
    var i = changed
    if ((changed and 6) == 0) {
      i = i or (if ((composer as M.q_2).f(itemScope)) 4 else 2)
    }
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
    // Items must be Pairs of Strings. Any other item fails this cast or the two String casts below
    // with a ClassCastException.
    val pair = items[index] as Pair<*, *>
    val composer2 = composer as M.q_2
    composer2.S(-1975081647)
    val firstId = pair.first as String
    val secondId = pair.second as String
    val colors: I.l_2 = z0.g(palette.panel2, palette.text, composer2)
    z0.b(null, e_2.a(20), colors, null, p0.c_2.a(1, palette.amber),
      f_2.c(545362711,
        matchSuggestion(MatchSuggestionCard(firstId, secondId, palette, onFollow, onReplace, onIgnore)), composer2), composer2, 196608, 9)
    composer2.q(false)
  }
}
