// Stand-in for the app's minified names in package m (outside code that can't be had): called
// members only, each handing on to the served Compose API.
package m

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object f_2 {
    /** Updater.set's changed branch for the compound key hash: store it, then apply it to the node. */
    fun r(hash: Int, composer: Composer, value: Int, setter: Function2<Any?, Any?, Unit>) {
        composer.updateRememberedValue(hash)
        composer.apply(value, setter)
    }

    /** RowScope.weight(1f): the rest of the row's width. */
    fun y(scope: RowScope, modifier: Modifier): Modifier = with(scope) { modifier.weight(1f) }
}
