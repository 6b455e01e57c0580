/*
 * Holds the app's fixed design tokens (colours, text styles, corner shapes and dp sizes) in plain
 * holder classes. AppTheme builds one instance of each top-level holder when the object is first
 * used, and every accessor hands back that same instance whatever Composer is passed. Several
 * holders are built from others: AppThemeValues from Dimens.spacing, SpacingSystem from
 * DimensionTokens, and AppTokens from the typography. So different accessors can expose the very
 * same objects rather than copies. Sizes are raw floats meant as dp, and colours are stored in
 * Compose's packed Long form.
 */
package app.core

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The design system's theme as the Compose pages read it: colours (packed Color values), type styles
 * and dimensions (Dp values as floats), each read through the current composition.
 */
object AppTheme {
    private val colorScheme = AppColorScheme()
    private val typography = AppTypography()
    private val dimens = Dimens()
    private val dimensions = DimensionTokens()
    /**
     * Must come after dimens, because its argument reads dimens.spacing and properties initialise
     * top to bottom. values.spacing is therefore the same Spacing object that dimens(...).spacing
     * returns.
     */
    private val values = AppThemeValues(dimens.spacing)
    /**
     * Must come after typography for the same reason, so tokens(...).typography is the instance
     * typography(...) returns.
     */
    private val tokens = AppTokens(typography)
    /**
     * Wraps dimensions.spacing and dimensions.iconSizes directly, so spacing(c).scale and
     * dimensionsOf(c).spacing are one object.
     */
    private val spacingSystem = SpacingSystem(dimensions.spacing, dimensions.iconSizes)

    @JvmStatic fun colors(composer: Composer?): AppColorScheme = colorScheme
    @JvmStatic fun typography(composer: Composer?): AppTypography = typography
    @JvmStatic fun dimens(composer: Composer?): Dimens = dimens
    @JvmStatic fun dimensions(composer: Composer?): DimensionTokens = dimensions
    @JvmStatic fun current(composer: Composer?): AppThemeValues = values
    @JvmStatic fun spacing(composer: Composer?): SpacingSystem = spacingSystem
    @JvmStatic fun getSpacing(composer: Composer?): SpacingSystem = spacingSystem
    @JvmStatic fun getDimens(composer: Composer?): Dimens = dimens
    @JvmStatic fun colorScheme(composer: Composer?): AppColorScheme = colorScheme
    @JvmStatic fun getTypography(composer: Composer?): AppTypography = typography
    @JvmStatic fun typographyOf(composer: Composer?): AppTypography = typography
    @JvmStatic fun currentTypography(composer: Composer?): AppTypography = typography
    @JvmStatic fun dimensionsOf(composer: Composer?): DimensionTokens = dimensions
    @JvmStatic fun currentDimens(composer: Composer?): Dimens = dimens
    @JvmStatic fun tokens(composer: Composer?): AppTokens = tokens
}

/**
 * Rounded-corner shapes whose radii of 4, 8 and 16 dp match CornerSizes.small, medium and large.
 */
class ShapeTokens {
    @JvmField val small: Shape = RoundedCornerShape(4.dp)
    @JvmField val medium: Shape = RoundedCornerShape(8.dp)
    @JvmField val large: Shape = RoundedCornerShape(16.dp)
}

class AppTokens(@JvmField val typography: AppTypography) {
    @JvmField val shapes = ShapeTokens()
}

/**
 * Turns a 0xAARRGGBB literal into a Compose Color and returns Color.value reinterpreted as Long.
 * That is the packed bit form, not the ARGB number, so reading it back needs
 * Color(value.toULong()). Passing it to Color(Long) would treat it as ARGB.
 */
private fun packed(argb: Long): Long = Color(argb).value.toLong()

/**
 * Several names hold equal values, such as muted and subdued, or highlight and accent. Each is
 * computed separately per instance.
 */
