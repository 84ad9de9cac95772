/*
 * Turns a per-item key function into an index-based key lookup over the captured list.
 */
package cu.apagones.habana

internal class PickerNameKey(
    private val key: (Any?) -> Any,
    private val items: List<Any?>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
