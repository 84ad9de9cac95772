/*
 * Shows one hint line, in the palette's muted color and the l style from the typography local,
 * telling the user to tap a circuit to see its messages and hours without power.
 */
package cu.apagones.habana

import I.a1_2
import I.f1_2
import I.g1_2
import M.X0_2
import u.d_2

internal class ChooseCircuitHint(private val palette: Pal) : Function3<d_2, M.m_2?, Int, Unit> {
  override fun invoke(itemScope: d_2, composer: M.m_2?, changed: Int) {
    // Skip recomposition when nothing changed
    if ((changed and 0x11) == 16) {
      val composerImpl = composer as M.q_2
      if (composerImpl.z()) {
        composerImpl.N()
        return
      }
    }
    val muted = palette.muted
    val typographyLocal: X0_2 = g1_2.a
    a1_2.b("Toca un circuito para ver sus mensajes y sus horas sin luz.", null, muted, 0L, null, null, null,
      0L, null, null, 0L, 0, false, 0, 0, null, ((composer as M.q_2).k(typographyLocal) as f1_2).l, composer, 6, 0, 65530)
  }
}
