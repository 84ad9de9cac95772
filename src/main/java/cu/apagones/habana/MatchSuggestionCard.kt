/*
 * Shows that a circuit name reported by the channel (found) resembles the user's own circuit
 * (mine), with three text buttons to follow, replace or ignore. Each button's click handler is a
 * small action object that holds the callback and the names. remember is keyed on those same
 * values, so each object is rebuilt only when one of them changes. matchSuggestion adapts a card
 * into a three-argument function object that runs it under the given composer.
 */
package cu.apagones.habana

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

internal class MatchSuggestionCard(
	private val found: String,
	private val mine: String,
	private val palette: Pal,
	private val onFollow: (String) -> Unit,
	private val onReplace: (String, String) -> Unit,
	private val onIgnore: (String, String) -> Unit
) : @Composable (ColumnScope) -> Unit {
	
	@Composable
	override fun invoke(
		scope: ColumnScope
	) {
		Column(modifier = Modifier.padding(all = 16.dp)) {
			Text(text = "El canal reportó «" + found + '»', fontWeight = FontWeight.Bold)
			Text(text = "Se parece a tu circuito «" + mine + "». Si es el mismo, síguelo para que te avisemos.", color = palette.muted, style = MaterialTheme.typography.bodySmall)
			Row(horizontalArrangement = Arrangement.spacedBy(4.dp)) {
				// The keys must list every captured value, or a remembered action could keep
				// calling with old names.
				TextButton(onClick = remember(onFollow, found) { FollowAction(onFollow, found) }, content = ComposableSingletonsScreens.lambda2)
				// ReplaceAction takes mine before found, so onReplace receives (mine, found),
				// while onIgnore receives (found, mine).
				TextButton(onClick = remember(onReplace, mine, found) { ReplaceAction(onReplace, mine, found) }, content = ComposableSingletonsScreens.lambda3)
				TextButton(onClick = remember(onIgnore, found, mine) { IgnoreAction(onIgnore, found, mine) }, content = ComposableSingletonsScreens.lambda4)
			}
		}
	}
}

/**
 * The card as composable content. Like every class here whose supertype is a composable function
 * type, it is called rather than handed on: its compiled class lacks the Function bridge that a
 * value of that type is invoked through.
 */
internal fun matchSuggestion(card: MatchSuggestionCard) = object : j2.f_2 {
	override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = U.bridge(composer as androidx.compose.runtime.Composer) { card(scope as ColumnScope) }
}
