// Stand-in for the app's minified name a.a_2 (outside code that can't be had): the close icon.
package a

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.ui.graphics.vector.ImageVector

object a_2 {
    fun z(): ImageVector = Icons.Filled.Close
}
