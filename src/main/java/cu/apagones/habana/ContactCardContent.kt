/*
 * Shows contact details as a column: a title, a monospaced WhatsApp line, and a button that opens
 * a WhatsApp link through openUrl with the captured context.
 */
package cu.apagones.habana

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.ContactCardContent(context: Context) {
    // The positional arguments are the vertical arrangement (Top) and the horizontal alignment
    // (Start), so the children stack from the top and are left-aligned.
    Column(
        Modifier.padding(16.dp),
        Arrangement.Top,
        Alignment.Start
    ) {
        Text("Información de contacto", fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
        Spacer(Modifier.height(4.dp))
        Text("WhatsApp: 50000000", fontFamily = FontFamily.Monospace)
        Spacer(Modifier.height(10.dp))
        // remember keyed on context keeps one lambda across recompositions and creates a new one
        // only when context changes.
        val openWhatsApp = remember(context) {
            { openUrl(context, "https://wa.me/5350000000") }
        }
        Button(onClick = openWhatsApp) { Text("Contactar por WhatsApp") }
    }
}
