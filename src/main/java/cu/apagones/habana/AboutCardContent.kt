/*
 * Lays out the body of the about card: an info icon tinted pal.amber, then a title and a muted
 * subtitle that embeds the string returned by appVersion(context). As a ColumnScope extension, it
 * can only be called from column-scoped content such as a Card body.
 */
package cu.apagones.habana

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.AboutCardContent(pal: Pal, context: Context) {
    Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(Icons.Filled.Info, null, tint = pal.amber); Spacer(Modifier.width(12.dp))
        // weight(1f) lets the text column fill the row width left after the icon and the 12dp
        // spacer.
        Column(Modifier.weight(1f)) {
            Text("Acerca de", fontWeight = FontWeight.SemiBold)
            Text("Versión ${appVersion(context)}, derechos y avisos legales",
                color = pal.muted, style = MaterialTheme.typography.bodySmall)
        }
    }
}
