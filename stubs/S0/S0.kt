// Stand-in for the app's minified name S0.h_2 (outside code that can't be had): IntOffset boxed,
// as an animation's visibility threshold.
package S0

import androidx.compose.ui.unit.IntOffset

fun h_2(offset: IntOffset): Any = offset
