/*
 * A content-type function that ignores its item and always returns null.
 */
package cu.apagones.habana

object ChannelMessageNoType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
