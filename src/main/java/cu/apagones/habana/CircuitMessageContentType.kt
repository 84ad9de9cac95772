/*
 * Returns contentType applied to items[index]; an index outside the list throws.
 */
package cu.apagones.habana

class CircuitMessageContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<*>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
