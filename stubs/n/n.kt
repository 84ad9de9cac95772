// Stand-in for the app's minified animation names in package n (outside code that can't be had).
package n

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring

typealias V_2 = FiniteAnimationSpec<*>

object e_2 {
    /**
     * spring(dampingRatio, stiffness, visibilityThreshold) with dampingRatio left to its default;
     * mask bit 1 leaves stiffness and bit 2 the threshold at their defaults.
     */
    fun o(stiffness: Float, visibilityThreshold: Any?, mask: Int): FiniteAnimationSpec<Any?> = spring(
        stiffness = if (mask and 2 != 0) Spring.StiffnessMedium else stiffness,
        visibilityThreshold = if (mask and 4 != 0) null else visibilityThreshold,
    )
}
