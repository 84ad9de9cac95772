package cu.apagones.habana

import androidx.compose.runtime.Composable

/** Shared composable lambdas of the main activity. */
object ComposableSingletonsMainActivity {
    /**
     * Created once with the object, so every use gets this same instance. It calls Root with no
     * arguments.
     */
    internal val lambda1: @Composable () -> Unit = {
        Root()
    }
}
