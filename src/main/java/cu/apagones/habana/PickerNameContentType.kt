/*
 * Adapts a per-item content-type function into an index-based lookup over the captured list.
 */
package cu.apagones.habana

internal class PickerNameContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
