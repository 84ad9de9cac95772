package cu.apagones.habana

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/** Root body: shows the gate for the current snapshot. */
private class RootContent(
    private val vm: MainVM,
    private val snap: State<Snap>,
) : @Composable () -> Unit {
    /**
     * Reading snap.value here makes Gate recompose whenever the snapshot changes.
     */
    @Composable
    override fun invoke() = Gate(vm, snap.value)
}
