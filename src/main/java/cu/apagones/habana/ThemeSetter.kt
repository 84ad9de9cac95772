/*
 * Adapts an Int callback so each theme value goes straight to vm.setTheme.
 */
package cu.apagones.habana

internal class ThemeSetter(private val vm: MainVM) : (Int) -> Unit { override fun invoke(theme: Int) = vm.setTheme(theme) }
