// Stand-in for the app's minified Compose runtime names in package M (outside code that can't be
// had): called members only, each handing on to the served androidx.compose.runtime API.
package M

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.ProvidableCompositionLocal

typealias m_2 = Composer
/** The composer implementation; its members are reached through Composer. */
typealias q_2 = Composer
typealias o0_2 = CompositionLocalMap
typealias X0_2 = ProvidableCompositionLocal<*>
/** The type of Composer.Empty, the marker of an empty slot. */
typealias W_2 = Any

/** MutableIntState under the name that Java callers (SettingsLambda) use. */
interface b0_2 : MutableIntState

object l_2 {
    /** Composer.Empty. */
    @JvmField val a: Any = Composer.Empty
}

object d_2 {
    /** Updater.set: stores the value and applies the setter to the node when it changed. */
    fun S(composer: Composer, setter: Function2<Any?, Any?, Unit>, value: Any?) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply(value, setter)
        }
    }
}
