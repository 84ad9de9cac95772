/*
 * Adapts a two-string callback so each call goes to vm.ignoreSimilar(found, mine).
 */
package cu.apagones.habana

internal class IgnoreSimilar(private val vm: MainVM) : (String, String) -> Unit { override fun invoke(found: String, mine: String) = vm.ignoreSimilar(found, mine) }
