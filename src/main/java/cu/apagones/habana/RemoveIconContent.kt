/*
 * Icon slot content that draws a.a_2.z(), described as "Quitar" and tinted pal.muted.
 */
package cu.apagones.habana

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

class RemoveIconContent(private val pal: Pal) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(a.a_2.z(), contentDescription = "Quitar", tint = pal.muted)
    }
}
