package cu.apagones.habana

/**
 * Also passes the barrio to vm.toggle; the three toggle classes behave alike.
 */
internal class ToggleThird(private val vm: MainVM) : (String) -> Unit { override fun invoke(barrio: String) = vm.toggle(barrio) }
