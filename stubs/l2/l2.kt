// Stand-in for the app's minified names l2.a_2 (outside code that can't be had): the search icon
// and clip.
package l2

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    fun C(): ImageVector = Icons.Filled.Search
    fun o(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
