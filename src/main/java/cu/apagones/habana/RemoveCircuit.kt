package cu.apagones.habana

/**
 * Binds one circuit id to onRemove, giving the caller a no-argument action.
 */
internal class RemoveCircuit(private val onRemove: (String) -> Unit, private val id: String) : Function0<Unit> {
  override operator fun invoke() {
    onRemove(id)
  }
}
