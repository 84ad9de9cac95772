/*
 * Returns key applied to items[index]; an index outside the list throws.
 */
package cu.apagones.habana

class CircuitMessageKey(
    private val key: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        key.invoke(items[index])
}
