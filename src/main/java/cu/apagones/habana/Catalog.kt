/*
 * Parses the bundled circuitos.json asset once into Circuit entries and caches the list for all
 * later calls. Each top-level object names a municipio and lists its circuits. Entries are merged
 * by id, keeping distinct municipios and distinct addresses in first-seen order.
 */
package cu.apagones.habana

import android.content.Context
import org.json.JSONArray

object Catalog {
    @Volatile private var cache: List<Circuit>? = null

    /** Circuitos únicos con sus municipios (un circuito puede estar en varios). */
    fun load(ctx: Context): List<Circuit> {
        // Double-checked locking: the volatile read skips the lock once loaded, and the second
        // check inside the lock keeps two threads from both parsing.
        cache?.let { return it }
        synchronized(this) {
            cache?.let { return it }
            val text = ctx.assets.open("circuitos.json").bufferedReader().use { it.readText() }
            val munis = LinkedHashMap<String, ArrayList<String>>()
            val dirs = LinkedHashMap<String, ArrayList<String>>()
            val arr = JSONArray(text)
            for (i in 0 until arr.length()) {
                val muni = arr.getJSONObject(i)
                val m = muni.getString("municipio")
                val list = muni.getJSONArray("circuitos")
                for (j in 0 until list.length()) {
                    val o = list.getJSONObject(j)
                    val id = o.getString("id")
                    munis.getOrPut(id) { ArrayList() }.let { if (m !in it) it.add(m) }
                    dirs.getOrPut(id) { ArrayList() }.let { val d = o.getString("direccion"); if (d !in it) it.add(d) }
                }
            }
            val out = ArrayList<Circuit>(munis.size)
            for ((id, muns) in munis) {
                // Both maps receive the same ids, so dirs[id] is never null here; an id listed
                // under A and B with addresses x and y becomes Circuit(id, [A, B], "x\ny").
                out.add(Circuit(id, muns, dirs[id]!!.joinToString("\n")))
            }
            cache = out
            return out
        }
    }
}
