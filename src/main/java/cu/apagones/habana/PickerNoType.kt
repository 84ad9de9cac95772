/*
 * Content-type function returning null for every item, so no item gets a separate content type.
 */
package cu.apagones.habana

internal object PickerNoType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
