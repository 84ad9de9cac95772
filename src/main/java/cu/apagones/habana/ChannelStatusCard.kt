/*
 * Renders the channel status block: a large count of circuits without power next to a label, a
 * status line and a pull-to-refresh hint. Below that, an optional progress bar shows while older
 * messages download. All inputs come through the constructor and are read on each composition, and
 * the ColumnScope passed to invoke goes unused.
 */
package cu.apagones.habana

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class ChannelStatusCard(
	private val loadingHistory: Boolean,
	private val palette: Pal,
	private val downNow: Int,
	private val error: String?,
	private val snap: Snap,
	private val now: Long
) : @Composable (ColumnScope) -> Unit {
	
	@Composable
	override fun invoke(
		scope: ColumnScope
	) {
		Column(modifier = Modifier.padding(all = 16.dp)) {
			Row(verticalAlignment = Alignment.CenterVertically) {
				Text(text = downNow.toString(), color = palette.amber, fontWeight = FontWeight.ExtraBold, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.displayMedium)
				Spacer(modifier = Modifier.width(16.dp))
				Column {
					Text(text = "circuitos sin luz ahora", fontWeight = FontWeight.SemiBold)
					// The status line chooses one of three texts, and any non-null error wins and
					// is shown in red. Otherwise a positive lastSync shows the elapsed time from
					// ago(now - lastSync); for example, now 90000 and lastSync 30000 pass 60000. A
					// lastSync of zero or less means no sync has happened yet.
					Text(text = if (error == null) if (snap.lastSync > 0L) "Revisado " + ago(now - snap.lastSync) else "Conectando con el canal…" else error, color = if (error != null) palette.red else palette.muted, style = MaterialTheme.typography.bodySmall)
					Text(text = "Desliza hacia abajo para actualizar", color = palette.muted, style = MaterialTheme.typography.bodySmall)
				}
			}
			// The bar and its caption appear only while loadingHistory is true, and the bar has no
			// progress value, so it runs indefinitely.
			if (loadingHistory) {
				Spacer(modifier = Modifier.height(12.dp))
				LinearProgressIndicator(modifier = Modifier.fillMaxWidth().clip(CircleShape), color = palette.amber, trackColor = palette.outline, strokeCap = StrokeCap.Butt, gapSize = 0.dp)
				Spacer(modifier = Modifier.height(4.dp))
				Text(text = "Descargando mensajes anteriores…", color = palette.muted, style = MaterialTheme.typography.labelSmall)
			}
		}
	}
}
