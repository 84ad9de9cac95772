/*
 * Builds the app's Compose UI from the root down. Root picks light or dark from the stored theme
 * setting or the system night mode, styles the system bars to match, and passes the view model's
 * snapshot to Gate. Gate shows a blank background until the snapshot loads, then the tutorial
 * until onboarding is done, and then the main content. MainContent collects shared flows from Data
 * and the view model and keeps navigation in saveable flags. It draws one of circuit detail,
 * channel history, about, or the three-tab scaffold, while effects keyed to that state run the
 * permission request, the ad and sync loop and the swipe hint.
 */
package cu.apagones.habana

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import androidx.activity.ComponentActivity
import androidx.activity.SystemBarStyle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.NavigationBar
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun Gate(vm: MainVM, snap: Snap) {
  val pal = LocalPal.current
  // This is only the local replay flag. It matters only after onboarding, because the earlier
  // branches win.
  var tutorial by rememberSaveable { mutableStateOf(false) }
  when {
    // The loaded check comes first so that onboarding state is only read once the snapshot has
    // actually loaded.
    !snap.loaded -> Box(Modifier.fillMaxSize().background(pal.bg))
    // Finishing the first-run tutorial goes through the view model, while a replay at the next
    // branch just clears the local flag.
    !snap.onboarded -> Tutorial(vm::finishOnboarding)
    tutorial -> Tutorial { tutorial = false }
    else -> MainContent(vm, snap) { tutorial = true }
  }
}

