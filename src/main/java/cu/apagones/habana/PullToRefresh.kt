package cu.apagones.habana

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/** Pull-to-refresh: refresca y mantiene el estado visible 700 ms si tuvo éxito o 1,7 s si falló. */
internal suspend fun pullToRefresh(vm: MainVM, pullFailed: MutableState<Boolean>, pulling: MutableState<Boolean>) {
    pullFailed.value = false
    pulling.value = true
    if (vm.refreshNow(false)) delay(700) else { pullFailed.value = true; delay(1_700) }
    // Both flags clear together, so the failure state never outlasts the pull.
    pulling.value = false
    pullFailed.value = false
}
