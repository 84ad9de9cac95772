/*
 * Places the refresh bulb at the top centre of the enclosing Box. Its offset and opacity follow
 * the pull fraction, and its look follows pulling and pullFailed.
 */
package cu.apagones.habana

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

internal class PullIndicator(
	private val frac: () -> Float,
	private val pulling: Boolean,
	private val pullFailed: Boolean
) : @Composable (BoxScope) -> Unit {
	
	@Composable
	override fun invoke(
		scope: BoxScope
	) {
		// Slides the bulb down from above the list and fades it in as the pull progresses
		val modifier = with(scope) { Modifier.align(Alignment.TopCenter) }
			.graphicsLayer {
				// At frac 0 the bulb sits 70 dp above the top and is invisible. At frac 1 it sits
				// 14 dp above the top (56 - 70) and is fully opaque.
				translationY = 56.dp.toPx() * frac() - 70.dp.toPx()
				alpha = frac()
			}
		Box(modifier = modifier) {
			// A failure takes precedence, so pulling is passed as true only when pullFailed is
			// false.
			Bulb(frac(), pulling && !pullFailed, failed = pullFailed)
		}
	}
}
