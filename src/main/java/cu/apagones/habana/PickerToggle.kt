package cu.apagones.habana

/**
 * Like FollowToggle, it passes the given circuit id to vm.toggle.
 */
internal class PickerToggle(private val vm: MainVM) : (String) -> Unit { override fun invoke(id: String) = vm.toggle(id) }
