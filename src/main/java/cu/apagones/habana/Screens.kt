/*
 * Builds the app's Compose screens: a first-run tutorial, the circuit picker with search and
 * municipality chips, settings, a circuit's detail page, the channel message list, an about page,
 * a swipe hint overlay and an ad dialog. Each screen reads its colours from LocalPal and gets its
 * data as parameters. User actions go out through callbacks or the MainVM it is given, so these
 * functions hold only local UI state such as the chosen municipality, the search text and the
 * channel filter. Lazy lists take keys and content types from small helper objects, so every key
 * in one list must be unique. Plain helpers pick the search matches, the regex for a circuit id in
 * post text, and the hours without power per day.
 */
package cu.apagones.habana

import M.b0_2
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import java.util.Calendar
import kotlinx.coroutines.launch

// Pantallas de la app, armadas con las piezas de cada archivo.

/** Tutorial del primer inicio: páginas deslizables, "Siguiente" y, en la última, onDone. */
@Composable
fun Tutorial(onDone: () -> Unit) {
    val pal = LocalPal.current
    val pager = rememberPagerState { TUTORIAL_PAGES }
    // onClick is not a coroutine, so the page advance is launched in this scope, which is
    // cancelled when Tutorial leaves the composition.
    val scope = rememberCoroutineScope()
    Column(Modifier.fillMaxSize().background(pal.bg).systemBarsPadding().padding(16.dp)) {
        // weight(1f) gives the pager all the height left after the dots row.
        HorizontalPager(pager, Modifier.weight(1f).fillMaxWidth(), pageContent = ComposableSingletonsScreens.lambda27)
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // One dot per page; only the current page's dot is amber.
            repeat(TUTORIAL_PAGES) { i ->
                Box(Modifier.padding(4.dp).size(8.dp).background(if (i == pager.currentPage) pal.amber else pal.outline, CircleShape))
            }
            Spacer(Modifier.weight(1f))
            // Page indexes start at 0, so with 4 pages only page 3 shows "Empezar" and calls
            // onDone; every earlier page shows "Siguiente".
            if (pager.currentPage == TUTORIAL_PAGES - 1) Button(onClick = onDone) { Text("Empezar") }
            else Button(onClick = { scope.launch { tutorialPagerAdvance(pager) } }) { Text("Siguiente") }
        }
    }
}

