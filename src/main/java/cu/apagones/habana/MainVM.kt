/*
 * Exposes stored app state to the UI and forwards each user action to Store in a coroutine on
 * viewModelScope, refreshing the widget after favourite changes. Sync runs through Repo, and the
 * loading and error flows report its progress and result.
 */
package cu.apagones.habana

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MainVM(app: Application) : AndroidViewModel(app) {
    private val store = Store(app)
    /**
     * Collected eagerly from creation, so readers see the empty Snap() until the store's first
     * emission.
     */
    val snap = store.flow.stateIn(viewModelScope, SharingStarted.Eagerly, Snap())
    val loading = MutableStateFlow(false)
    val error = MutableStateFlow<String?>(null)

    fun toggle(id: String) {
        viewModelScope.launch {
            store.toggle(id)
            // Widget refresh failures are ignored
            runCatching { WidgetUpdater.update(getApplication()) }
        }
    }
    fun finishOnboarding() {
        viewModelScope.launch { store.finishOnboarding() }
    }
    fun setTheme(v: Int) {
        viewModelScope.launch { store.setTheme(v) }
    }
    fun setNotify(v: Boolean) {
        viewModelScope.launch { store.setNotify(v) }
    }
    fun replaceFavorite(old: String, new: String) {
        viewModelScope.launch {
            store.replace(old, new)
            runCatching { WidgetUpdater.update(getApplication()) }
        }
    }
    fun ignoreSimilar(found: String, mine: String) {
        viewModelScope.launch {
            // The pair is stored as one key, so found "A" and mine "B" become "A>B".
            store.ignoreSim("$found>$mine")
        }
    }
    fun adShown() {
        viewModelScope.launch { store.adShown() }
    }

    fun refresh() {
        // Drops a tap while a sync is running; refreshNow itself does not check this flag.
        if (loading.value) return
        viewModelScope.launch { refreshNow(true) }
    }

    // Si no hay red, avisa pero sigue mostrando lo guardado. Devuelve true si vino dato del canal.
    suspend fun refreshNow(notify: Boolean): Boolean {
        loading.value = true
        // Cleared even when the caller is cancelled mid-sync, or refresh() would skip from then on.
        val res = try { Repo.sync(getApplication(), notify) } finally { loading.value = false }
        // Null on success clears any earlier message; an exception whose message is exactly
        // "offline" gets the no-connection text, and any other failure gets the channel text.
        error.value = res.exceptionOrNull()?.let {
            if (it.message == "offline") "Sin conexión. Mostrando datos guardados."
            else "No se pudo leer el canal. Mostrando datos guardados."
        }
        return res.isSuccess
    }
}