@Composable
private fun MainContent(vm: MainVM, snap: Snap, onTutorial: () -> Unit) {
  val context = LocalContext.current
  val pal = LocalPal.current
  val statuses by Data.statuses.collectAsStateWithLifecycle()
  val events by Data.events.collectAsStateWithLifecycle()
  val messages by Data.messages.collectAsStateWithLifecycle()
  val loadingHistory by Data.loadingHistory.collectAsStateWithLifecycle()
  val error by vm.error.collectAsStateWithLifecycle()
  val owner = LocalLifecycleOwner.current
  val scope = rememberCoroutineScope()
  // Navigation is saveable, so it survives configuration changes. An open circuit id outranks
  // channel, which outranks about, in the drawing order below.
  var tab by rememberSaveable { mutableIntStateOf(0) }
  var open by rememberSaveable { mutableStateOf<String?>(null) }
  var channel by rememberSaveable { mutableStateOf(false) }
  var about by rememberSaveable { mutableStateOf(false) }
  // Pull, ad and hint state use plain remember and reset on recreation. Their State objects are
  // handed whole to the suspend helpers, which write them directly.
  val pullingState = remember { mutableStateOf(false) }
  val pullFailedState = remember { mutableStateOf(false) }
  val pulling by pullingState
  val pullFailed by pullFailedState
  val adState = remember { mutableStateOf<Ad?>(null) }
  val hintPendingState = remember { mutableStateOf(false) }
  var ad by adState
  var hintPending by hintPendingState
  var showHint by remember { mutableStateOf(false) }
  // Ticks every 30 s so relative times stay current.
  val now by produceState(System.currentTimeMillis()) {
    while (true) {
      delay(30_000)
      value = System.currentTimeMillis()
    }
  }
  val perm = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { }
  // Gives the long-running adLoop the newest snapshot without restarting it on every snapshot
  // change.
  val latestState = rememberUpdatedState(snap)
  val catalog = remember { Catalog.load(context) }
  // Catalog plus any circuit reported by the channel that the catalog doesn't know.
  val circuits = remember(catalog, statuses.keys) {
    val known = catalog.map { it.id }.toSet()
    catalog + statuses.values.filter { it.id !in known }.map { Circuit(it.id, listOf("Detectados en el canal"), it.desc) }
  }
  val byId = remember(circuits) { circuits.associateBy { it.id } }
  // Unknown reported ids paired with selected ids that look alike and weren't dismissed.
  val suggestions = remember(statuses, snap.selected, snap.simIgnored, catalog) {
    val known = catalog.map { it.id }.toSet()
    statuses.keys.filter { it !in known && it !in snap.selected }.flatMap { id ->
      snap.selected.filter { Ids.similar(id, it) && "$id>$it" !in snap.simIgnored }.map { id to it }
    }
  }
  LaunchedEffect(Unit) {
    // The notification permission is requested at runtime only on API 33 and above. The launcher's
    // callback is empty, so a denial isn't acted on here.
    if (Build.VERSION.SDK_INT >= 33 &&
      ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    ) {
      perm.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
  }
  LaunchedEffect(owner) {
    // Runs again every time the screen returns to STARTED: adLoop queues the swipe hint on about
    // 40% of starts, syncs, shows the next ad when due, and keeps both going while started.
    owner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
      adLoop(vm, hintPendingState, latestState, adState)
    }
  }
  // Shows the swipe hint once the main tab is idle and nothing else covers it.
  LaunchedEffect(hintPending, ad, tab, open, channel, about) {
    // The effect restarts whenever any key changes. Opening a screen, switching tab or showing an
    // ad cancels the wait, and clearing them all starts a fresh 1.2 s delay.
    if (!hintPending || ad != null || tab != 0 || open != null || channel || about) return@LaunchedEffect
    delay(1200)
    if (ad == null) {
      showHint = true
      hintPending = false
    }
  }
  // Starting a pull-to-refresh dismisses any visible hint.
  LaunchedEffect(pulling) {
    if (pulling) showHint = false
  }
  Box(Modifier.fillMaxSize()) {
    // Copied to a local value so that the null check smart-casts to a non-null id.
    val openId = open
    if (openId != null) {
      CircuitScreen(openId, byId[openId], statuses[openId], events, messages, now, snap.bfId, snap.bfTime) { open = null }
    } else if (channel) {
      ChannelScreen(messages, now, loadingHistory) { channel = false }
    } else if (about) {
      AboutScreen { about = false }
    } else {
      // List order must match the page numbers in the when below: 0 is home, 1 is circuits, and
      // any other value is settings.
      val tabs = listOf("Inicio" to Icons.Filled.Home, "Circuitos" to Icons.Filled.LocationOn, "Ajustes" to Icons.Filled.Settings)
      Scaffold(
        bottomBar = {
          NavigationBar(containerColor = pal.panel) {
            tabs.forEachIndexed { i, (label, icon) ->
              NavigationBarItem(
                selected = tab == i,
                onClick = { tab = i },
                icon = { Icon(icon, contentDescription = label) },
                label = { Text(label) },
              )
            }
          }
        },
        containerColor = MaterialTheme.colorScheme.background,
      ) { pad ->
        Box(Modifier.padding(pad).imePadding().fillMaxSize()) {
          // The fade is keyed on the tab index, so each tab switch cross-fades the page content.
          Crossfade(tab, label = "tab") { page ->
            when (page) {
              0 -> HomeScreen(
                snap, snap.selected, error, now, statuses, byId, pulling, pullFailed,
                onOpen = { open = it },
                onHistory = { channel = true },
                onPick = { tab = 1 },
                onFollow = FollowToggle(vm),
                onReplace = ReplaceFavorite(vm),
                onIgnore = IgnoreSimilar(vm),
                onRemove = RemoveToggle(vm),
                downNow = statuses.values.count { it.down },
                loadingHistory = loadingHistory,
                // Recent changes, newest first.
                hist = events.sortedByDescending { it.at }.take(30),
                suggestions = suggestions,
                onRefresh = {
                  // The pull stays visible a moment, longer when the sync failed.
                  scope.launch { pullToRefresh(vm, pullFailedState, pullingState) }
                },
              )
              // Opening a circuit here sets the same open flag, which replaces the whole scaffold
              // with the detail screen.
              1 -> CircuitsTab(circuits, snap, suggestions, statuses, loadingHistory, vm, onOpen = { open = it })
              else -> SettingsTab(snap, vm, onTutorial, onAbout = { about = true })
            }
          }
        }
      }
    }
    // The hint is drawn last inside the Box, so it lies over whichever screen is shown. The ad
    // dialog sits outside the Box and above everything.
    if (showHint) SwipeHint { showHint = false }
  }
  ad?.let { AdDialog(it) { ad = null } }
}

@Composable
fun Root(vm: MainVM = viewModel()) {
  val snap by vm.snap.collectAsStateWithLifecycle()
  // A theme value of 1 forces light and 2 forces dark. Any other value follows the system
  // night-mode bits of the current configuration.
  val dark = when (snap.theme) {
    1 -> false
    2 -> true
    else -> (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
  }
  AppTheme(dark) {
    SystemBars(dark)
    val pal = LocalPal.current
    Surface(Modifier.fillMaxSize(), color = pal.bg, contentColor = pal.text) {
      Gate(vm, snap)
    }
  }
}

@Composable
private fun SystemBars(dark: Boolean) {
  // The cast throws if this composable is hosted by anything other than a ComponentActivity.
  val activity = LocalContext.current as ComponentActivity
  // SideEffect reapplies the style after every successful recomposition, so the bars follow theme
  // changes. The dark style gives light icons and the light style dark icons, and both have
  // transparent backgrounds.
  SideEffect {
    val style = if (dark) {
      SystemBarStyle.dark(Color.TRANSPARENT)
    } else {
      SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
    }
    // The same style is passed for both the status bar and the navigation bar.
    activity.enableEdgeToEdge(style, style)
  }
}
