// Stand-in for the app's minified name p0.c_2 (outside code that can't be had): BorderStroke.
package p0

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object c_2 {
    fun a(width: Number, color: Color): BorderStroke = BorderStroke(width.toFloat().dp, color)
}
