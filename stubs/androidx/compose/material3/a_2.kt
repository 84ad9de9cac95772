// Stand-in for the app's minified name androidx.compose.material3.a_2 (outside code that can't be
// had): Switch, handing on to the served material3 API. R8 left this form without a mask: its zero
// values (null, false) stand for the defaults.
package androidx.compose.material3

import U.bridge
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object a_2 {
    @Suppress("UNCHECKED_CAST")
    fun a(
        checked: Boolean, onCheckedChange: ((Any?) -> Any?)?, modifier: Modifier?, thumbContent: Any?, enabled: Boolean,
        colors: SwitchColors?, interactionSource: MutableInteractionSource?, composer: Composer?, changed: Int,
    ) = bridge(composer) {
        Switch(
            checked, onCheckedChange?.let { f -> { v: Boolean -> f(v); Unit } }, modifier ?: Modifier,
            thumbContent = thumbContent as (@Composable () -> Unit)?,
            colors = colors ?: SwitchDefaults.colors(),
            interactionSource = interactionSource,
        )
    }
}
