package cu.apagones.habana

/**
 * Adapts an item-based key function to an index-based one over items.
 */
class EventCardsKey(private val key: Function1<Any?, Any?>, private val items: List<*>) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    return key(items[index])
  }
}
