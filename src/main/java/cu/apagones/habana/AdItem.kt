/*
 * Builds the clickable card for one ad in a list of mixed items; a tap opens that ad's url through
 * OpenAdAction.
 */
package cu.apagones.habana

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

@Composable
fun AdItem(scope: LazyItemScope, index: Int, pal: Pal, items: List<Any>, context: Context) {
    // items[index] must be an Ad; any other item makes this cast throw ClassCastException.
    val ad = items[index] as Ad
    // Keyed on context and ad, so recomposition reuses one click handler until either changes.
    val openAd = remember(context, ad) { OpenAdAction(context, ad) }
    Card(
        Modifier
            .fillMaxWidth()
            .clickable(onClick = openAd),
        RoundedCornerShape(20.dp),
        cardColors(),
        border = BorderStroke(1.dp, pal.outline)
    ) { AdCardContent(ad, pal) }
}
