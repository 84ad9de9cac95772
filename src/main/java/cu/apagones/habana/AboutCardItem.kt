/*
 * Wraps AboutCardContent in a full-width rounded card with a pal.outline border; a tap anywhere on
 * the card calls onAbout, and pal and context pass straight through to the content.
 */
package cu.apagones.habana

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun AboutCardItem(pal: Pal, onAbout: () -> Unit, context: Context) {
    Card(
        Modifier
            .fillMaxWidth()
            .clickable { onAbout() },
        RoundedCornerShape(20.dp),
        cardColors(),
        border = BorderStroke(1.dp, pal.outline)
    ) { AboutCardContent(pal, context) }
}
