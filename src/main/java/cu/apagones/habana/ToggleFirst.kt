package cu.apagones.habana

/**
 * Passes the barrio name to vm.toggle, with no checks here.
 */
internal class ToggleFirst(private val vm: MainVM) : (String) -> Unit { override fun invoke(barrio: String) = vm.toggle(barrio) }
