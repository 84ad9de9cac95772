package cu.apagones.habana

/**
 * Returns null for every item, so all status cards share one content type.
 */
object StatusCardsNoType : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
