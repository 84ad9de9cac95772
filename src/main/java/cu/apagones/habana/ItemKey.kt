/*
 * Turns a key function over items into one over indexes of items.
 */
package cu.apagones.habana

class ItemKey(
        private val key: ((Any?) -> Any?),
        private val items: List<Any?>
    ) : (Int) -> Any? {
        override fun invoke(index: Int): Any? = key(items[index])
    }