class TextColors {
    @JvmField val primary = packed(0xFFFFFFFF)
    @JvmField val secondary = packed(0xFFB3B3B3)
    @JvmField val muted = packed(0xFF7C7C7C)
    @JvmField val subdued = packed(0xFF7C7C7C)
    @JvmField val highlight = packed(0xFF1ED760)
    @JvmField val accent = packed(0xFF1ED760)
}

class ContentColors {
    @JvmField val primary = packed(0xFFFFFFFF)
    @JvmField val secondary = packed(0xFFB3B3B3)
    @JvmField val highlight = packed(0xFF1ED760)
    @JvmField val accent = packed(0xFF1ED760)
    @JvmField val alert = packed(0xFFFFA42B)
    @JvmField val destructive = packed(0xFFE91429)
    @JvmField val onButton = packed(0xFF000000)
}

class ComponentColors {
    @JvmField val content = packed(0xFFFFFFFF)
    @JvmField val secondary = packed(0xFFB3B3B3)
    @JvmField val color = packed(0xFF1ED760)
    @JvmField val accent = packed(0xFF1ED760)
    @JvmField val adsAccent = packed(0xFFFFA42B)
    @JvmField val background = packed(0xFF121212)
    @JvmField val primary = packed(0xFF1ED760)
    @JvmField val main = packed(0xFF1ED760)
    @JvmField val container = packed(0xFF242424)
    @JvmField val backgroundColor = packed(0xFF242424)
    @JvmField val iconColor = packed(0xFFFFFFFF)
    @JvmField val textColor = packed(0xFFFFFFFF)
    @JvmField val borderColor = packed(0xFF7C7C7C)
}

class ForegroundColors {
    @JvmField val primary = packed(0xFFFFFFFF)
    @JvmField val secondary = packed(0xFFB3B3B3)
    @JvmField val tertiary = packed(0xFF7C7C7C)
    @JvmField val accent = packed(0xFF1ED760)
}

class SurfaceColors {
    @JvmField val color = packed(0xFF121212)
    @JvmField val primary = packed(0xFF121212)
    @JvmField val secondary = packed(0xFF1F1F1F)
    @JvmField val background = packed(0xFF121212)
    @JvmField val container = packed(0xFF242424)
    @JvmField val card = packed(0xFF1F1F1F)
    @JvmField val elevated = packed(0xFF2A2A2A)
    @JvmField val fill = packed(0xFF2A2A2A)
    @JvmField val placeholder = packed(0xFF333333)
    @JvmField val accent = packed(0xFF1ED760)
}

class BackgroundColors {
    @JvmField val color = packed(0xFF121212)
    @JvmField val base = packed(0xFF121212)
    @JvmField val surface = packed(0xFF1F1F1F)
    @JvmField val secondary = packed(0xFF1F1F1F)
    @JvmField val tertiary = packed(0xFF2A2A2A)
    @JvmField val raised = packed(0xFF242424)
    @JvmField val elevated = packed(0xFF2A2A2A)
    @JvmField val card = packed(0xFF1F1F1F)
    @JvmField val placeholder = packed(0xFF333333)
    /**
     * The only literal here whose alpha byte is not FF, so this colour is translucent over what
     * lies beneath.
     */
    @JvmField val overlay = packed(0x99000000)
}

class StatusColors {
    @JvmField val positive = packed(0xFF1ED760)
    @JvmField val success = packed(0xFF1ED760)
    @JvmField val negative = packed(0xFFE91429)
    @JvmField val secondary = packed(0xFFB3B3B3)
}

class ColorScheme {
    @JvmField val primary = packed(0xFF1ED760)
    @JvmField val secondary = packed(0xFFB3B3B3)
    @JvmField val tertiary = packed(0xFF7C7C7C)
    @JvmField val accent = packed(0xFF1ED760)
    @JvmField val surface = packed(0xFF121212)
    @JvmField val onSurface = packed(0xFFFFFFFF)
    @JvmField val contentColor = packed(0xFFFFFFFF)
}

