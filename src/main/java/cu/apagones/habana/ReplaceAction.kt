/*
 * A click handler with no arguments that calls onReplace with mine first and found second.
 */
package cu.apagones.habana

internal class ReplaceAction(
	private val onReplace: (String, String) -> Unit,
	private val mine: String,
	private val found: String
) : Function0<Unit> {
	override fun invoke() = onReplace(mine, found)
}
