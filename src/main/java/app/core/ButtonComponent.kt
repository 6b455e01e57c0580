/*
 * Maps positional calls that carry a Composer and bit masks onto Material3 Text, Icon and divider
 * composables. Every public entry point is a static forwarder: the plain-text names go to
 * drawText, the rich-text names to drawAnnotated, and the icon names to drawIcon. Each of those
 * runs its body through emit on the caller's Composer. Arguments arrive loosely typed, so the
 * private helpers turn boxed or raw codes into TextAlign, TextOverflow, Color, AnnotatedString and
 * callbacks, each with a fallback for unknown values. Only the defaults mask changes the output;
 * the changed masks are accepted and then dropped.
 */
package app.core

import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

/**
 * The design system's text composables as the decompiled pages call them: static calls that pass the
 * Composer and the changed/default masks last. Each draws through Material3's Text with the given style and
 * colour; a parameter whose bit is set in the default mask (or which is left 0/null) takes the default.
 * Text alignment and overflow arrive boxed (IndexKey3, the value-class box) or as Compose's own values.
 */
object ButtonComponent {

    // Runs a composable body on the caller's composer (a composable lambda is a (Composer, Int) function).
    @Suppress("UNCHECKED_CAST")
    private fun emit(composer: Composer, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    /**
     * Reads an integer code from either the IndexKey3 box or a plain Int. Any other value, null
     * included, yields null, so the callers fall back to a default.
     */
    private fun intOf(value: Any?): Int? = when (value) {
        is IndexKey3 -> value.value
        is Int -> value
        else -> null
    }

    /**
     * A TextAlign passes through unchanged. An integer code n selects entry n - 1 of
     * TextAlign.values(), so code 1 gives the first entry. A code of 0, a negative code or a code
     * past the end gives null, and Text then takes its alignment from the style.
     */
    private fun alignOf(value: Any?): TextAlign? =
        value as? TextAlign ?: intOf(value)?.let { TextAlign.values().getOrNull(it - 1) }

    /**
     * A TextOverflow passes through unchanged. Integer codes 2 to 5 pick the overflows below. Code
     * 1, any other code, or a value that is neither the box nor an Int falls back to Clip.
     * BaselineText passes 2, so its capped lines end in Ellipsis.
     */
    private fun overflowOf(value: Any?): TextOverflow = value as? TextOverflow ?: when (intOf(value)) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        4 -> TextOverflow.StartEllipsis
        5 -> TextOverflow.MiddleEllipsis
        else -> TextOverflow.Clip
    }

    /**
     * Zero is read as unset, just like a set default bit, and yields Color.Unspecified, so Text
     * takes its colour from the style or the content colour. Any other value is treated as the
     * packed ULong form of a Compose Color and reinterpreted bit for bit.
     */
    private fun colorOf(color: Long, defaulted: Boolean): Color =
        if (defaulted || color == 0L) Color.Unspecified else Color(color.toULong())

    /**
     * Keeps an AnnotatedString as it is, wraps any other value's toString, and turns null into an
     * empty string, so the rich path never hands Text a null.
     */
    private fun annotated(text: Any?): AnnotatedString = text as? AnnotatedString ?: AnnotatedString(text?.toString() ?: "")

    /**
     * Any Function1 is taken as the layout callback. Anything else, null included, becomes a
     * no-op, so the rich Text always has a callback.
     */
    @Suppress("UNCHECKED_CAST")
    private fun layoutCallback(value: Any?): (TextLayoutResult) -> Unit =
        (value as? Function1<TextLayoutResult, Unit>) ?: {}