class AccentColors {
    @JvmField val color = packed(0xFF1ED760)
    @JvmField val base = packed(0xFF1ED760)
    @JvmField val primary = packed(0xFF1ED760)
    @JvmField val indicator = packed(0xFF1ED760)
    @JvmField val divider = packed(0xFF2A2A2A)
    @JvmField val background = packed(0xFF1F1F1F)
}

class BorderColors {
    @JvmField val color = packed(0xFF7C7C7C)
    @JvmField val subtle = packed(0xFF2A2A2A)
    @JvmField val divider = packed(0xFF2A2A2A)
    @JvmField val tint = packed(0xFF7C7C7C)
}

/**
 * Each field constructs its own holder, so border, borders and outline are three distinct
 * BorderColors with equal values. Compare colours by value, not by holder identity. textColors,
 * primary and components are all ComponentColors instances.
 */
class AppColorScheme {
    @JvmField val scheme = ColorScheme()
    @JvmField val textColors = ComponentColors()
    @JvmField val primary = ComponentColors()
    @JvmField val accent = AccentColors()
    @JvmField val border = BorderColors()
    @JvmField val borders = BorderColors()
    @JvmField val outline = BorderColors()
    @JvmField val text = TextColors()
    @JvmField val content = ContentColors()
    @JvmField val components = ComponentColors()
    @JvmField val foreground = ForegroundColors()
    @JvmField val surface = SurfaceColors()
    @JvmField val background = BackgroundColors()
    @JvmField val status = StatusColors()
}

/**
 * line defaults to size + 4: style(32) gives 32.sp text on a 36.sp line, and style(11) gives 11.sp
 * on 15.sp. Every style uses the platform sans-serif family.
 */
private fun style(size: Int, weight: FontWeight = FontWeight.Normal, line: Int = size + 4) =
    TextStyle(fontFamily = FontFamily.SansSerif, fontWeight = weight, fontSize = size.sp, lineHeight = line.sp)

class AppTypography {
    @JvmField val display = style(32, FontWeight.Bold)
    @JvmField val headline = style(24, FontWeight.Bold)
    @JvmField val heading = style(20, FontWeight.Bold)
    @JvmField val title = style(18, FontWeight.Bold)
    @JvmField val titleLarge = style(22, FontWeight.Bold)
    @JvmField val titleMedium = style(16, FontWeight.Bold)
    // Alias fields such as this one hold the very same TextStyle object as their source. They must
    // stay below that source, since properties initialise in declaration order.
    @JvmField val titleStyle = title
    @JvmField val subtitle = style(16, FontWeight.SemiBold)
    @JvmField val subtitleStyle = subtitle
    @JvmField val body = style(14)
    @JvmField val bodyStyle = body
    @JvmField val bodyText = body
    @JvmField val dialogText = body
    @JvmField val itemStyle = body
    @JvmField val textStyle = body
    @JvmField val bodyLarge = style(16)
    // Built separately from body with the same arguments, so it is equal in value but a different
    // instance.
    @JvmField val bodyMedium = style(14)
    @JvmField val bodySmall = style(12)
    @JvmField val bodyBold = style(14, FontWeight.Bold)
    @JvmField val bodyStrong = bodyBold
    @JvmField val emphasis = bodyBold
    @JvmField val label = style(14, FontWeight.SemiBold)
    @JvmField val labelStyle = label
    @JvmField val labelMedium = style(12, FontWeight.SemiBold)
    @JvmField val labelSmall = style(11, FontWeight.SemiBold)
    @JvmField val smallLabel = labelSmall
    @JvmField val smallStyle = bodySmall
    @JvmField val tag = labelSmall
    @JvmField val caption = style(12)
    @JvmField val button = style(14, FontWeight.Bold)
    @JvmField val buttonStyle = button
    @JvmField val buttonText = button
}

