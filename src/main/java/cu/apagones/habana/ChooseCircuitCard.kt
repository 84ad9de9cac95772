package cu.apagones.habana

import I.z0
import u.d_2
import z.e_2

/** Card that asks the user to choose a circuit. */
internal class ChooseCircuitCard(private val palette: Pal, private val onPick: () -> Unit) : Function3<d_2, M.m_2?, Int, Unit> {
  override fun invoke(itemScope: d_2, composer: M.m_2?, changed: Int) {
    // Skip recomposition when nothing changed
    if ((changed and 0x11) == 16) {
      val composerImpl = composer as M.q_2
      if (composerImpl.z()) {
        composerImpl.N()
        return
      }
    }
    val colors: I.l_2 = cardColors(composer, 0)
    z0.b(null, e_2.a(20), colors, null, p0.c_2.a(1, palette.outline),
      U.f_2.c(-1168577116, ChooseCircuitCardContent(palette, onPick), composer), composer, 196608, 9)
  }
}
