/*
 * Builds one row of a list whose items are circuit ids. It looks up the id in statuses and byId,
 * and builds an animated item modifier from three 400f specs. It keeps the open and remove actions
 * in composer slots, then hands all of this plus now to StatusCard. Either lookup can miss, so
 * status and circuit may reach StatusCard as null.
 */
package cu.apagones.habana

import J1.u_2
import M.W_2
import S0.h_2
import androidx.compose.animation.core.FiniteAnimationSpec
import n.V_2
import n.e_2
import u.d_2

class StatusItem(private val items: List<String>, private val statuses: Map<String, CircuitStatus>, private val byId: Map<String, Circuit>, private val now: Long, private val onOpen: (String) -> Unit, private val onRemove: (String) -> Unit) : Function4<d_2, Int, M.m_2?, Int, Unit> {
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
    val circuitId = items[index]
    val composer2 = composer as M.q_2
    composer2.S(-1973289723)
    val status = statuses[circuitId]
    val circuit = byId[circuitId]
    // Item animation: appear, move and disappear specs
    val appearSpec: V_2 = e_2.o(400.0f, null, 5)
    val threshold = u_2.f(1, 1)
    // Appear and disappear use the same e_2.o(400f, null, 5) call. Only the move spec adds a
    // threshold built from u_2.f(1, 1), with flag 1.
    val moveSpec: V_2 = e_2.o(400.0f, h_2(threshold), 1)
    val disappearSpec: V_2 = e_2.o(400.0f, null, 5)
    @Suppress("UNCHECKED_CAST")
    val element = with(itemScope) { Y.l_2.a.animateItem(appearSpec as FiniteAnimationSpec<Float>, moveSpec as FiniteAnimationSpec<androidx.compose.ui.unit.IntOffset>, disappearSpec as FiniteAnimationSpec<Float>) }
    // Remembered click callbacks, recreated only when their inputs change
    composer2.S(1321820904)
    // The action is rebuilt when f reports a change in onOpen or circuitId, or when the slot still
    // holds the empty marker M.l_2.a, as on the first pass. Otherwise the OpenCircuit stored
    // earlier and returned by I() is reused.
    val openChanged = composer2.f(onOpen) or composer2.f(circuitId)
    var open = composer2.I()
    val empty: W_2 = M.l_2.a
    if (openChanged || open === empty) {
      open = OpenCircuit(onOpen, circuitId)
      composer2.c0(open)
    }
    @Suppress("UNCHECKED_CAST")
    val openCircuit = open as () -> Unit
    composer2.q(false)
    composer2.S(1321821418)
    // The remove action follows the same pattern under its own group key, so the two cached
    // actions sit in separate slots.
    val removeChanged = composer2.f(onRemove) or composer2.f(circuitId)
    var remove = composer2.I()
    if (removeChanged || remove === empty) {
      remove = RemoveCircuit(onRemove, circuitId)
      composer2.c0(remove)
    }
    @Suppress("UNCHECKED_CAST")
    val removeCircuit = remove as () -> Unit
    composer2.q(false)
    // StatusCard receives element as its modifier plus the two cached actions. Those actions keep
    // the same instances across passes while onOpen, onRemove and circuitId stay unchanged.
    StatusCard(circuitId, status, circuit, now, element, openCircuit, removeCircuit, composer2, 0)
    composer2.q(false)
  }
}
