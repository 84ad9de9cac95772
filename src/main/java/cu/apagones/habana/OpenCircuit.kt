package cu.apagones.habana

/**
 * Binds one circuit id to onOpen, giving the caller a no-argument action.
 */
internal class OpenCircuit(private val onOpen: (String) -> Unit, private val id: String) : Function0<Unit> {
  override operator fun invoke() {
    onOpen(id)
  }
}
