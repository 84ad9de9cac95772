// Stand-in for the app's minified name v0.i_2 (outside code that can't be had): a ContentScale.
package v0

import androidx.compose.ui.layout.ContentScale

object i_2 {
    @JvmField val b: ContentScale = ContentScale.Fit
}
