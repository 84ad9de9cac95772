// Stand-in for the app's minified text font names in package L0 (outside code that can't be had).
package L0

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias m_2 = FontFamily

object k_2 {
    @JvmField val i: FontWeight = FontWeight.SemiBold
    @JvmField val j: FontWeight = FontWeight.Bold
}

object n_2 {
    @JvmField val c: FontFamily = FontFamily.Monospace
}
