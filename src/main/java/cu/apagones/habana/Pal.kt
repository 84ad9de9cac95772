package cu.apagones.habana

import androidx.compose.ui.graphics.Color

/**
 * The ten colours of a palette, in the order DarkPal and LightPal give them.
 */
data class Pal(
    val bg: Color, val panel: Color, val panel2: Color, val amber: Color, val red: Color,
    val green: Color, val muted: Color, val text: Color, val onAmber: Color, val outline: Color
)
