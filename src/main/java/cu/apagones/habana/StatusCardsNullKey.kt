package cu.apagones.habana

/**
 * Returns null for every item, so no status card gets its own key.
 */
object StatusCardsNullKey : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
