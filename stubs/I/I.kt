// Stand-in for the app's minified material3 names in package I (outside code that can't be had):
// called members only, each handing on to the served androidx.compose.material3 API. The
// compiled forms honour the $default mask (bit i set: parameter i takes its default); a form
// that R8 left without a mask takes its zero values (null, false, 0) for the defaults.
package I

import U.bridge
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CardElevation
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SelectableChipColors
import androidx.compose.material3.SelectableChipElevation
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

typealias l_2 = CardColors
typealias f1_2 = Typography

private fun Int.default(i: Int) = this and (1 shl i) != 0

/** A TextUnit from its packed form: the unit type in bits 32 to 39, the value's float bits below. */
private fun textUnit(packed: Long): TextUnit {
    val value = Float.fromBits(packed.toInt())
    return when (packed and 0xFF00000000L) {
        0x100000000L -> value.sp
        0x200000000L -> value.em
        else -> TextUnit.Unspecified
    }
}

@Suppress("UNCHECKED_CAST")
private fun <T> content(block: Any): T = block as T

object a1_2 {
    @Composable
    fun b(text: String, modifier: Modifier = Modifier, fontWeight: FontWeight? = null, style: TextStyle = LocalTextStyle.current) =
        Text(text, modifier, fontWeight = fontWeight, style = style)

    /** Text in compiled form; color is a Color or its packed Long. */
    fun b(
        text: String, modifier: Modifier?, color: Any, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer?, changed: Int, changed1: Int, mask: Int,
    ) = bridge(composer) {
        // The changed and changed1 flags are not passed on, whereas the compiled material3 Text
        // takes them as its $changed arguments. The overflow argument arrives as TextOverflow's
        // packed Int, in which Compose gives Clip 1, Ellipsis 2 and Visible 3. Only those three
        // values are mapped here.
        Text(
            text,
            if (mask.default(1)) Modifier else modifier!!,
            color = if (mask.default(2)) Color.Unspecified else color as? Color ?: Color((color as Long).toULong()),
            fontSize = if (mask.default(3)) TextUnit.Unspecified else textUnit(fontSize),
            fontStyle = if (mask.default(4)) null else fontStyle,
            fontWeight = if (mask.default(5)) null else fontWeight,
            fontFamily = if (mask.default(6)) null else fontFamily,
            letterSpacing = if (mask.default(7)) TextUnit.Unspecified else textUnit(letterSpacing),
            textDecoration = if (mask.default(8)) null else textDecoration,
            textAlign = if (mask.default(9)) TextAlign.Unspecified else textAlign!!,
            lineHeight = if (mask.default(10)) TextUnit.Unspecified else textUnit(lineHeight),
            overflow = if (mask.default(11)) TextOverflow.Clip else listOf(TextOverflow.Clip, TextOverflow.Ellipsis, TextOverflow.Visible)[overflow - 1],
            softWrap = if (mask.default(12)) true else softWrap,
            maxLines = if (mask.default(13)) Int.MAX_VALUE else maxLines,
            minLines = if (mask.default(14)) 1 else minLines,
            onTextLayout = if (mask.default(15)) null else onTextLayout,
            style = if (mask.default(16)) LocalTextStyle.current else style!!,
        )
    }
}

object N_2 {
    @Composable
    fun a(imageVector: ImageVector, contentDescription: String?) = Icon(imageVector, contentDescription)
}

object z0 {
    /** Button in compiled form. */
    fun a(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer?, changed: Int, mask: Int,
    ) = bridge(composer) {
        Button(
            { onClick() },
            if (mask.default(1)) Modifier else modifier!!,
            if (mask.default(2)) true else enabled,
            if (mask.default(3)) ButtonDefaults.shape else shape!!,
            if (mask.default(4)) ButtonDefaults.buttonColors() else colors!!,
            if (mask.default(5)) ButtonDefaults.buttonElevation() else elevation,
            if (mask.default(6)) null else border,
            if (mask.default(7)) ButtonDefaults.ContentPadding else contentPadding!!,
            if (mask.default(8)) null else interactionSource,
            content<@Composable RowScope.() -> Unit>(content),
        )
    }

