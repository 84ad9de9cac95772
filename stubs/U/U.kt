// Stand-in for the app's minified Compose runtime names in package U (outside code that can't be
// had): called members only, each handing on to the served androidx.compose.runtime API.
package U

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.rememberComposableLambda

/**
 * Runs composable content with a composer that compiled-form code hands over: a composable
 * lambda compiles to a function of (Composer, Int), and 1 tells it to run.
 */
@Suppress("UNCHECKED_CAST")
internal fun <T> bridge(composer: Composer?, content: @Composable () -> T): T =
    (content as (Composer, Int) -> T)(composer!!, 1)

object f_2 {
    /** rememberComposableLambda(key, tracked = true, block): content kept across recompositions. */
    fun c(key: Int, block: Any, composer: Composer?): ComposableLambda =
        bridge(composer) { rememberComposableLambda(key, true, block) }
}
