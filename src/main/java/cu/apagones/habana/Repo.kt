package cu.apagones.habana

import android.content.Context
import java.io.IOException
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.NoRouteToHostException
import java.net.SocketTimeoutException
import java.net.URL
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Lee la vista pública del canal, saca de cada mensaje los circuitos que perdieron o recuperaron
// la luz y guarda estados, eventos y mensajes.
object Repo {
    /** Días de historial que se leen hacia atrás tras la primera lectura. */
    const val HISTORY_DAYS = 3
    /** Páginas viejas que lee cada sincronización mientras falte historial. */
    const val HISTORY_PAGES = 1
    /** Versión del analizador: al cambiar, el historial se vuelve a leer una vez. */
    const val PARSER_VERSION = 1

    /** Página del canal. La propiedad del sistema apagones.page la apunta a otra dirección (el sustituto local). */
    val page: String get() = System.getProperty("apagones.page") ?: "https://t.me/s/$CHANNEL"

    private val lock = Mutex()
    private val postRe = Regex("""data-post="([^"/]+)/(\d+)"""")
    private val textRe = Regex("""<div class="tgme_widget_message_text[^"]*"[^>]*>(.*?)</div>""", RegexOption.DOT_MATCHES_ALL)
    private val timeRe = Regex("""<time datetime="([^"]+)"""")
    private val down = Regex("afectaci[oó]n|interrupci[oó]n|sin servicio|sin corriente|se fue|apag[oó]n|desconect")
    private val up = Regex("restablec|normaliz|volvi[oó]|con servicio|reconect")
    // After "circuito(s)": ids joined by commas or "y", each with an optional "(address)".
    private val chain = Regex("""circuitos?\s*:?\s*((?:[a-z][ -]?\d{1,4}(?:\s*\([^)]*\))?(?:\s*(?:,|\by\b)\s*)?)+)""", RegexOption.IGNORE_CASE)
    private val item = Regex("""([a-z][ -]?\d{1,4})(?:\s*\(([^)]*)\))?""", RegexOption.IGNORE_CASE)

    suspend fun historyPending(ctx: Context): Boolean = pending(Store(ctx).read())

    private fun pending(s: Snap) = s.histV == PARSER_VERSION && s.bfId > 1 && s.bfTime > System.currentTimeMillis() - HISTORY_DAYS * 86_400_000L

    /** Lee los mensajes nuevos y, si falta historial, una página vieja. Falla con "offline" sin red. */
    suspend fun sync(ctx: Context, notify: Boolean = true): Result<Unit> = withContext(Dispatchers.IO) {
        lock.withLock { runCatching { syncLocked(ctx.applicationContext, notify) } }
    }

    private suspend fun syncLocked(ctx: Context, notify: Boolean) {
        Data.init(ctx)
        val store = Store(ctx)
        var snap = store.read()
        // A new parser reads the whole window again, from empty data.
        val fresh = snap.histV != PARSER_VERSION
        val statuses = if (fresh) HashMap() else HashMap(Data.statuses.value)
        val events = if (fresh) ArrayList() else ArrayList(Data.events.value)
        val messages = if (fresh) HashMap() else Data.messages.value.associateByTo(HashMap()) { it.id }
        val lastId = if (fresh) 0L else snap.lastId
        val catalog = Catalog.load(ctx)
        val known = catalog.associate { Ids.key(it.id) to it.id }

        var newest = fetch(null)
        if (newest.isEmpty()) throw IOException("El canal no trajo mensajes")
        // More than a page since the last read: older pages back to it, so no post in between is skipped.
        while (lastId > 0 && newest.minOf { it.id } > lastId + 1) {
            val first = newest.minOf { it.id }
            val gap = fetch(first).filter { it.id < first }
            if (gap.isEmpty()) break
            newest = gap + newest
        }
        val news = newest.filter { it.id > lastId && it.id !in messages }
        news.forEach { messages[it.id] = it }
        val flips = apply(news, statuses, events, known, history = false)
        if (fresh) {
            store.setHistV(PARSER_VERSION)
            store.setBackfill(newest.minOf { it.id }, newest.minOf { it.time })
        }
        snap = store.read()

        // History: older pages until the window is covered.
        repeat(HISTORY_PAGES) {
            if (!pending(snap)) return@repeat
            Data.loadingHistory.value = true
            val older = fetch(snap.bfId).filter { it.id < snap.bfId }
            older.forEach { messages[it.id] = it }
            apply(older, statuses, events, known, history = true)
            if (older.isEmpty()) store.setBackfill(1, 0) else store.setBackfill(older.minOf { it.id }, older.minOf { it.time })
            snap = store.read()
        }
        Data.loadingHistory.value = pending(snap)
        Data.commit(ctx, statuses, events.sortedBy { it.at }, messages.values.sortedByDescending { it.id })
        // Saved after the commit, so a failed history page leaves the new posts to the next sync.
        store.saveSync(maxOf(lastId, newest.maxOf { it.id }))

        if (!notify || !snap.notify) return
        val mine = snap.selected.associateBy { Ids.key(it) }
        // The first read reports states, not changes: nothing to tell yet.
        if (!fresh) flips.filter { Ids.key(it.id) in mine }.forEach { Notifier.change(ctx, mine.getValue(Ids.key(it.id)), it.down, it.at) }
        // Ids that only the channel reports and that look like a followed one: once per pair.
        for (found in statuses.keys.filter { Ids.key(it) !in known }) for (own in snap.selected) {
            val pair = "$found>$own"
            if (Ids.similar(found, own) && pair !in snap.simSeen && pair !in snap.simIgnored) {
                store.addSimSeen(pair)
                Notifier.lookAlike(ctx, found, own)
            }
        }
    }

    /**
     * Applies the posts' changes oldest first and returns the events they add. New posts flip a
     * circuit's state; history (older) posts set a state only where none is newer, and add the
     * events they flip among themselves.
     */
    private fun apply(posts: List<Msg>, statuses: MutableMap<String, CircuitStatus>, events: MutableList<Event>, known: Map<String, String>, history: Boolean): List<Event> {
        val added = ArrayList<Event>()
        val last = HashMap<String, Boolean>()
        for (c in posts.sortedBy { it.id }.flatMap { changes(it, known) }) {
            val cur = statuses[c.circuit]
            val before = if (history) last[c.circuit] else cur?.down
            last[c.circuit] = c.down
            if (cur == null || (!history && cur.down != c.down) || (history && c.at > cur.since && cur.down != c.down)) {
                statuses[c.circuit] = CircuitStatus(c.circuit, c.down, c.at, c.desc.ifBlank { cur?.desc.orEmpty() })
            }
            val e = Event(c.circuit, c.down, c.at)
            if (before != c.down && e !in events) { events.add(e); added.add(e) }
        }
        return added
    }

    /** Los cambios que anuncia un mensaje: sus circuitos, y si se fue o volvió la luz. */
    fun changes(msg: Msg, known: Map<String, String>): List<Change> {
        val text = Ids.fold(msg.text)
        val lower = text.lowercase()
        val d = down.find(lower)?.range?.first ?: Int.MAX_VALUE
        val u = up.find(lower)?.range?.first ?: Int.MAX_VALUE
        if (d == u) return emptyList()
        val isDown = d < u
        return chain.findAll(text).flatMap { item.findAll(it.groupValues[1]) }.map {
            val key = Ids.key(it.groupValues[1])
            Change(known[key] ?: key, isDown, msg.time, it.groupValues[2].trim(), msg.time)
        }.distinctBy { it.circuit }.toList()
    }

    private fun fetch(before: Long?): List<Msg> {
        val url = URL(if (before == null) page else "$page?before=$before")
        val conn = url.openConnection() as HttpURLConnection
        conn.connectTimeout = 15_000
        conn.readTimeout = 20_000
        try {
            val html = try {
                if (conn.responseCode != 200) throw IOException("HTTP ${conn.responseCode}")
                conn.inputStream.bufferedReader().use { it.readText() }
            } catch (e: UnknownHostException) { throw IOException("offline", e) }
            catch (e: ConnectException) { throw IOException("offline", e) }
            catch (e: NoRouteToHostException) { throw IOException("offline", e) }
            catch (e: SocketTimeoutException) { throw IOException("offline", e) }
            return parse(html)
        } finally { conn.disconnect() }
    }

    /** Los mensajes de una página del canal, en el formato de su vista pública. */
    fun parse(html: String): List<Msg> {
        val starts = postRe.findAll(html).filter { it.groupValues[1].equals(CHANNEL, ignoreCase = true) }.toList()
        val fmt = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US)
        return starts.mapIndexed { i, m ->
            val seg = html.substring(m.range.first, starts.getOrNull(i + 1)?.range?.first ?: html.length)
            val time = timeRe.find(seg)?.groupValues?.get(1) ?: throw IOException("Mensaje sin fecha")
            Msg(m.groupValues[2].toLong(), fmt.parse(time)!!.time, textRe.find(seg)?.groupValues?.get(1)?.let(::plain).orEmpty())
        }
    }

    private fun plain(html: String) = html.replace(Regex("<br\\s*/?>"), "\n").replace(Regex("<[^>]+>"), "")
        .replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#39;", "'").replace("&nbsp;", " ")
        .replace("&amp;", "&").trim()
}