/** Circuitos: buscador, municipios, y los circuitos del municipio o de la búsqueda. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CircuitsTab(
    circuits: List<Circuit>, snap: Snap, suggestions: List<Pair<String, String>>, statuses: Map<String, CircuitStatus>,
    loadingHistory: Boolean, vm: MainVM, onOpen: (String) -> Unit,
) {
    val pal = LocalPal.current
    // Municipalities in order of first appearance across all circuits, without repeats; recomputed
    // only when circuits changes.
    val munis = remember(circuits) { circuits.flatMap { it.municipios }.distinct() }
    // Starts on the first municipality, or "" when there are none. It is remembered with no key,
    // so a new circuits list does not reset the choice.
    val mun = remember { mutableStateOf(munis.firstOrNull().orEmpty()) }
    val q = remember { mutableStateOf("") }
    // Trimmed, so a query of only spaces counts as empty and the municipality list shows.
    val query = q.value.trim()
    // An empty query lists the chosen municipality's circuits; any other query searches all
    // circuits and ignores the municipality.
    val shown = remember(circuits, mun.value, query) {
        if (query.isEmpty()) circuits.filter { mun.value in it.municipios } else circuits.filter { matches(it, query) }
    }
    Column(Modifier.fillMaxSize().padding(horizontal = 16.dp)) {
        // The placeholder and icon change with whether a municipality is chosen.
        OutlinedTextField(
            q.value, { q.value = it }, Modifier.fillMaxWidth().padding(top = 12.dp), singleLine = true,
            placeholder = if (mun.value.isEmpty()) ComposableSingletonsScreens.lambda10 else ComposableSingletonsScreens.lambda12,
            leadingIcon = if (mun.value.isEmpty()) ComposableSingletonsScreens.lambda11 else ComposableSingletonsScreens.lambda13,
        )
        LazyRow(Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Chips are keyed by the municipality name itself, which is unique because munis is
            // distinct.
            items(munis.size, PickerNameKey({ it!! }, munis), PickerNameContentType(PickerNoType, munis)) { PickerNameItem(munis, mun, q)(this, it) }
        }
        // Shown while older channel pages are still being read.
        if (loadingHistory) LinearProgressIndicator(Modifier.fillMaxWidth(), color = pal.amber, trackColor = pal.outline)
        LazyColumn(contentPadding = PaddingValues(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // The "sim" prefix keeps these keys apart from the circuit ids used as keys further
            // down this list.
            items(suggestions.size, key(ConflictCardsKey({ "sim$it" }, suggestions)), ConflictCardsContentType(ConflictCardsNoType, suggestions),
                ConflictCard(suggestions, pal, FollowToggle(vm), ReplaceFavorite(vm), IgnoreSimilar(vm)) as @Composable LazyItemScope.(Int) -> Unit)
            // Shown as a single item when neither the municipality nor the search yields a
            // circuit.
            if (shown.isEmpty()) item {
                Text("Sin resultados para «$query».", color = pal.muted)
                if (mun.value.isNotEmpty()) PickerEmpty(mun.value, mun, q)
            }
            // With no query the circuits go through PickerGroupItem. One PickerToggle serves every
            // row, and each tap passes the circuit's id on to vm.toggle.
            if (query.isEmpty()) {
                val toggle = PickerToggle(vm)
                items(shown.size, PickerNameKey({ (it as Circuit).id }, shown), PickerGroupContentType(PickerNoType, shown)) {
                    PickerGroupItem(shown, snap, pal, { c -> toggle((c as Circuit).id) }, statuses as Map<Any?, Any?>, q)(this, it)
                }
            } else {
                // Search results are flat cards; the heart state comes from whether the id is in
                // snap.selected. Ids in shown must be unique because they are the keys.
                items(shown.size, PickerNameKey({ (it as Circuit).id }, shown), PickerGroupContentType(PickerNoType, shown)) {
                    val c = shown[it]
                    PickerCircuitCard(c, pal, statuses, c.id in snap.selected, query, PickerToggle(vm))
                }
            }
        }
    }
}

/** Busca en el id (con Ids, así "a 98" halla A98), la calle y el municipio. */
private fun matches(c: Circuit, query: String): Boolean {
    // The key check needs a non-empty key: an empty one is contained in every id, so every circuit
    // would match.
    val key = Ids.key(query)
    val words = Ids.fold(query).lowercase()
    // Any of three tests is enough: the normalized id, the folded address, or a folded
    // municipality name.
    return (key.isNotEmpty() && Ids.key(c.id).contains(key)) || Ids.fold(c.direccion).lowercase().contains(words) ||
        c.municipios.any { Ids.fold(it).lowercase().contains(words) }
}

/** El cuerpo de una tarjeta de circuito: estado, id, municipios al buscar, dirección y el corazón. */
@Composable
fun PickerItemBody(pal: Pal, statuses: Map<Any?, Any?>, c: Circuit, sel: Boolean, qState: MutableState<String>) {
    Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
        // A circuit with no entry in statuses gets a null status, which statusColor receives as it
        // is.
        Box(Modifier.size(10.dp).background(statusColor(pal, statuses[c.id] as CircuitStatus?), CircleShape))
        Spacer(Modifier.width(12.dp))
        Column(Modifier.weight(1f)) {
            Text(c.id, fontWeight = FontWeight.Bold, fontFamily = FontFamily.Monospace, style = MaterialTheme.typography.titleMedium)
            // The municipality line appears only while a search is typed, since results then mix
            // municipalities.
            if (qState.value.isNotEmpty()) Text(c.municipios.joinToString(" · "), color = pal.amber, style = MaterialTheme.typography.labelSmall)
            // The address is cut to three lines; a blank one shows "Sin descripción".
            Text(c.direccion.ifBlank { "Sin descripción" }, color = pal.muted, maxLines = 3, overflow = TextOverflow.Ellipsis,
                style = MaterialTheme.typography.bodySmall)
        }
        // A followed circuit shows a filled amber heart; others show an outline in the muted
        // colour.
        Icon(if (sel) Icons.Filled.Favorite else Icons.Filled.FavoriteBorder, contentDescription = if (sel) "Siguiendo" else "Seguir",
            tint = if (sel) pal.amber else pal.muted)
    }
}

