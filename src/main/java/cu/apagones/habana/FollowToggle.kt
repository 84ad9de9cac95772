package cu.apagones.habana

/**
 * Passes the circuit id to vm.toggle, with no checks here.
 */
internal class FollowToggle(private val vm: MainVM) : (String) -> Unit { override fun invoke(id: String) = vm.toggle(id) }
