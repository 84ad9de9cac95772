/*
 * A click handler with no arguments that passes the stored found name to onFollow.
 */
package cu.apagones.habana

internal class FollowAction(
	private val onFollow: (String) -> Unit,
	private val found: String
) : Function0<Unit> {
	override fun invoke() = onFollow(found)
}
