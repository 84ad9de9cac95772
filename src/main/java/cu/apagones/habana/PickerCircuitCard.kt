/*
 * Draws one circuit as a tappable card in the picker: a status dot, the circuit id, its
 * municipalities while a search is active, its description, and a heart showing whether it is
 * chosen. Tapping anywhere on the card reports only the circuit id through onToggle. The caller
 * owns the chosen state and passes it back as on.
 */
package cu.apagones.habana

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
fun PickerCircuitCard(
    c: Circuit,
    p: Pal,
    statuses: Map<String, CircuitStatus>,
    on: Boolean,
    query: String,
    onToggle: (String) -> Unit,
) {
    Card(onClick = { onToggle(c.id) }) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            // When statuses has no entry for c.id, statusColor receives null.
            Box(Modifier.size(10.dp).background(statusColor(p, statuses[c.id]), CircleShape))
            Spacer(Modifier.width(12.dp))
            // Weight 1 gives the text column all the width left after the dot and heart, which
            // keeps the heart at the right edge.
            Column(Modifier.weight(1f)) {
                Text(c.id, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace,
                    style = MaterialTheme.typography.titleMedium)
                // Los municipios solo se muestran mientras hay una busqueda.
                if (query.isNotEmpty()) Text(
                    c.municipios.joinToString(" · "), color = p.amber,
                    style = MaterialTheme.typography.labelSmall,
                )
                // An empty or whitespace-only direccion shows the placeholder, and longer text is
                // cut at three lines with an ellipsis.
                Text(c.direccion.ifBlank { "Sin descripción" },
                    color = p.muted, maxLines = 3,
                    overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
            }
            Icon(
                if (on) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = null,
                tint = if (on) p.amber else p.muted,
            )
        }
    }
}
