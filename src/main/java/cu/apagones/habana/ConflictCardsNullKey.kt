package cu.apagones.habana

/**
 * Returns null for every item, so no conflict card gets its own key.
 */
object ConflictCardsNullKey : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
