package cu.apagones.habana

/**
 * A content type function that returns null for every item, whatever its input.
 */
object ItemsNoType : (Any?) -> Nothing? {
        override fun invoke(item: Any?): Nothing? = null
    }
