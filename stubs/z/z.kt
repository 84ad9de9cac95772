// Stand-in for the app's minified shape names z.e_2 (outside code that can't be had).
package z

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object e_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    fun a(radius: Number): RoundedCornerShape = RoundedCornerShape(radius.toFloat().dp)
}
