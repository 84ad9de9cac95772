/*
 * Shows a municipality as a chip; tapping it sets the caller's mun state to that name and empties
 * the query q.
 */
package cu.apagones.habana

import androidx.compose.material3.SuggestionChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun PickerEmpty(m: String, mun: MutableState<String>, q: MutableState<String>) {
    // Elegir un municipio limpia la busqueda.
    SuggestionChip(
        onClick = { mun.value = m; q.value = "" },
        label = { Text(m) },
    )
}
