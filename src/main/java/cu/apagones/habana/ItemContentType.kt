/*
 * Turns a content-type function over items into one over indexes of items.
 */
package cu.apagones.habana

class ItemContentType(
        private val contentType: ((Any?) -> Any?),
        private val items: List<Any?>
    ) : (Int) -> Any? {
        override fun invoke(index: Int): Any? = contentType(items[index])
    }
