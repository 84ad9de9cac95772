/*
 * Persists app preferences in a Preferences DataStore and exposes them as `Snap` values. Readers
 * either collect `flow` for ongoing updates or call `read` for a single snapshot. Every mutator
 * goes through `ds.edit`, so each is an atomic read-modify-write on the same file, and each
 * committed change reaches `flow` collectors as a new `Snap`. `PrefKeys` names each stored key,
 * and absent keys fall back to the same defaults `Snap` declares.
 */
package cu.apagones.habana

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate yields one DataStore per process for the file "ds", so every `Store` instance reads
 * and writes the same data.
 */
internal val Context.ds: DataStore<Preferences> by preferencesDataStore("ds")

class Store(private val ctx: Context) {

    /** Estado de preferencias leído de DataStore; cada emisión lleva `loaded=true`
     * y valores por defecto para las claves ausentes. */
    val flow: Flow<Snap> = ctx.ds.data.map {
        Snap(
            loaded = true, selected = it[PrefKeys.sel] ?: emptySet(), lastId = it[PrefKeys.lastId] ?: 0L, lastSync = it[PrefKeys.lastSync] ?: 0L,
            notify = it[PrefKeys.notify] ?: true, onboarded = it[PrefKeys.onboarded] ?: false,
            theme = it[PrefKeys.theme] ?: 0, lastAd = it[PrefKeys.lastAd] ?: 0L, adIndex = it[PrefKeys.adIndex] ?: 0,
            bfId = it[PrefKeys.bfId] ?: 0L, bfTime = it[PrefKeys.bfTime] ?: 0L, histV = it[PrefKeys.histV] ?: 0,
            simSeen = it[PrefKeys.simSeen] ?: emptySet(), simIgnored = it[PrefKeys.simIgnored] ?: emptySet()
        )
    }

    // Suspends until DataStore delivers its current state and returns that one snapshot, which
    // always has `loaded=true`.
    suspend fun read(): Snap = flow.first()

    suspend fun toggle(id: String) {
        ctx.ds.edit {
            val s = (it[PrefKeys.sel] ?: emptySet()).toMutableSet()
            // `add` returns false when the id is already present, which turns the call into a
            // removal: with {A}, toggle("A") gives {} and toggle("B") gives {A, B}.
            if (!s.add(id)) s.remove(id)
            it[PrefKeys.sel] = s
        }
    }

    suspend fun replace(old: String, new: String) {
        ctx.ds.edit {
            val s = (it[PrefKeys.sel] ?: emptySet()).toMutableSet()
            // If `old` is absent, `new` is simply added; if `old == new`, the result still
            // contains it.
            s.remove(old); s.add(new); it[PrefKeys.sel] = s
        }
    }

    suspend fun saveSync(lastId: Long) {
        ctx.ds.edit {
            // Id and wall-clock time are written in one transaction, so a reader never sees one
            // updated without the other.
            it[PrefKeys.lastId] = lastId; it[PrefKeys.lastSync] = System.currentTimeMillis()
        }
    }

    suspend fun setNotify(v: Boolean) { ctx.ds.edit { it[PrefKeys.notify] = v } }
    // Besides marking onboarding done, this sets `lastAd` to now, exactly as `adShown` does,
    // without changing `adIndex`.
    suspend fun finishOnboarding() { ctx.ds.edit { it[PrefKeys.onboarded] = true; it[PrefKeys.lastAd] = System.currentTimeMillis() } }
    suspend fun setTheme(v: Int) { ctx.ds.edit { it[PrefKeys.theme] = v } }
    // A missing counter counts as 0, so the first call stores 1.
    suspend fun adShown() { ctx.ds.edit { it[PrefKeys.lastAd] = System.currentTimeMillis(); it[PrefKeys.adIndex] = (it[PrefKeys.adIndex] ?: 0) + 1 } }
    // Unlike `saveSync`, the time comes from the caller rather than the clock.
    suspend fun setBackfill(id: Long, time: Long) { ctx.ds.edit { it[PrefKeys.bfId] = id; it[PrefKeys.bfTime] = time } }
    suspend fun setHistV(v: Int) { ctx.ds.edit { it[PrefKeys.histV] = v } }
    suspend fun addSimSeen(pair: String) {
        ctx.ds.edit {
            val s = (it[PrefKeys.simSeen] ?: emptySet()).toMutableSet(); s.add(pair)
            // Conserva solo los 200 más recientes.
            it[PrefKeys.simSeen] = s.toList().takeLast(200).toSet()
        }
    }
    suspend fun ignoreSim(pair: String) {
        ctx.ds.edit {
            // Adding an existing pair leaves the set unchanged; this set has no size cap, unlike
            // `simSeen`.
            val s = (it[PrefKeys.simIgnored] ?: emptySet()).toMutableSet(); s.add(pair); it[PrefKeys.simIgnored] = s
        }
    }

    // Claves de DataStore.
    object PrefKeys {
        val sel = stringSetPreferencesKey("sel")
        val lastId = longPreferencesKey("last_id")
        val lastSync = longPreferencesKey("last_sync")
        val notify = booleanPreferencesKey("notify")
        val onboarded = booleanPreferencesKey("onboarded")
        val theme = intPreferencesKey("theme")
        val lastAd = longPreferencesKey("last_ad")
        // Contador de veces que se ha mostrado un anuncio.
        val adIndex = intPreferencesKey("ad_index")
        val bfId = longPreferencesKey("bf_id")
        val bfTime = longPreferencesKey("bf_time")
        val histV = intPreferencesKey("hist_v")
        val simSeen = stringSetPreferencesKey("sim_seen")
        val simIgnored = stringSetPreferencesKey("sim_ign")
    }
}
