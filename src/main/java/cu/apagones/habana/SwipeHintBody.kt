/*
 * Draws a hint row for the pull-to-refresh gesture, driven by a shared `State<Float>` level. On
 * the left, `Bulb` and a vertical track with a sliding dot are all sized or offset from that
 * level. On the right, fixed text explains the gesture. Because `level.value` is read during
 * composition, each change in level recomposes the row.
 */
package cu.apagones.habana

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times

@Composable
fun SwipeHintBody(level: State<Float>, pal: Pal) {
    Row(
        modifier = Modifier.padding(horizontal = 18.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Receives the same level as the track; the second argument stays fixed at false here.
            Bulb(level.value, false)
            // Fixed 54dp box: the track's height is a fraction of it. The dot's 26dp maximum
            // offset plus its 28dp size equals 54dp, so at level 1 the dot rests at the bottom.
            Box(Modifier.height(54.dp).width(36.dp)) {
                // Track that fills as the pull progresses
                Box(
                    Modifier.align(Alignment.TopCenter).width(3.dp).height(level.value * 54.dp)
                        .background(pal.amber.copy(alpha = 0.5f))
                )
                // Dot sliding down along the track
                Box(
                    Modifier.align(Alignment.TopCenter)
                        .graphicsLayer { translationY = level.value * 26.dp.toPx() }
                        .size(28.dp).clip(CircleShape).background(pal.amber)
                )
            }
        }
        Spacer(Modifier.width(16.dp))
        // Capping width at 190dp makes the second line wrap instead of pushing the row wider.
        Column(Modifier.widthIn(max = 190.dp)) {
            Text("Desliza hacia abajo", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.bodyLarge)
            Text(
                "en Inicio para actualizar y encender el bombillo",
                color = pal.muted,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
