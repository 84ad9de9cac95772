/*
 * Composable that shows its fixed label string as plain text; the theme chips use it as their
 * label.
 */
package cu.apagones.habana

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal class SettingsThemeLabel(
    private val label: String,
) : @Composable () -> Unit {

    @Composable
 override fun invoke() {
     Text(label)
}
}
