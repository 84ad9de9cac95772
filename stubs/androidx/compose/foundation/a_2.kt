// Stand-in for the app's minified name androidx.compose.foundation.a_2 (outside code that can't be
// had): background, handing on to the served foundation API.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object a_2 {
    fun a(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)
}
