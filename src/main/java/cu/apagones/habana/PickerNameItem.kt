/*
 * Draws one filter chip for the string at the given index. The chip shows as selected only when
 * the query text is empty and munState holds that same string.
 */
package cu.apagones.habana

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

internal class PickerNameItem(
    private val items: List<Any?>,
    private val munState: MutableState<String>,
    private val qState: MutableState<String>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
 override fun invoke(
     scope: LazyItemScope,
     index: Int
 ) {
 // The cast assumes every entry in items is a String; anything else throws ClassCastException.
 val m = items[index] as String
    FilterChip(
        selected = qState.value.isEmpty() && munState.value == m,
        onClick = remember(munState, m, qState) {
            // Remembered with munState, m and qState as keys, so the click handler is reused
            // across recompositions and rebuilt only when one of them changes.
            PickerOnSelect(
                m = m,
                munState = munState,
                qState = qState
            )
        },
        label = { PickerOptionLabel(m) },
    )
}
}
