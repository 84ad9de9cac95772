/*
 * A lazy-list header in which a title and subtitle take all the width beside a trailing icon
 * button that calls onHistory when tapped.
 */
package cu.apagones.habana

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

internal class HistoryTitle(
	private val onHistory: () -> Unit,
	private val palette: Pal
) : @Composable (LazyItemScope) -> Unit {
	
	@Composable
	override fun invoke(
		scope: LazyItemScope
	) {
		Row(verticalAlignment = Alignment.CenterVertically) {
			// weight(1f) lets the text column take the free width, so the button stays at the
			// row's end however long the text is.
			Column(modifier = Modifier.weight(1f)) {
				Text(text = "Apagones", fontWeight = FontWeight.ExtraBold, style = MaterialTheme.typography.headlineLarge)
				Text(text = "La Habana · canal oficial de la EELH", color = palette.muted, style = MaterialTheme.typography.bodyMedium)
			}
			// The button content comes from the shared ComposableSingletonsScreens holder and is
			// not built here.
			IconButton(onClick = onHistory, content = ComposableSingletonsScreens.lambda1)
		}
	}
}