/** Spacing steps in dp. */
class Spacing {
    /**
     * Plain floats meaning dp; callers apply .dp themselves. Many names share one step: xs,
     * extraSmall and xSmall are all 4, and medium, md, inset, gutter and screenPadding are all 16.
     */
    @JvmField val tiny = 2f
    @JvmField val xs = 4f
    @JvmField val extraSmall = 4f
    @JvmField val xSmall = 4f
    @JvmField val small = 8f
    @JvmField val sm = 8f
    @JvmField val gap = 8f
    @JvmField val rowGap = 8f
    @JvmField val columnGap = 8f
    @JvmField val verticalPadding = 12f
    @JvmField val medium = 16f
    @JvmField val md = 16f
    @JvmField val inset = 16f
    @JvmField val large = 24f
    @JvmField val lg = 24f
    @JvmField val extraLarge = 32f
    @JvmField val xLarge = 32f
    @JvmField val xl = 32f
    @JvmField val huge = 48f
    @JvmField val itemGap = 8f
    @JvmField val gutter = 16f
    @JvmField val screenPadding = 16f
    @JvmField val sectionGap = 24f
}

/** Spacing steps in dp. */
class SpacingScale {
    @JvmField val xs = 4f
    @JvmField val sm = 8f
    /**
     * The smallest step at 1, below tiny and xxSmall at 2.
     */
    @JvmField val hairline = 1f
    @JvmField val xxSmall = 2f
    @JvmField val tiny = 2f
    @JvmField val extraSmall = 4f
    @JvmField val xSmall = 4f
    @JvmField val small = 8f
    @JvmField val smallPlus = 12f
    @JvmField val regular = 12f
    @JvmField val contentGap = 12f
    @JvmField val medium = 16f
    @JvmField val horizontal = 16f
    @JvmField val top = 16f
    @JvmField val bottom = 16f
    @JvmField val bottomPadding = 16f
    @JvmField val spacerHeight = 16f
    @JvmField val large = 24f
    @JvmField val extraLarge = 32f
    @JvmField val xLarge = 32f
    @JvmField val huge = 48f
    @JvmField val xxLarge = 64f
    /**
     * The lower-case spellings repeat xLarge and xxLarge with the same 32 and 64.
     */
    @JvmField val xlarge = 32f
    @JvmField val xxlarge = 64f
    @JvmField val button = 48f
}

/** Paddings, insets and margins in dp. */
class Paddings {
    @JvmField val sm = 8f
    @JvmField val small = 8f
    @JvmField val iconGap = 8f
    @JvmField val itemSpacing = 8f
    @JvmField val avatarPadding = 8f
    @JvmField val spacing = 8f
    @JvmField val top = 8f
    @JvmField val verticalPadding = 12f
    @JvmField val md = 16f
    @JvmField val medium = 16f
    @JvmField val standard = 16f
    @JvmField val content = 16f
    @JvmField val contentPadding = 16f
    @JvmField val padding = 16f
    @JvmField val horizontal = 16f
    @JvmField val horizontalInset = 16f
    @JvmField val bottom = 16f
    @JvmField val outerPadding = 16f
    @JvmField val lg = 24f
    @JvmField val sectionPadding = 24f
}

/** Component sizes in dp. */
class Sizes {
    /**
     * Mixed component dimensions sharing one unit: a 1 dp divider, a 48 dp touchTarget and a 140
     * dp cardMinWidth all sit here.
     */
    @JvmField val tiny = 8f
    @JvmField val indicator = 8f
    @JvmField val indicatorSize = 8f
    @JvmField val indicatorTiny = 4f
    @JvmField val indicatorSmall = 8f
    @JvmField val indicatorMedium = 12f
    @JvmField val indicatorLarge = 16f
    @JvmField val indicatorHuge = 24f
    @JvmField val indicatorGiant = 32f
    @JvmField val dividerHeight = 1f
    @JvmField val handleHeight = 4f
    @JvmField val textLine = 20f
    @JvmField val lineHeight = 20f
    @JvmField val icon = 24f
    @JvmField val iconSize = 24f
    @JvmField val size = 24f
    @JvmField val bottomGap = 24f
    @JvmField val medium = 32f
    @JvmField val avatar = 40f
    @JvmField val minHeight = 48f
    @JvmField val touchTarget = 48f
    @JvmField val textFieldHeight = 48f
    @JvmField val textBlock = 48f
    @JvmField val thumbnail = 56f
    @JvmField val imageSize = 64f
    @JvmField val large = 64f
    @JvmField val bannerSize = 96f
    @JvmField val cardMinWidth = 140f
}

