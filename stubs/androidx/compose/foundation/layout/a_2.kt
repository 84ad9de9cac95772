// Stand-in for the app's minified names androidx.compose.foundation.layout.a_2 (outside code that
// can't be had): padding and aspect ratio, handing on to the served foundation-layout API.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object a_2 {
    /** padding(all). */
    fun h(modifier: Modifier, all: Number): Modifier = modifier.padding(all.toFloat().dp)

    /** padding(start, top, end, bottom); a bit set in mask leaves that side at its default, 0. */
    fun k(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier {
        fun side(i: Int, v: Float) = if (mask and (1 shl i) != 0) 0.dp else v.dp
        return modifier.padding(side(0, start), side(1, top), side(2, end), side(3, bottom))
    }

    /** PaddingValues(horizontal, vertical); bit 1 of mask leaves vertical at 0. */
    fun a(horizontal: Float, mask: Int): PaddingValues =
        PaddingValues(horizontal = if (mask and 1 != 0) 0.dp else horizontal.dp)

    /** aspectRatio(ratio). */
    fun c(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)
}
