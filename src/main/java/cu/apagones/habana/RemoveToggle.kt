package cu.apagones.habana

/**
 * Also passes the circuit id to vm.toggle; the three toggle classes behave alike.
 */
internal class RemoveToggle(private val vm: MainVM) : (String) -> Unit { override fun invoke(id: String) = vm.toggle(id) }
