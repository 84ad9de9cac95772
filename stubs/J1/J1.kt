// Stand-in for the app's minified names J1.u_2 (outside code that can't be had): Image and
// IntOffset, handing on to the served Compose API. Image's form has no mask: its zero values
// (null, 0f) stand for the defaults.
package J1

import U.bridge
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.IntOffset

object u_2 {
    fun e(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Composer?, changed: Int,
    ) = bridge(composer) {
        Image(
            painter, contentDescription, modifier ?: Modifier, alignment ?: Alignment.Center, contentScale ?: ContentScale.Fit,
            if (alpha == 0f) 1f else alpha, colorFilter,
        )
    }

    fun f(x: Int, y: Int): IntOffset = IntOffset(x, y)
}
