/*
 * Renders the body of one tab as a composable function object, where the integer it receives picks
 * the home, picker or settings screen. Each screen gets the current values read from the shared
 * State holders, plus callbacks that either write into the MutableState holders (tab index, open
 * id, channel and about flags, pull status) or forward to MainVM methods. Each callback is wrapped
 * in remember keyed on the holder or view model it captures, so the same lambda instance is passed
 * across recompositions.
 */
package cu.apagones.habana

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Body of each tab (remember keeps the callback refs stable across recompositions). */
private class MainContentBody(
    private val snap: Snap,
    private val byId: Map<String, Circuit>,
    private val scope: CoroutineScope,
    private val vm: MainVM,
    private val tab: MutableIntState,
    private val open: MutableState<String?>,
    private val channel: MutableState<Boolean>,
    private val suggestions: List<Pair<String, String>>,
    private val catalog: List<Circuit>,
    private val onTutorial: () -> Unit,
    private val about: MutableState<Boolean>,
    private val statuses: State<Map<String, Circuit>>,
    private val events: State<List<String>>,
    private val now: State<Long>,
    private val error: State<String>,
    private val loadingHistory: State<Boolean>,
    private val pulling: MutableState<Boolean>,
    private val pullFailed: MutableState<Boolean>,
) : @Composable (Int) -> Unit {
    @Composable
    override fun invoke(p: Int) {
        // Index 0 is home and 1 is the picker; any other value, such as 2 or -1, falls through to
        // settings.
        when (p) {
            0 -> HomeScreen(
                snap, statuses.value, events.value, byId, now.value, error.value,
                loadingHistory.value, pulling.value, pullFailed.value,
                remember(scope, vm) {
                    {
                        // The refresh runs in the supplied scope: pulling is raised first,
                        // pullFailed becomes the negation of what vm.pull() returns, and pulling
                        // is cleared only after that call finishes.
                        scope.launch {
                            pulling.value = true
                            pullFailed.value = !vm.pull()
                            pulling.value = false
                        }
                    }
                },
                remember(tab) { { tab.intValue = 1 } },
                remember(open) { { id: String -> open.value = id } },
                remember(vm) { vm::remove },
                remember(channel) { { channel.value = true } },
                suggestions,
                remember(vm) { vm::applySuggestion },
                remember(vm) { vm::rename },
                remember(vm) { vm::move },
            )
            // Picking a circuit goes straight to vm.pick, and this tab gets no navigation
            // callbacks.
            1 -> PickerScreen(snap, statuses.value, catalog, remember(vm) { vm::pick })
            else -> SettingsScreen(
                snap,
                onToggle = remember(vm) { vm::toggle },
                onClear = remember(vm) { vm::clear },
                onTutorial = onTutorial,
                onAbout = remember(about) { { about.value = true } },
            )
        }
    }
}