    /**
     * The design system's Text: text, modifier, style, colour, textAlign, maxLines, softWrap, overflow,
     * minLines, onTextLayout. Default-mask bits 0-4 are the first five parameters; bit 5 is a parameter the
     * callers leave out, so maxLines..onTextLayout are bits 6-10.
     */
    @JvmStatic
    fun text(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawText(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, onTextLayout, composer, defaults)

    /**
     * Shared body of every plain-text name. The mask bits it reads follow the parameter positions
     * in text: colour 8, textAlign 16, maxLines 64, softWrap 128, overflow 256, minLines 512 and
     * onTextLayout 1024. The bits for text, modifier and style are never read, because null
     * already selects their defaults. changed and changed1 are not forwarded here.
     */
    private fun drawText(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?, composer: Composer, defaults: Int,
    ) = emit(composer) {
        // Worked trace for the short render(changed, text, composer, modifier) form, which passes
        // defaults 2044, that is bits 2 through 10. The result is colour Unspecified, no
        // alignment, overflow Clip, softWrap true, unlimited maxLines, minLines 1, no callback,
        // and the style from LocalTextStyle. A maxLines or minLines of zero or less is also read
        // as defaulted, so maxLines 0 means unlimited.
        Text(
            text = text ?: "",
            modifier = modifier ?: Modifier,
            color = colorOf(color, defaults and 8 != 0),
            textAlign = if (defaults and 16 != 0) null else alignOf(textAlign),
            overflow = if (defaults and 256 != 0) TextOverflow.Clip else overflowOf(overflow),
            softWrap = defaults and 128 != 0 || softWrap,
            maxLines = if (defaults and 64 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (defaults and 512 != 0 || minLines <= 0) 1 else minLines,
            onTextLayout = if (defaults and 1024 != 0) null else onTextLayout as? (TextLayoutResult) -> Unit,
            style = style ?: LocalTextStyle.current,
        )
    }

    // The same composable under the other names its callers use.
    @JvmStatic
    fun Text(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawText(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, onTextLayout, composer, defaults)

    /**
     * Each alias from here to renderLabel has exactly the signature of text and forwards
     * unchanged, so swapping one name for another does not alter the output.
     */
    @JvmStatic
    fun Button(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawText(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, onTextLayout, composer, defaults)

    @JvmStatic
    fun textLabel(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawText(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, onTextLayout, composer, defaults)

    /**
     * This render is the fourteen-argument plain overload. The sixteen-argument render further
     * down takes the rich path, and the four-argument one takes the label path, so the argument
     * count decides which body runs.
     */
    @JvmStatic
    fun render(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawText(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, onTextLayout, composer, defaults)

    @JvmStatic
    fun Label(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawText(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, onTextLayout, composer, defaults)

    @JvmStatic
    fun label(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawText(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, onTextLayout, composer, defaults)

    @JvmStatic
    fun showButtonText(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawText(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, onTextLayout, composer, defaults)

    @JvmStatic
    fun drawButton(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawText(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, onTextLayout, composer, defaults)

    @JvmStatic
    fun LinkText(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawText(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, onTextLayout, composer, defaults)

    @JvmStatic
    fun BodyText(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawText(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, onTextLayout, composer, defaults)

    @JvmStatic
    fun renderLabel(
        text: String?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawText(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, onTextLayout, composer, defaults)

    /**
     * The design system's rich Text over an AnnotatedString (a plain CharSequence is wrapped): text, modifier,
     * style, colour, textAlign, (unused), maxLines, softWrap, overflow, minLines, inlineContent, onTextLayout;
     * default-mask bit i is parameter i.
     */
    @JvmStatic
    fun annotatedText(
        text: Any?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, unused: Any?,
        maxLines: Int, softWrap: Boolean, overflow: Any?, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawAnnotated(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, inlineContent, onTextLayout, composer, defaults)

    /**
     * Shared body of the rich names. It reads the same mask bits as drawText. For colour through
     * minLines these line up with annotatedText's parameter order, because the unused parameter
     * takes bit 5. Bits 10 and 11, for inlineContent and onTextLayout, are not read, so those two
     * parameters fall back to a default only when they are null or of the wrong type.
     */
    private fun drawAnnotated(
        text: Any?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, maxLines: Int,
        softWrap: Boolean, overflow: Any?, minLines: Int, inlineContent: Any?, onTextLayout: Any?, composer: Composer, defaults: Int,
    ) = emit(composer) {
        // The suppression covers the unchecked cast of inlineContent. A value that is not a Map
        // becomes an empty map instead of failing.
        @Suppress("UNCHECKED_CAST")
        Text(
            text = annotated(text),
            modifier = modifier ?: Modifier,
            color = colorOf(color, defaults and 8 != 0),
            textAlign = if (defaults and 16 != 0) null else alignOf(textAlign),
            overflow = if (defaults and 256 != 0) TextOverflow.Clip else overflowOf(overflow),
            softWrap = defaults and 128 != 0 || softWrap,
            maxLines = if (defaults and 64 != 0 || maxLines <= 0) Int.MAX_VALUE else maxLines,
            minLines = if (defaults and 512 != 0 || minLines <= 0) 1 else minLines,
            inlineContent = (inlineContent as? Map<String, androidx.compose.foundation.text.InlineTextContent>) ?: mapOf(),
            onTextLayout = layoutCallback(onTextLayout),
            style = style ?: LocalTextStyle.current,
        )
    }

    /**
     * Same signature as annotatedText. The names down to renderButton all forward straight to
     * drawAnnotated, so a change to that body reaches every one of them.
     */
    @JvmStatic
    fun textLabelWithSemantics(
        text: Any?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, unused: Any?,
        maxLines: Int, softWrap: Boolean, overflow: Any?, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawAnnotated(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, inlineContent, onTextLayout, composer, defaults)

    @JvmStatic
    fun render(
        text: Any?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, unused: Any?,
        maxLines: Int, softWrap: Boolean, overflow: Any?, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawAnnotated(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, inlineContent, onTextLayout, composer, defaults)

    @JvmStatic
    fun richText(
        text: Any?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, unused: Any?,
        maxLines: Int, softWrap: Boolean, overflow: Any?, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawAnnotated(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, inlineContent, onTextLayout, composer, defaults)

    @JvmStatic
    fun styledText(
        text: Any?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, unused: Any?,
        maxLines: Int, softWrap: Boolean, overflow: Any?, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawAnnotated(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, inlineContent, onTextLayout, composer, defaults)

    @JvmStatic
    fun RichText(
        text: Any?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, unused: Any?,
        maxLines: Int, softWrap: Boolean, overflow: Any?, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawAnnotated(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, inlineContent, onTextLayout, composer, defaults)

    @JvmStatic
    fun showButtonSubtitle(
        text: Any?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, unused: Any?,
        maxLines: Int, softWrap: Boolean, overflow: Any?, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawAnnotated(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, inlineContent, onTextLayout, composer, defaults)

    @JvmStatic
    fun renderButton(
        text: Any?, modifier: Modifier?, style: TextStyle?, color: Long, textAlign: Any?, unused: Any?,
        maxLines: Int, softWrap: Boolean, overflow: Any?, minLines: Int, inlineContent: Any?, onTextLayout: Any?,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = drawAnnotated(text, modifier, style, color, textAlign, maxLines, softWrap, overflow, minLines, inlineContent, onTextLayout, composer, defaults)

    /** A label in the current text style: (changed, text, composer, modifier). */
    @JvmStatic
    fun render(changed: Int, text: String?, composer: Composer, modifier: Modifier?) =
        drawText(text, modifier, null, 0L, null, 0, true, null, 0, null, composer, 2044)

    /** Text whose lines are capped at maxLines, ending in an ellipsis: (text, modifier, style, colour, maxLines). */
    @JvmStatic
    fun BaselineText(text: String?, modifier: Modifier?, style: TextStyle?, color: Long, maxLines: Int, composer: Composer, changed: Int) =
        drawText(text, modifier, style, color, null, maxLines, true, 2, 0, null, composer, 16 or 128 or 512 or 1024)

    /**
     * The design system's icon: (icon, contentDescription, modifier, tint, activeTint, active). The icon is an
     * IconPair (its regular or, when active, its active variant; the 24-unit vector of the pair), an
     * ImageVector or a Painter; the description is a ContentDescription (or text), anything else (NoContentDescription) leaves
     * the icon undescribed. Default-mask bit i
     * is parameter i; an unset tint takes the current content colour.
     */
    @JvmStatic
    fun drawIcon(icon: Any?, description: Any?, modifier: Modifier?, tint: Long, activeTint: Long, active: Boolean,
                 composer: Composer, changed: Int, defaults: Int) = emit(composer) {
        // Active counts only when its default bit (32, parameter 5) is clear, so a defaulted
        // active is treated as false.
        val on = defaults and 32 == 0 && active
        // For an IconPair, the active variant is used only when the icon is active and that
        // variant is present; otherwise the regular variant is used. An icon that is not an
        // IconPair leaves pair null.
        val pair = (icon as? IconPair)?.let { if (on && it.active != null) it.active else it.regular }
        // A ContentDescription supplies its description and plain text is stringified. Any other
        // value, NoContentDescription included, gives null, which leaves the icon without a
        // content description.
        val label = (description as? ContentDescription)?.description ?: (description as? CharSequence)?.toString()
        // Tint precedence is the active tint when the icon is active and that tint is set, then
        // the plain tint, then the current content colour. For example, active true with
        // activeTint 0 and a set tint uses the tint; with both at 0 it uses LocalContentColor.
        val color = when {
            on && defaults and 16 == 0 && activeTint != 0L -> Color(activeTint.toULong())
            defaults and 8 == 0 && tint != 0L -> Color(tint.toULong())
            else -> LocalContentColor.current
        }
        // The second element of the chosen pair is preferred, then the first, then the raw icon.
        // Only an ImageVector or a Painter is drawn, so an IconPair whose chosen variant is null,
        // or a value of any other type, emits nothing.
        when (val vector = pair?.second ?: pair?.first ?: icon) {
            is ImageVector -> Icon(vector, label, modifier ?: Modifier, color)
            is Painter -> Icon(vector, label, modifier ?: Modifier, color)
            else -> {}
        }
    }

    // The same icon under the other names its callers use.
    @JvmStatic
    fun icon(icon: Any?, description: Any?, modifier: Modifier?, tint: Long, activeTint: Long, active: Boolean,
             composer: Composer, changed: Int, defaults: Int) =
        drawIcon(icon, description, modifier, tint, activeTint, active, composer, changed, defaults)

    /**
     * Alias of drawIcon. The changed mask is passed along, but drawIcon never reads it.
     */
    @JvmStatic
    fun Icon(icon: Any?, description: Any?, modifier: Modifier?, tint: Long, activeTint: Long, active: Boolean,
             composer: Composer, changed: Int, defaults: Int) =
        drawIcon(icon, description, modifier, tint, activeTint, active, composer, changed, defaults)

    @JvmStatic
    fun iconImage(icon: Any?, description: Any?, modifier: Modifier?, tint: Long, activeTint: Long, active: Boolean,
                  composer: Composer, changed: Int, defaults: Int) =
        drawIcon(icon, description, modifier, tint, activeTint, active, composer, changed, defaults)

    /**
     * Last of the icon aliases. All four icon names reach the same drawIcon body, so a change
     * there affects every one of them.
     */
    @JvmStatic
    fun renderIconLabel(icon: Any?, description: Any?, modifier: Modifier?, tint: Long, activeTint: Long, active: Boolean,
                        composer: Composer, changed: Int, defaults: Int) =
        drawIcon(icon, description, modifier, tint, activeTint, active, composer, changed, defaults)

    /** The design system's hairline divider: horizontal, or vertical when `vertical`. */
    @JvmStatic
    fun Divider(modifier: Modifier?, vertical: Boolean, composer: Composer, changed: Int, defaults: Int) = emit(composer) {
        // The divider colour always comes from the theme's border.divider value, decoded as a
        // packed Compose Color. No parameter can override it.
        val color = Color(AppTheme.colors(composer).border.divider.toULong())
        // A vertical divider needs the flag set and its default bit (2, parameter 1) clear. A
        // defaulted vertical flag, or a false one, draws a horizontal divider.
        if (vertical && defaults and 2 == 0) VerticalDivider(modifier ?: Modifier, color = color)
        else HorizontalDivider(modifier ?: Modifier, color = color)
    }
}