/** Elegir un municipio limpia la búsqueda. */
internal class PickerOnSelect(private val m: String, private val munState: MutableState<String>, private val qState: MutableState<String>) : () -> Unit {
    /**
     * Clearing the query switches the list back from search results to the chosen municipality's
     * circuits.
     */
    override fun invoke() { munState.value = m; qState.value = "" }
}

@Composable
fun PickerOptionLabel(m: String) = Text(m)

/** Ajustes: tema, avisos y sonidos, segundo plano y tutorial, el canal, contacto, las apps y Acerca de. */
@Composable
fun SettingsTab(snap: Snap, vm: MainVM, onTutorial: () -> Unit, onAbout: () -> Unit) {
    val pal = LocalPal.current
    val ctx = LocalContext.current
    // Remembered per vm so the wrapper is not rebuilt on every recomposition; the value is cast to
    // Boolean before NotifySetter gets it.
    val onNotify = remember(vm) { object : j2.c_2 { override fun invoke(notify: Any?): Any? = NotifySetter(vm)(notify as Boolean) } }
    // Remembered per onTutorial, so a new callback gives a new wrapper.
    val tutorial = remember(onTutorial) { object : j2.a_2 { override fun invoke(): Any? = onTutorial() } }
    // Items appear on screen in the order they are added here.
    LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        item(content = ComposableSingletonsScreens.lambda14)
        item { SettingsItemContent(pal, snap, ThemeSetter(vm))(this) }
        item(content = composable(SettingsSoundAlertsItem(pal, snap, onNotify, ctx)))
        item(content = composable(SettingsBatteryItem(pal, ctx, tutorial)))
        item(content = composable(SettingsChannelItem(pal, ctx)))
        item { ContactCardItem(pal, ctx) }
        item(content = ComposableSingletonsScreens.lambda20)
        // Ads are keyed by name, so no two entries in ADS may share a name.
        items(ADS.size, key(ItemKey({ (it as Ad).name }, ADS)), ItemContentType(ItemsNoType, ADS)) { AdItem(this, it, pal, ADS, ctx) }
        item { AboutCardItem(pal, onAbout, ctx) }
    }
}

/** Lazy lists take keys that are never null; these key classes give the item's own key. */
@Suppress("UNCHECKED_CAST")
internal fun key(f: (Int) -> Any?) = f as (Int) -> Any

/**
 * The cast is unchecked.
 */
@Suppress("UNCHECKED_CAST")
private fun composable(item: j2.f_2) = item as @Composable LazyItemScope.() -> Unit

/** Barra de arriba de una pantalla completa: volver y su título. */
@Composable
private fun TopBar(title: String, back: @Composable () -> Unit, onBack: () -> Unit) {
    Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        // back supplies the button's icon; a tap calls onBack.
        IconButton(onClick = onBack, content = back)
        Text(title, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge)
    }
}

