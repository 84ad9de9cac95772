package cu.apagones.habana

/**
 * Returns null for every item, so all conflict cards share one content type.
 */
object ConflictCardsNoType : Function1<Any?, Nothing?> {
  override fun invoke(item: Any?): Nothing? {
    return null
  }
}
