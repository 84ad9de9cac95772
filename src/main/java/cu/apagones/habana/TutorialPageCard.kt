/*
 * Fills a tutorial card with a sample row: a fixed identifier in bold monospace next to a red
 * `Pill` labelled as without power.
 */
package cu.apagones.habana

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

/**
 * The `ColumnScope` receiver limits calls to a Column's content, although the body uses no scope
 * members.
 */
@Composable
fun ColumnScope.TutorialPageCardContent(pal: Pal) {
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(
            "A980",
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Monospace,
            style = MaterialTheme.typography.headlineMedium
        )
        // The spacer keeps the identifier and pill 10dp apart, and the row centres them
        // vertically.
        Spacer(Modifier.width(10.dp))
        Pill("SIN LUZ", pal.red)
    }
}
