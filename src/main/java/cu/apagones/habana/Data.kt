package cu.apagones.habana

import android.content.Context
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import org.json.JSONArray
import org.json.JSONObject

// Estado de los circuitos, eventos y mensajes guardados en JSON dentro de
// `filesDir`. Se cargan una sola vez con `init()` y `commit()` solo reescribe
// lo que haya cambiado.
object Data {
    val statuses = MutableStateFlow<Map<String, CircuitStatus>>(emptyMap())

    val events = MutableStateFlow<List<Event>>(emptyList())

    val messages = MutableStateFlow<List<Msg>>(emptyList())

    // Indica si se está cargando el historial.
    val loadingHistory = MutableStateFlow(false)

    private var ready = false

    private fun read(ctx: Context, name: String): String? = File(ctx.filesDir, name).takeIf { it.exists() }?.readText()

    // Escribe a un temporal y renombra, para no dejar un JSON a medio escribir.
    private fun write(ctx: Context, name: String, text: String) {
        // The temp name is fixed for each file, so two writes to the same file must not overlap.
        // commit is synchronized for that.
        val tmp = File(ctx.filesDir, "$name.tmp")
        tmp.writeText(text)
        tmp.renameTo(File(ctx.filesDir, name))
    }

    @Synchronized
    fun init(ctx: Context) {
        // ready is set before loading, so later calls never reload, even when a file failed to
        // parse and its flow was left empty.
        if (ready) return
        ready = true
        // A missing, empty or unparsable file gives an empty value. The three files are decoded
        // independently.
        statuses.value = runCatching { decodeStates(read(ctx, "states.json")) }.getOrDefault(emptyMap())
        events.value = runCatching { decodeEvents(read(ctx, "events.json")) }.getOrDefault(emptyList())
        messages.value = runCatching { decodeMsgs(read(ctx, "messages.json")) }.getOrDefault(emptyList())
    }

    /**
     * If a write throws, the later files are skipped and their flows keep their old values.
     */
    @Synchronized
    fun commit(ctx: Context, st: Map<String, CircuitStatus>, ev: List<Event>, ms: List<Msg>) {
        // Se comparan para no tocar el disco si nada cambió.
        if (st != statuses.value) { write(ctx, "states.json", encodeStates(st)); statuses.value = st }
        if (ev != events.value) { write(ctx, "events.json", encodeEvents(ev)); events.value = ev }
        if (ms != messages.value) { write(ctx, "messages.json", encodeMsgs(ms)); messages.value = ms }
    }

    // --- Un JSON compacto `{id:{d,s,t}}` ---
    // "d" de down, "s" de since, "t" de desc.
    private fun encodeStates(s: Map<String, CircuitStatus>): String {
        val o = JSONObject()
        // The JSON key comes from each status's id, not from the map key. Two statuses with the
        // same id leave only the last one.
        s.values.forEach { o.put(it.id, JSONObject().put("d", it.down).put("s", it.since).put("t", it.desc)) }
        return o.toString()
    }

    private fun decodeStates(str: String?): Map<String, CircuitStatus> {
        if (str.isNullOrEmpty()) return emptyMap()
        val o = JSONObject(str)
        return o.keys().asSequence().associateWith {
            val c = o.getJSONObject(it)
            // A missing "t" reads as an empty string. A missing "d" or "s" throws, so init falls
            // back to an empty map.
            CircuitStatus(it, c.getBoolean("d"), c.getLong("s"), c.optString("t"))
        }
    }

    // --- Un arreglo `[{i,d,a}]` ---
    // "i" de id, "d" de down, "a" de at.
    private fun encodeEvents(l: List<Event>) =
        JSONArray().also { a -> l.forEach { a.put(JSONObject().put("i", it.id).put("d", it.down).put("a", it.at)) } }.toString()
    /**
     * One malformed entry throws, so the whole list loads empty.
     */
    private fun decodeEvents(str: String?): List<Event> =
        if (str.isNullOrEmpty()) emptyList() else JSONArray(str).let { a ->
            (0 until a.length()).map { a.getJSONObject(it).let { c -> Event(c.getString("i"), c.getBoolean("d"), c.getLong("a")) } }
        }

    // --- Un arreglo `[{i,t,x}]` ---
    // "i" de id, "t" de time, "x" de text.
    private fun encodeMsgs(l: List<Msg>) =
        JSONArray().also { a -> l.forEach { a.put(JSONObject().put("i", it.id).put("t", it.time).put("x", it.text)) } }.toString()
    private fun decodeMsgs(str: String?): List<Msg> =
        if (str.isNullOrEmpty()) emptyList() else JSONArray(str).let { a ->
            (0 until a.length()).map { a.getJSONObject(it).let { c -> Msg(c.getLong("i"), c.getLong("t"), c.getString("x")) } }
        }
}
