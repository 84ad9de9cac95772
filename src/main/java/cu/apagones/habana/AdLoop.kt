package cu.apagones.habana

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.adLoop(vm: MainVM, hintPending: MutableState<Boolean>, latest: State<Snap>, ad: MutableState<Ad?>) {
    // nextInt(100) yields 0 to 99, so values 0 to 39 set the hint on about 40% of runs.
    hintPending.value = Random.nextInt(100) < 40
    vm.refresh()
    // Cada 20 s refresca si la última sincronización tiene más de 75 s.
    launch { while (true) { delay(20_000); if (System.currentTimeMillis() - latest.value.lastSync > 75_000) vm.refresh() } }
    delay(1_200)
    if (System.currentTimeMillis() - latest.value.lastAd > 8_000) ad.showAd(vm, latest)
    // Cada 5 min muestra el siguiente anuncio si no hay uno visible.
    delay(300_000)
    while (true) { ad.showAd(vm, latest); delay(300_000) }
}

private fun MutableState<Ad?>.showAd(vm: MainVM, latest: State<Snap>) {
    // Fills only an empty slot, and the index wraps: adIndex 7 with 3 ads shows ADS[1].
    if (value == null) { value = ADS[latest.value.adIndex % ADS.size]; vm.adShown() }
}