    /** Card in compiled form. */
    fun b(
        modifier: Modifier?, shape: Shape?, colors: CardColors?, elevation: CardElevation?, border: BorderStroke?, content: Any,
        composer: Composer?, changed: Int, mask: Int,
    ) = bridge(composer) {
        Card(
            if (mask.default(0)) Modifier else modifier!!,
            if (mask.default(1)) CardDefaults.shape else shape!!,
            if (mask.default(2)) CardDefaults.cardColors() else colors!!,
            if (mask.default(3)) CardDefaults.cardElevation() else elevation!!,
            if (mask.default(4)) null else border,
            content<@Composable ColumnScope.() -> Unit>(content),
        )
    }

    /** IconButton in compiled form. */
    fun d(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer?, changed: Int, mask: Int,
    ) = bridge(composer) {
        IconButton(
            { onClick() },
            if (mask.default(1)) Modifier else modifier!!,
            if (mask.default(2)) true else enabled,
            if (mask.default(3)) IconButtonDefaults.iconButtonColors() else colors!!,
            if (mask.default(4)) null else interactionSource,
            content = content<@Composable () -> Unit>(content),
        )
    }

    /** OutlinedButton in compiled form. */
    fun e(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer?, changed: Int, mask: Int,
    ) = bridge(composer) {
        OutlinedButton(
            { onClick() },
            if (mask.default(1)) Modifier else modifier!!,
            if (mask.default(2)) true else enabled,
            if (mask.default(3)) ButtonDefaults.outlinedShape else shape!!,
            if (mask.default(4)) ButtonDefaults.outlinedButtonColors() else colors!!,
            if (mask.default(5)) null else elevation,
            if (mask.default(6)) ButtonDefaults.outlinedButtonBorder() else border,
            if (mask.default(7)) ButtonDefaults.ContentPadding else contentPadding!!,
            if (mask.default(8)) null else interactionSource,
            content<@Composable RowScope.() -> Unit>(content),
        )
    }

    /** TextButton as R8 left it, without a mask: its zero values stand for the defaults. */
    fun f(
        onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: ButtonElevation?,
        border: BorderStroke?, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?, content: Any,
        composer: Composer?, changed: Int,
    ) = bridge(composer) {
        // The enabled argument is never passed on, so this button is always enabled. material3's
        // TextButton is disabled when enabled is false.
        TextButton(
            { onClick() },
            modifier ?: Modifier,
            shape = shape ?: ButtonDefaults.textShape,
            colors = colors ?: ButtonDefaults.textButtonColors(),
            elevation = elevation,
            border = border,
            contentPadding = contentPadding ?: ButtonDefaults.TextButtonContentPadding,
            interactionSource = interactionSource,
            content = content<@Composable RowScope.() -> Unit>(content),
        )
    }

    /** CardDefaults.cardColors(containerColor, contentColor). */
    fun g(containerColor: Color, contentColor: Color, composer: Composer?): CardColors =
        bridge(composer) { CardDefaults.cardColors(containerColor = containerColor, contentColor = contentColor) }
}

object v_2 {
    /** FilterChip as R8 left it, without a mask: its zero values stand for the defaults. */
    fun a(
        selected: Boolean, onClick: () -> Any?, label: Any, modifier: Modifier?, enabled: Boolean, leadingIcon: Any?, trailingIcon: Any?,
        shape: Shape?, colors: SelectableChipColors?, elevation: SelectableChipElevation?, border: BorderStroke?,
        interactionSource: MutableInteractionSource?, composer: Composer?, changed: Int, changed1: Int,
    ) = bridge(composer) {
        // The enabled argument is never passed on, and the default border is built as if enabled
        // were true, so this chip is always enabled. material3's FilterChip honours enabled.
        FilterChip(
            selected, { onClick() }, content<@Composable () -> Unit>(label),
            modifier ?: Modifier,
            leadingIcon = leadingIcon?.let { content<@Composable () -> Unit>(it) },
            trailingIcon = trailingIcon?.let { content<@Composable () -> Unit>(it) },
            shape = shape ?: FilterChipDefaults.shape,
            colors = colors ?: FilterChipDefaults.filterChipColors(),
            elevation = elevation ?: FilterChipDefaults.filterChipElevation(),
            border = border ?: FilterChipDefaults.filterChipBorder(true, selected),
            interactionSource = interactionSource,
        )
    }
}