/** Corner radii in dp. */
class CornerSizes {
    @JvmField val small = 4f
    @JvmField val sm = 4f
    @JvmField val medium = 8f
    @JvmField val md = 8f
    @JvmField val large = 16f
    @JvmField val regular = 8f
    @JvmField val corner = 8f
    @JvmField val cornerRadius = 8f
}

/** Icon sizes in dp. */
class IconSizes {
    @JvmField val tiny = 12f
    @JvmField val indicator = 12f
    @JvmField val small = 16f
    @JvmField val regular = 24f
    @JvmField val medium = 24f
    @JvmField val large = 32f
}

/** Stroke widths in dp. */
class StrokeTokens {
    /**
     * chart repeats regular at 2, and thick doubles it to 4.
     */
    @JvmField val thin = 1f
    @JvmField val regular = 2f
    @JvmField val chart = 2f
    @JvmField val thick = 4f
}

/**
 * padding, paddings, insets and margins are four separate Paddings instances. Likewise, shapes,
 * radii, radius and corners are separate CornerSizes, and iconSize and iconSizes are separate
 * IconSizes. gaps uses the SpacingScale type, whose values differ from spacing's Spacing type.
 */
class Dimens {
    /**
     * This instance is passed to AppThemeValues, so both routes reach the same object.
     */
    @JvmField val spacing = Spacing()
    @JvmField val padding = Paddings()
    @JvmField val paddings = Paddings()
    @JvmField val insets = Paddings()
    @JvmField val margins = Paddings()
    @JvmField val gaps = SpacingScale()
    @JvmField val shapes = CornerSizes()
    @JvmField val radii = CornerSizes()
    @JvmField val radius = CornerSizes()
    @JvmField val iconSize = IconSizes()
    @JvmField val strokes = StrokeTokens()
    @JvmField val borders = StrokeTokens()
    @JvmField val sizes = Sizes()
    @JvmField val corners = CornerSizes()
    @JvmField val iconSizes = IconSizes()
}

/**
 * spacing and gaps are separate SpacingScale instances. spacing and iconSizes are the ones
 * AppTheme hands to SpacingSystem.
 */
class DimensionTokens {
    @JvmField val spacing = SpacingScale()
    @JvmField val gaps = SpacingScale()
    @JvmField val margins = Paddings()
    @JvmField val padding = Paddings()
    @JvmField val insets = Paddings()
    @JvmField val sizes = Sizes()
    @JvmField val corners = CornerSizes()
    @JvmField val iconSizes = IconSizes()
    @JvmField val strokes = StrokeTokens()
}

/**
 * spacing is supplied from Dimens rather than built here. colors is a fresh ComponentColors,
 * distinct from AppColorScheme.components though equal in value.
 */
class AppThemeValues(@JvmField val spacing: Spacing) {
    @JvmField val colors = ComponentColors()
}

class SpacingSystem(@JvmField val scale: SpacingScale, @JvmField val iconSizes: IconSizes) {
    /**
     * sizes and values are further names for scale itself, not copies. padding, paddings, insets
     * and radii are new holders owned by this object.
     */
    @JvmField val sizes = scale
    @JvmField val values = scale
    @JvmField val padding = Paddings()
    @JvmField val paddings = Paddings()
    @JvmField val insets = Paddings()
    @JvmField val radii = CornerSizes()
}
