package cu.apagones.habana

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExperimentalMaterial3ExpressiveApi
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class, ExperimentalMaterial3ExpressiveApi::class)
@Composable
fun HomeScreen(
    snap: Snap, favs: Set<String>, error: String?, now: Long,
    onRefresh: () -> Unit,
    onOpen: (String) -> Unit,
    onPick: () -> Unit,
    onHistory: () -> Unit,
    onFollow: (String) -> Unit,
    onReplace: (oldId: String, newId: String) -> Unit,
    onIgnore: (crew: String, id: String) -> Unit,
    onRemove: (crew: String) -> Unit,
    downNow: Int,
    loadingHistory: Boolean,
    hist: List<Event>,
    suggestions: List<Pair<String, String>>,
) {
    val p = LocalPalette.current
    val mine = favoriteCrews(snap, favs)
    val statuses = snap.statuses
    // Rebuilt only when snap changes. For a repeated id the last circuit wins.
    val byId = remember(snap) { snap.circuits.associateBy { it.id } }
    // frac is a lambda so distanceFraction is read inside the graphicsLayer blocks. A pull then
    // only redraws those layers instead of recomposing the screen.
    val ptr = rememberPullToRefreshState()
    // Fraccion del tiron, acotada a [0, 1].
    val frac = { ptr.distanceFraction.coerceIn(0f, 1f) }
    // isRefreshing is always false, so the indicator and the list offset follow only the pull and
    // spring back once it is released. onRefresh fires on a release past the threshold.
    PullToRefreshBox(
        isRefreshing = false,
        onRefresh = onRefresh,
        state = ptr,
        indicator = {
            PullToRefreshDefaults.LoadingIndicator(
                state = ptr,
                isRefreshing = false,
                modifier = Modifier.align(Alignment.TopCenter).graphicsLayer { alpha = frac() },
                containerColor = p.card,
                color = p.amber,
            )
        },
    ) {
        // At half a pull the list moves 28 dp. At density 3, a full pull moves it 56 × 3 = 168 px.
        LazyColumn(
            modifier = Modifier.fillMaxSize().graphicsLayer {
                // Desplaza la lista hasta 56 dp segun el tiron.
                translationY = density * 56 * frac()
            },
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item { HomeHeader(p, onHistory) }
            item { HomeSummary(p, loadingHistory, downNow, error, snap, now) }
            // The "sim" prefix keeps these keys apart from the raw circuit ids used below.
            // LazyColumn keys must be unique.
            items(suggestions, key = { "sim${it.first}>${it.second}" }) {
                SimSuggestionCard(it, p, onFollow, onReplace, onIgnore)
            }
            if (snap.selected.isEmpty()) {
                item { PickFromListTile(p, onPick) }
            } else {
                // mine must hold no repeated ids. byId and statuses may return null for an id
                // missing from snap.
                items(mine, key = { it }) { id ->
                    CircuitCard(id, byId[id], statuses[id], now, onOpen, onRemove)
                }
                item { FavoritesFooter(p) }
            }
            if (hist.isNotEmpty()) {
                item { HistoryTitle() }
                // No key, so rows are matched by position.
                items(hist) { EventRow(it, p) }
            }
        }
    }
}
