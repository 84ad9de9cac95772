/*
 * Draws the body of an ad card: a 72dp square image from the drawable resource ad.img, then
 * ad.name and an amber label. The image's content description is ad.name, and ContentScale.Crop
 * fills the square before the 14dp rounded clip, so images of other proportions are cut rather
 * than stretched.
 */
package cu.apagones.habana

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.Image
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip

@Composable
fun ColumnScope.AdCardContent(ad: Ad, pal: Pal) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(
            painterResource(ad.img), ad.name,
            Modifier
                .size(72.dp)
                .clip(RoundedCornerShape(14.dp)),
            contentScale = ContentScale.Crop)
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the text column all the width left after the 72dp image and the 14dp
        // spacer, so a long name wraps instead of widening the row.
        Column(Modifier.weight(1f)) {
            Text(ad.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.titleMedium)
            Text(
                "Ver en Apklis",
                color = pal.amber,
                style = MaterialTheme.typography.labelLarge)
        }
    }
}
