// Stand-in for the app's minified Compose UI names in package Y (outside code that can't be had):
// called members only, each handing on to the served androidx.compose.ui API.
package Y

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

typealias o_2 = Modifier
typealias e_2 = Alignment.Horizontal
typealias f_2 = Alignment.Vertical

object l_2 {
    /** The empty Modifier. */
    @JvmField val a: Modifier = Modifier
}

object b_2 {
    @JvmField val n: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val p: Alignment.Horizontal = Alignment.Start
}
