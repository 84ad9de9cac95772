// Stand-in for the app's minified names R1.f_2 (outside code that can't be had): the back icon and
// painterResource.
package R1

import U.bridge
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource

object f_2 {
    fun p(): ImageVector = Icons.AutoMirrored.Filled.ArrowBack
    fun B(composer: Composer?, id: Int): Painter = bridge(composer) { painterResource(id) }
}
