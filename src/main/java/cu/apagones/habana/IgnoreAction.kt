/*
 * A click handler with no arguments that calls onIgnore with found first and mine second.
 */
package cu.apagones.habana

internal class IgnoreAction(
	private val onIgnore: (String, String) -> Unit,
	private val found: String,
	private val mine: String
) : Function0<Unit> {
	override fun invoke() = onIgnore(found, mine)
}
