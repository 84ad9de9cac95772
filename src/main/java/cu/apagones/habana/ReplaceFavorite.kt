/*
 * Adapts a two-string callback so each call forwards (old, new) to vm.replaceFavorite.
 */
package cu.apagones.habana

internal class ReplaceFavorite(private val vm: MainVM) : (String, String) -> Unit { override fun invoke(old: String, new: String) = vm.replaceFavorite(old, new) }
