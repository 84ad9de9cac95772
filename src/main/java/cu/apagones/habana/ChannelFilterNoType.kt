/*
 * A content-type function that ignores its item and always returns null.
 */
package cu.apagones.habana

object ChannelFilterNoType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
