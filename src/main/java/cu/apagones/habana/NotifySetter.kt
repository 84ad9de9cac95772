package cu.apagones.habana

/** Reenvía el ajuste de notificaciones a la VM. */
internal class NotifySetter(private val vm: MainVM) : (Boolean) -> Unit { override fun invoke(notify: Boolean) = vm.setNotify(notify) }
