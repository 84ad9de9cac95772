package cu.apagones.habana

/**
 * Like ToggleFirst, it passes the given barrio to vm.toggle.
 */
internal class ToggleSecond(private val vm: MainVM) : (String) -> Unit { override fun invoke(barrio: String) = vm.toggle(barrio) }