/** Un circuito: su estado, dónde está, horas sin luz por día, sus eventos y sus mensajes. */
@Suppress("UNCHECKED_CAST")
@Composable
fun CircuitScreen(
    id: String, circuit: Circuit?, status: CircuitStatus?, events: List<Event>, messages: List<Msg>, now: Long,
    bfId: Long, bfTime: Long, onBack: () -> Unit,
) {
    val pal = LocalPal.current
    // Only events whose id equals this id exactly, newest first.
    val mine = remember(events, id) { events.filter { it.id == id }.sortedByDescending { it.at } }
    // The regex is rebuilt only when the id changes.
    val re = remember(id) { idRegex(id) }
    // A post is kept when its folded text names the circuit in any of the forms idRegex allows.
    val msgs = remember(messages, re) { messages.filter { re.containsMatchIn(Ids.fold(it.text)) } }
    Column(Modifier.fillMaxSize().background(pal.bg).systemBarsPadding()) {
        TopBar("Circuito $id", ComposableSingletonsScreens.lambda7, onBack)
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With no status the pill reads "SIN REPORTES"; otherwise the down flag picks
                    // the text, and statusColor gets the same null or status.
                    Pill(when { status == null -> "SIN REPORTES"; status.down -> "SIN LUZ"; else -> "CON LUZ" }, statusColor(pal, status))
                    if (status != null) Text("  desde ${fmtTime(status.since)} · ${ago(now - status.since)}", color = pal.muted)
                }
                circuit?.let { Text(it.municipios.joinToString(" · "), color = pal.amber, style = MaterialTheme.typography.labelLarge) }
                // Blank values count as missing: the circuit's address is tried first, then the
                // status description, then "Sin descripción".
                Text(circuit?.direccion?.ifBlank { null } ?: status?.desc?.ifBlank { null } ?: "Sin descripción", color = pal.muted)
            }
            // DayBars sorts these events oldest first itself, so passing them newest first is
            // fine.
            item { DayBars(mine, now, pal) }
            item(content = ComposableSingletonsScreens.lambda6)
            // An event's key joins its time and state, so 5000 with down true gives "5000true".
            // mine must not hold two events with the same time and state.
            items(mine.size, key(EventCardsKey({ (it as Event).let { e -> "${e.at}${e.down}" } }, mine)), EventCardsContentType(ItemsNoType, mine),
                EventCard(mine, pal) as @Composable LazyItemScope.(Int) -> Unit)
            item { Text("Mensajes del canal", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium) }
            // Posts are keyed by their channel number.
            items(msgs.size, key(CircuitMessageKey({ (it as Msg).id }, msgs)), CircuitMessageContentType(CircuitMessageNoType, msgs),
                CircuitMessageContent(msgs, re) as @Composable LazyItemScope.(Int) -> Unit)
            item {
                // Repo stores a backfill time of 0 once older pages run out, so 0 means the whole
                // history has been read.
                Text(if (bfTime > 0) "Historial desde ${fmtTime(bfTime)} (mensaje $bfId)" else "Historial completo", color = pal.muted,
                    style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** Las formas de un id en un texto ya plegado con Ids.fold: "A-098", "a 98", "A98". */
private fun idRegex(id: String): Regex {
    // If Ids.key gives "A98", letters is "A" and digits "98". The regex then matches "A98", "a 98"
    // and "A-098", since 0* takes leading zeros, but not "A980" or "XA98", which the lookarounds
    // block.
    val key = Ids.key(id)
    val letters = key.takeWhile { !it.isDigit() }
    val digits = key.drop(letters.length)
    return Regex("(?<![\\p{L}\\d])" + Regex.escape(letters) + "[ -]?0*" + Regex.escape(digits) + "(?!\\d)", RegexOption.IGNORE_CASE)
}

/** Horas sin luz por día en la última semana, a partir de los eventos del circuito. */
@Composable
fun DayBars(events: List<Event>, now: Long, pal: Pal) {
    val days = 7
    // Local midnight today, moved back six days, so the seven bars cover the calendar days up to
    // today.
    val start = Calendar.getInstance().apply { timeInMillis = now; set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0); add(Calendar.DAY_OF_YEAR, -(days - 1)) }.timeInMillis
    // start depends only on now, so remembering on events and now keeps the result in step with
    // it.
    val hours = remember(events, now) { hoursDown(events.sortedBy { it.at }, start, now, days) }
    Text("Horas sin luz por día", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
    Row(Modifier.fillMaxWidth().height(110.dp).padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(6.dp), verticalAlignment = Alignment.Bottom) {
        hours.forEachIndexed { i, h ->
            Column(Modifier.weight(1f), horizontalAlignment = Alignment.CenterHorizontally) {
                // Hours are rounded to whole numbers; a day with none has no label.
                Text(if (h > 0) "%.0f".format(h) else "", color = pal.muted, style = MaterialTheme.typography.labelSmall)
                // A full day reaches 60 dp. For 6 hours that is 60 × 6 / 24 = 15 dp, plus 2 dp so
                // a day with no outage still shows a thin bar in the outline colour.
                Canvas(Modifier.fillMaxWidth().height((60 * h / 24).dp + 2.dp)) { drawRect(if (h > 0) pal.red else pal.outline) }
                // Day i starts i × 24 h after start.
                Text(fmtDay(start + i * 86_400_000L), color = pal.muted, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}

/** Horas con el circuito caído en cada uno de los `days` días desde `start`; un apagón abierto dura hasta `now`. */
fun hoursDown(sorted: List<Event>, start: Long, now: Long, days: Int): List<Double> {
    // Index d holds the hours for day d counted from start.
    val out = DoubleArray(days)
    var downSince: Long? = null
    // Clips the interval to each day and adds what falls inside. An outage from 22:00 on day 0 to
    // 02:00 on day 1 adds 2 h to each; time outside the window adds nothing.
    fun add(from: Long, to: Long) {
        for (d in 0 until days) {
            val a = maxOf(from, start + d * 86_400_000L)
            val b = minOf(to, start + (d + 1) * 86_400_000L)
            if (b > a) out[d] += (b - a) / 3_600_000.0
        }
    }
    // sorted must run oldest first. A down event while already down keeps the first start, and an
    // up event with no open outage is ignored.
    for (e in sorted) {
        if (e.down && downSince == null) downSince = e.at
        if (!e.down && downSince != null) { add(downSince, e.at); downSince = null }
    }
    // An outage still open is counted up to now.
    downSince?.let { add(it, now) }
    return out.toList()
}

/**
 * Gives a Spanish short weekday and day of the month in the device's time zone.
 */
private fun fmtDay(ms: Long) = java.text.SimpleDateFormat("EEE d", java.util.Locale("es")).format(java.util.Date(ms))

/** Todos los mensajes del canal, con filtro Todos / Sin luz / Con luz. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ChannelScreen(messages: List<Msg>, now: Long, loadingHistory: Boolean, onBack: () -> Unit) {
    val pal = LocalPal.current
    // 0 shows all posts, 1 posts reporting a loss of power and 2 posts reporting its return.
    val filter = remember { object : b0_2, MutableIntState by mutableIntStateOf(0) {} }
    val labels = listOf("Todos", "Sin luz", "Con luz")
    // Tells posts apart the way Repo does: the first change a post announces.
    val shown = remember(messages, filter.intValue) {
        // A post that announces no change has no first change and so drops out of both filters; an
        // empty catalog map is enough here because only the down flag is compared.
        if (filter.intValue == 0) messages
        else messages.filter { m -> Repo.changes(m, emptyMap()).firstOrNull()?.down == (filter.intValue == 1) }
    }
    Column(Modifier.fillMaxSize().background(pal.bg).systemBarsPadding()) {
        TopBar("Mensajes del canal", ComposableSingletonsScreens.lambda8, onBack)
        LazyRow(Modifier.padding(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The label strings are unique, so they serve as keys.
            items(labels.size, key(ChannelFilterKey({ it }, labels)), ChannelFilterContentType(ChannelFilterNoType, labels),
                ChannelFilterContent(labels, filter) as @Composable LazyItemScope.(Int) -> Unit)
        }
        // A bar and a note show while older pages are still being read.
        if (loadingHistory) {
            LinearProgressIndicator(Modifier.fillMaxWidth().padding(16.dp, 8.dp), color = pal.amber, trackColor = pal.outline)
            Text("Descargando mensajes anteriores…", Modifier.padding(horizontal = 16.dp), color = pal.muted, style = MaterialTheme.typography.labelSmall)
        }
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // Posts are keyed by their channel number; circuitIds is passed on so ids in the text
            // can be highlighted.
            items(shown.size, key(ChannelMessageKey({ (it as Msg).id }, shown)), ChannelMessageContentType(ChannelMessageNoType, shown),
                ChannelMessageContent(shown, circuitIds) as @Composable LazyItemScope.(Int) -> Unit)
        }
    }
}

/** Ids de circuito en un mensaje, para resaltarlos. */
private val circuitIds = Regex("(?<![\\p{L}\\d])[A-Z\u0410-\u042f\u0391-\u03a9][ -]?\\d{1,4}(?!\\d)")

/** Acerca de: versión, avisos legales y contacto. */
@Composable
fun AboutScreen(onBack: () -> Unit) {
    val pal = LocalPal.current
    val ctx = LocalContext.current
    Column(Modifier.fillMaxSize().background(pal.bg).systemBarsPadding()) {
        TopBar("Acerca de", ComposableSingletonsScreens.lambda22, onBack)
        LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            // Shows the version that appVersion reads from ctx.
            item { Text("Apagones Habana ${appVersion(ctx)}", fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleLarge) }
            item { LegalBlock("Fuente de los datos", "Los estados se obtienen de los mensajes públicos del canal oficial de la Empresa Eléctrica de La Habana. La app no es un servicio de la Empresa Eléctrica.") }
            item { LegalBlock("Sin garantía", "Los mensajes del canal pueden llegar tarde o no nombrar todos los circuitos. Usa esta información solo como orientación.") }
            item { LegalBlock("Privacidad", "La app no recoge datos personales: tus circuitos y ajustes se guardan solo en este teléfono.") }
            item { Button(onClick = { openChannel(ctx) }, Modifier.fillMaxWidth(), content = ComposableSingletonsScreens.lambda23) }
            // Opens a chat built from PHONE through openUrl.
            item { Button(onClick = { openUrl(ctx, "https://wa.me/$PHONE") }, Modifier.fillMaxWidth(), content = ComposableSingletonsScreens.lambda24) }
        }
    }
}

@Composable
fun LegalBlock(title: String, body: String) {
    // A title over a muted body text.
    Column {
        Text(title, fontWeight = FontWeight.SemiBold)
        Text(body, color = LocalPal.current.muted, style = MaterialTheme.typography.bodySmall)
    }
}

/** Aviso de deslizar para actualizar, con el nivel en movimiento, sobre Inicio; un toque lo quita. */
@Composable
fun SwipeHint(onDismiss: () -> Unit) {
    val pal = LocalPal.current
    // level runs from 0 to 1 over 1400 ms at a steady speed, then jumps back to 0 and repeats.
    val level = rememberInfiniteTransition("hint").animateFloat(0f, 1f, infiniteRepeatable(tween(1400, easing = LinearEasing), RepeatMode.Restart), label = "level")
    // A 60% scrim over the screen; a tap anywhere on it calls onDismiss.
    Box(Modifier.fillMaxSize().background(pal.bg.copy(alpha = 0.6f)).clickable(onClick = onDismiss), contentAlignment = Alignment.TopCenter) {
        Surface(Modifier.padding(top = 96.dp), shape = RoundedCornerShape(24.dp), color = pal.panel, contentColor = pal.text) {
            SwipeHintBody(level, pal)
        }
    }
}

/** El anuncio propio en un diálogo. */
@Suppress("UNCHECKED_CAST")
@Composable
fun AdDialog(ad: Ad, onClose: () -> Unit) {
    val pal = LocalPal.current
    val ctx = LocalContext.current
    // A tap outside the dialog or the back button calls onClose.
    Dialog(onDismissRequest = onClose) {
        Card(shape = RoundedCornerShape(24.dp), colors = cardColors(), content = AdDialogCardContent(ad, ctx, onClose, pal) as @Composable androidx.compose.foundation.layout.ColumnScope.() -> Unit)
    }
}
