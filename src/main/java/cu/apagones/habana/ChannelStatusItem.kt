/*
 * Wraps the status block in a rounded card coloured from the palette so it can be a lazy-list
 * item. It builds a ChannelStatusCard from its own fields and calls it at once with the card's
 * ColumnScope, swapping the order of palette and loadingHistory to fit that constructor.
 */
package cu.apagones.habana

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

internal class ChannelStatusItem(
	private val palette: Pal,
	private val loadingHistory: Boolean,
	private val downNow: Int,
	private val error: String?,
	private val snap: Snap,
	private val now: Long
) : @Composable (LazyItemScope) -> Unit {
	
	@Composable
	override fun invoke(
		scope: LazyItemScope
	) {
		Card(shape = RoundedCornerShape(20.dp), colors = CardDefaults.cardColors(containerColor = palette.panel2, contentColor = palette.text), content = { ChannelStatusCard(loadingHistory, palette, downNow, error, snap, now)(this) })
	}
}
