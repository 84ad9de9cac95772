/*
 * Lays out the home screen as one lazy list inside a pull-to-refresh box: a history header, the
 * channel status, a card per conflict suggestion, then either a prompt to choose circuits or a
 * status card per followed circuit with a hint, and finally event cards when history exists. The
 * pull distance drives both the custom bulb indicator and a downward shift of the whole list.
 * Every user action goes straight to the caller's callbacks, so the only state this composable
 * keeps is the pull state.
 */
package cu.apagones.habana

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun HomeScreen(
    snap: Snap, favs: Set<String>, error: String?, now: Long,
    statuses: Map<String, CircuitStatus>, byId: Map<String, Circuit>, pulling: Boolean, pullFailed: Boolean,
    onRefresh: () -> Unit,
    onOpen: (String) -> Unit,
    onPick: () -> Unit,
    onHistory: () -> Unit,
    onFollow: (String) -> Unit,
    onReplace: (oldId: String, newId: String) -> Unit,
    onIgnore: (found: String, mine: String) -> Unit,
    onRemove: (id: String) -> Unit,
    downNow: Int,
    loadingHistory: Boolean,
    hist: List<Event>,
    suggestions: List<Pair<String, String>>,
) {
    val p = LocalPal.current
    // Followed ids that are still selected, sorted; for favs {C3, A1} with only A1 selected this
    // gives [A1].
    val mine = favoriteCircuits(snap, favs)
    val ptr = rememberPullToRefreshState()
    // Fraccion del tiron, acotada a [0, 1].
    val frac = { ptr.distanceFraction.coerceIn(0f, 1f) }
    // isRefreshing stays false, so the box never holds its own refreshing state; the sync's
    // progress reaches the indicator only through pulling and pullFailed.
    PullToRefreshBox(
        isRefreshing = false,
        onRefresh = onRefresh,
        state = ptr,
        // The bulb follows the pull, lights while the sync runs and flickers off when it fails.
        indicator = { PullIndicator(frac, pulling, pullFailed)(this) },
    ) {
        // At density 3 and a half pull, translationY is 3 * 56 * 0.5 = 84 px.
        LazyColumn(
            modifier = Modifier.fillMaxSize().graphicsLayer {
                // Desplaza la lista hasta 56 dp segun el tiron.
                translationY = density * 56 * frac()
            },
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { HistoryTitle(onHistory, p)(this) }
            item { ChannelStatusItem(p, loadingHistory, downNow, error, snap, now)(this) }
            // Each suggestion's key is sim + first + > + second, so (A1, B2) gives simA1>B2; the
            // same pair twice would repeat a key, which LazyColumn does not allow.
            items(suggestions.size, key(ConflictCardsKey({ (it as Pair<*, *>).let { s -> "sim${s.first}>${s.second}" } }, suggestions)),
                ConflictCardsContentType(ConflictCardsNoType, suggestions),
                ConflictCard(suggestions, p, onFollow, onReplace, onIgnore) as @Composable LazyItemScope.(Int) -> Unit)
            if (snap.selected.isEmpty()) {
                item(content = ChooseCircuitCard(p, onPick) as @Composable LazyItemScope.() -> Unit)
            } else {
                // mine must hold no repeated ids. byId and statuses may return null for an id
                // missing from them.
                items(mine.size, key(StatusCardsKey({ it }, mine)), StatusCardsContentType(StatusCardsNoType, mine),
                    StatusItem(mine, statuses, byId, now, onOpen, onRemove) as @Composable LazyItemScope.(Int) -> Unit)
                item(content = ChooseCircuitHint(p) as @Composable LazyItemScope.() -> Unit)
            }
            if (hist.isNotEmpty()) {
                item(content = ComposableSingletonsScreens.lambda6)
                // No key is given, so event cards are identified by position.
                items(hist.size, null, EventCardsContentType(ItemsNoType, hist), EventCard(hist, p) as @Composable LazyItemScope.(Int) -> Unit)
            }
        }
    }
}

/** Los circuitos seguidos, en orden estable: los de favs que siguen elegidos. */
fun favoriteCircuits(snap: Snap, favs: Set<String>): List<String> = favs.filter { it in snap.selected }.sorted()
