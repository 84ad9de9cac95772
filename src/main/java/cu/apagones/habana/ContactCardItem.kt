/*
 * Wraps ContactCardContent in a rounded card with a pal.outline border; unlike the about and ad
 * cards, it is not clickable and sets no full-width modifier.
 */
package cu.apagones.habana

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun ContactCardItem(pal: Pal, context: Context) {
    Card(
        shape = RoundedCornerShape(20.dp),
        colors = cardColors(),
        border = BorderStroke(1.dp, pal.outline)
    ) {
        ContactCardContent(context)
    }
}
