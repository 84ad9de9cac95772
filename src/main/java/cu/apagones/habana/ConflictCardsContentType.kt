/*
 * Adapts a per-item contentType function into an index-based lookup over items.
 */
package cu.apagones.habana

class ConflictCardsContentType(private val contentType: Function1<Any?, Any?>, private val items: List<*>) : Function1<Int, Any?> {
  override fun invoke(index: Int): Any? {
    return contentType(items[index])
  }
}
