/*
 * Draws one navigation bar item per tab pair and stores the tapped item's list index in a shared
 * MutableIntState.
 */
package cu.apagones.habana

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.NavigationBarItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.vector.ImageVector

internal object NavigationBarTabs {
    private fun selectTab(i: Int, tab: MutableIntState) { tab.intValue = i }

    @Composable fun RowScope.Content(tabs: List<Pair<String, ImageVector>>, tab: MutableIntState) {
        // The list index serves as the tab id, so an item shows as selected only when it equals
        // tab.intValue, and reordering tabs changes which tab a stored index selects; the click
        // lambda is remembered per (tab, i).
        tabs.forEachIndexed { i, (name, icon) ->
            NavigationBarItem(selected = tab.intValue == i,
                onClick = remember(tab, i) { { selectTab(i, tab) } },
                icon = { Icon(icon, name) }, label = { Text(name) })
        }
    }
}
