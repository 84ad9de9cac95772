// Stand-in for the app's minified names androidx.compose.foundation.layout.c_2 (outside code that
// can't be had): sizes, handing on to the served foundation-layout API.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object c_2 {
    /** fillMaxWidth(). */
    @JvmField val a: Modifier = Modifier.fillMaxWidth()
    fun b(modifier: Modifier, height: Number): Modifier = modifier.height(height.toFloat().dp)
    fun f(modifier: Modifier, size: Number): Modifier = modifier.size(size.toFloat().dp)
    fun i(modifier: Modifier, width: Number): Modifier = modifier.width(width.toFloat().dp)
}
