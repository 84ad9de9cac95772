// Stand-in for the app's minified foundation-layout names in package t (outside code that can't be
// had): called members only, each handing on to the served androidx.compose.foundation.layout API.
package t

import U.bridge
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.dp

typealias u_2 = MeasurePolicy
typealias U_2 = MeasurePolicy
typealias v_2 = ColumnScope
typealias V_2 = RowScope
typealias b_2 = Arrangement.Vertical
typealias O_2 = PaddingValues

object i_2 {
    @JvmField val a: Arrangement.Horizontal = Arrangement.Start
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    fun g(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)
}

object c_2 {
    /** Spacer(modifier). */
    fun a(composer: Composer?, modifier: Modifier) = bridge(composer) { Spacer(modifier) }
}

object n_2 {
    /** Box(modifier): a box with no content. */
    fun a(modifier: Modifier, composer: Composer?, changed: Int) = bridge(composer) { Box(modifier) }
}
