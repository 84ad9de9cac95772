/*
 * Lays out the appearance section of the settings card as a heading above a row of three theme
 * chips. A chip is selected when snap.theme equals its list position, and clicking it calls
 * onTheme with that position; for example, the third chip reports 2. The ColumnScope passed in is
 * not read, and the content sits in its own padded Column.
 */
package cu.apagones.habana

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class SettingsCardContent(
    private val snap: Snap,
    private val onTheme: (Int) -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
 override fun invoke(
     thisCard: ColumnScope
 ) {
     Column(Modifier.padding(16.dp)) {
         Text("Apariencia", fontWeight = FontWeight.SemiBold)
         Spacer(Modifier.height(8.dp))
         // The chips are spaced 8 dp apart and centred vertically. A theme value outside 0..2
         // leaves no chip selected.
         Row(
             horizontalArrangement = Arrangement.spacedBy(8.dp),
             verticalAlignment = Alignment.CenterVertically
         ) {
             // Theme options; the position in the list is the stored theme value
             listOf("Sistema", "Claro", "Oscuro")
                 .forEachIndexed { index, label ->
                     FilterChip(
                         selected = snap.theme == index,
                         onClick = { onTheme(index) },
                         label = { SettingsThemeLabel(label)() }
                     )
                 }
         }
     }
}
}
