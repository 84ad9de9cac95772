package cu.apagones.habana

/**
 * A key function that returns null for every item, whatever its input.
 */
object ItemsDefaultKey : (Any?) -> Nothing? {
        override fun invoke(p1: Any?): Nothing? = null
    }
