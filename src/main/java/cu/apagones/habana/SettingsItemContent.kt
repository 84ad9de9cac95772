/*
 * Wraps the settings content in a rounded, outlined card for use as a lazy list item.
 */
package cu.apagones.habana

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

internal class SettingsItemContent(
    private val pal: Pal,
    private val snap: Snap,
    private val onTheme: (Int) -> Unit,
) : @Composable (LazyItemScope) -> Unit {

    @Composable
 override fun invoke(
     thisItem: LazyItemScope
 ) {
     // On each composition, the card's ColumnScope is passed to a new SettingsCardContent built
     // from the same snap and onTheme.
     Card(
         shape = RoundedCornerShape(20.dp),
         colors = cardColors(),
         border = BorderStroke(1.dp, pal.outline),
         content = {
             SettingsCardContent(
                 snap = snap,
                 onTheme = onTheme
             )(this)
         }
     )
}
}
