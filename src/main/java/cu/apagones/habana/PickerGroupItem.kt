/*
 * Renders one row of a lazy list as a clickable, outlined card for the circuit at the given index.
 * The item list, selection snapshot, palette, status map and query state are fixed at construction
 * and read on every composition. A click hands the circuit to onToggle, and the card body is
 * delegated to PickerItemBody.
 */
package cu.apagones.habana

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape

internal class PickerGroupItem(
    private val items: List<Any?>,
    private val snap: Snap,
    private val pal: Pal,
    private val onToggle: (Any?) -> Unit,
    private val statuses: Map<Any?, Any?>,
    private val qState: MutableState<String>,
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
 override fun invoke(
     scope: LazyItemScope,
     index: Int
 ) {
 // The cast assumes every entry in items is a Circuit; any other element throws ClassCastException
 // during composition.
 val c = items[index] as Circuit
    val sel = c.id in snap.selected
    // Selection is decided by id membership in the snapshot, so a selected card gets a 1.5 dp
    // amber border and an unselected one a 1 dp outline border.
    Card(
        modifier = Modifier.fillMaxWidth().clickable { onToggle(c) },
        shape = RoundedCornerShape(16.dp),
        colors = cardColors(),
        border = BorderStroke(if (sel) 1.5.dp else 1.dp,
            if (sel) pal.amber else pal.outline),
    ) {
        PickerItemBody(
            pal = pal,
            statuses = statuses,
            c = c,
            sel = sel,
            qState = qState
        )
    }
}
}
