@file:JvmName("ComposeBridge")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE") // foundation's scrollingContainer is internal

package app.core

import androidx.compose.foundation.Indication
import kotlinx.coroutines.launch
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.draw.paint as paintModifier
import androidx.compose.foundation.lazy.layout.lazyLayoutBeyondBoundsModifier as lazyLayoutBeyondBoundsModifierOf
import androidx.compose.foundation.scrollingContainer as scrollingContainerModifier
import androidx.compose.foundation.selection.selectable as selectableModifier
import androidx.compose.foundation.selection.toggleable as toggleableModifier
import androidx.compose.foundation.combinedClickable as combinedClickableModifier
import androidx.compose.animation.animateContentSize as animateContentSizeModifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Compose functions whose Dp (value-class) parameters give them JVM names with '-', which the decompiled Java
// callers can't write; they call these under plain names instead. Sizes are in dp.

/** Compose's Modifier.padding(horizontal, vertical). */
fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
    modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

/** Compose's Modifier.padding(all). */
fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

/** Compose's CornerSize(size: Dp). */
fun cornerSize(size: Float): androidx.compose.foundation.shape.CornerSize =
    androidx.compose.foundation.shape.CornerSize(size.dp)

// foundation-layout's size, padding and offset functions, which the decompiled callers name under the shrunk
// classes androidx.compose.foundation.layout.d (SizeKt) and .a (PaddingKt, OffsetKt, AspectRatioKt, IntrinsicKt).
// The mask forms keep the callers' argument order; bit i of the mask set means the i-th size takes its default.

private fun dpOr(value: Float, mask: Int, bit: Int, default: Dp): Dp = if (mask and bit != 0) default else value.dp

/** Compose's Modifier.padding(start, top, end, bottom). */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
    modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

/** Compose's Modifier.padding(start, top, end, bottom), the ones the mask names left at 0. */
fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int): Modifier =
    modifier.padding(dpOr(start, mask, 1, 0.dp), dpOr(top, mask, 2, 0.dp), dpOr(end, mask, 4, 0.dp), dpOr(bottom, mask, 8, 0.dp))

/** Compose's Modifier.padding(horizontal, vertical), the ones the mask names left at 0. */
fun paddingSymmetric(horizontal: Float, vertical: Float, mask: Int, modifier: Modifier): Modifier =
    modifier.padding(horizontal = dpOr(horizontal, mask, 1, 0.dp), vertical = dpOr(vertical, mask, 2, 0.dp))

/** Compose's Modifier.padding(paddingValues). */
fun padding(modifier: Modifier, paddingValues: PaddingValues): Modifier = modifier.padding(paddingValues)

/** Compose's PaddingValues(horizontal, vertical), the ones the mask names left at 0. */
fun paddingValues(horizontal: Float, vertical: Float, mask: Int): PaddingValues =
    PaddingValues(horizontal = dpOr(horizontal, mask, 1, 0.dp), vertical = dpOr(vertical, mask, 2, 0.dp))

/** Compose's PaddingValues(start, top, end, bottom). */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)

/** Compose's PaddingValues(start, top, end, bottom), the ones the mask names left at 0. */
fun paddingValues(start: Float, top: Float, end: Float, bottom: Float, mask: Int): PaddingValues =
    PaddingValues(dpOr(start, mask, 1, 0.dp), dpOr(top, mask, 2, 0.dp), dpOr(end, mask, 4, 0.dp), dpOr(bottom, mask, 8, 0.dp))

/** Compose's Modifier.offset(x, y). */
fun offset(modifier: Modifier, x: Float, y: Float): Modifier = modifier.offset(x.dp, y.dp)

/** Compose's Modifier.offset(x, y), the ones the mask names left at 0. */
fun offset(x: Float, y: Float, mask: Int, modifier: Modifier): Modifier =
    modifier.offset(dpOr(x, mask, 1, 0.dp), dpOr(y, mask, 2, 0.dp))

/** Compose's Modifier.aspectRatio(ratio) (the callers never match height constraints first). */
fun aspectRatio(modifier: Modifier, ratio: Float): Modifier = modifier.aspectRatio(ratio)

/** Compose's Modifier.height(IntrinsicSize.Min) (the callers' one-argument form). */
fun heightIntrinsicMin(modifier: Modifier): Modifier = modifier.height(IntrinsicSize.Min)

/** Compose's Modifier.width(IntrinsicSize.Max) (the callers' one-argument form). */
fun widthIntrinsicMax(modifier: Modifier): Modifier = modifier.width(IntrinsicSize.Max)

/** Compose's Modifier.fillMaxWidth(fraction) (for Kotlin callers; Java calls SizeKt.fillMaxWidth). */
fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

/** Compose's Modifier.fillMaxSize(fraction) (for Kotlin callers; Java calls SizeKt.fillMaxSize). */
fun fillMaxSize(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxSize(fraction)

/** Compose's Modifier.width(width). */
fun width(modifier: Modifier, width: Float): Modifier = modifier.width(width.dp)

/** Compose's Modifier.height(height). */
fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

/** Compose's Modifier.size(size). */
fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

/** Compose's Modifier.size(width, height). */
fun size(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)

/** Compose's Modifier.requiredWidth(width). */
fun requiredWidth(modifier: Modifier, width: Float): Modifier = modifier.requiredWidth(width.dp)

/** Compose's Modifier.requiredHeight(height). */
fun requiredHeight(modifier: Modifier, height: Float): Modifier = modifier.requiredHeight(height.dp)

/** Compose's Modifier.requiredSize(size). */
fun requiredSize(modifier: Modifier, size: Float): Modifier = modifier.requiredSize(size.dp)

/** Compose's Modifier.requiredHeightIn(min, max). */
fun requiredHeightIn(modifier: Modifier, min: Float, max: Float): Modifier = modifier.requiredHeightIn(min.dp, max.dp)

/** Compose's Modifier.widthIn(min) (the callers' two-argument form). */
fun widthIn(modifier: Modifier, min: Float): Modifier = modifier.widthIn(min = min.dp)

/** Compose's Modifier.heightIn(min, max), the ones the mask names unspecified. */
fun heightIn(min: Float, max: Float, mask: Int, modifier: Modifier): Modifier =
    modifier.heightIn(dpOr(min, mask, 1, Dp.Unspecified), dpOr(max, mask, 2, Dp.Unspecified))

/** Compose's Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight), the ones the mask names unspecified. */
fun sizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
    modifier.sizeIn(dpOr(minWidth, mask, 1, Dp.Unspecified), dpOr(minHeight, mask, 2, Dp.Unspecified),
        dpOr(maxWidth, mask, 4, Dp.Unspecified), dpOr(maxHeight, mask, 8, Dp.Unspecified))

/** Compose's Modifier.requiredSizeIn(minWidth, minHeight, maxWidth, maxHeight), the ones the mask names unspecified. */
fun requiredSizeIn(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
    modifier.requiredSizeIn(dpOr(minWidth, mask, 1, Dp.Unspecified), dpOr(minHeight, mask, 2, Dp.Unspecified),
        dpOr(maxWidth, mask, 4, Dp.Unspecified), dpOr(maxHeight, mask, 8, Dp.Unspecified))

/** Compose's Modifier.defaultMinSize(minWidth, minHeight). */
fun defaultMinSize(modifier: Modifier, minWidth: Float, minHeight: Float): Modifier =
    modifier.defaultMinSize(minWidth.dp, minHeight.dp)

/** Compose's Modifier.defaultMinSize(minWidth, minHeight), the ones the mask names unspecified. */
fun defaultMinSize(minWidth: Float, minHeight: Float, mask: Int, modifier: Modifier): Modifier =
    modifier.defaultMinSize(dpOr(minWidth, mask, 1, Dp.Unspecified), dpOr(minHeight, mask, 2, Dp.Unspecified))

/** Compose's Modifier.wrapContentHeight() (the callers' form carries only the mask; the alignment is the default). */
fun wrapContentHeight(mask: Int, modifier: Modifier): Modifier = modifier.wrapContentHeight()

/** Compose's Modifier.wrapContentSize(align), centred where the mask names it default. */
fun wrapContentSize(modifier: Modifier, align: Alignment?, mask: Int): Modifier =
    modifier.wrapContentSize(if (mask and 1 != 0 || align == null) Alignment.Center else align)

/** Compose's Modifier.wrapContentWidth(align), centred where the mask names it default. */
fun wrapContentWidth(modifier: Modifier, align: Alignment.Horizontal?, mask: Int): Modifier =
    modifier.wrapContentWidth(if (mask and 1 != 0 || align == null) Alignment.CenterHorizontally else align)

/** Compose's BoxScopeInstance, which Kotlin callers can't name (it is internal; Java reads BoxScopeInstance.INSTANCE). */
val boxScope: BoxScope
    get() = Class.forName("androidx.compose.foundation.layout.BoxScopeInstance").getField("INSTANCE").get(null) as BoxScope

/** Compose's Modifier.fillMaxHeight() element (SizeKt's private FillWholeMaxHeight, which the callers read). */
@JvmField
val fillWholeMaxHeight: Modifier = Modifier.fillMaxHeight()

/** The constraints of Compose's BoxWithConstraintsScope (the packed Constraints value; its getter's JVM name has a '-'). */
@JvmName("boxConstraints")
fun boxConstraints(scope: BoxWithConstraintsScope): Constraints = scope.constraints

// foundation's background and clickable modifiers, which the decompiled callers name under the shrunk class
// androidx.compose.foundation.a (BackgroundKt, ClickableKt). Colours are packed Color values.

/** Compose's Modifier.background(color, shape). */
fun background(modifier: Modifier, color: Long, shape: Shape): Modifier = modifier.background(Color(color.toULong()), shape)

/** Compose's Modifier.background(brush, shape) (alpha 1); a rectangle where the mask names the shape default. */
fun background(modifier: Modifier, brush: Brush, shape: Shape?, mask: Int): Modifier =
    modifier.background(brush, if (mask and 2 != 0 || shape == null) RectangleShape else shape)

/** Compose's Modifier.clickable(enabled, onClickLabel, role, onClick), the ones the mask names left at their defaults. */
@JvmName("clickable")
fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.clickable(
        enabled = mask and 1 != 0 || enabled,
        onClickLabel = if (mask and 2 != 0) null else label,
        role = if (mask and 4 != 0) null else role,
        onClick = onClick,
    )

/** Compose's Arrangement.spacedBy(space). */
fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

/** Compose's Arrangement.spacedBy(space, alignment) for rows. */
fun spacedBy(space: Float, alignment: Alignment.Horizontal): Arrangement.Horizontal = Arrangement.spacedBy(space.dp, alignment)

/** Compose's Arrangement.spacedBy(space, alignment) for columns. */
fun spacedBy(space: Float, alignment: Alignment.Vertical): Arrangement.Vertical = Arrangement.spacedBy(space.dp, alignment)

/** Compose's Modifier.clickable(interactionSource, indication, enabled, role, onClick) (no click label), the ones the mask names left at their defaults. */
@JvmName("clickable")
fun clickable(
    modifier: Modifier, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean, role: Role?,
    onClick: () -> Unit, mask: Int,
): Modifier =
    modifier.clickable(
        interactionSource = if (mask and 1 != 0) null else interactionSource,
        indication = if (mask and 2 != 0) null else indication,
        enabled = mask and 4 != 0 || enabled,
        role = if (mask and 16 != 0) null else role,
        onClick = onClick,
    )

// Vector icons (ImageVector.Builder / PathBuilder, whose Dp/Color parameters Java can't pass)

/** Path fill type the icons pass when they name none (Compose's DefaultFillType, NonZero). */
@JvmField
val defaultFillType: Int = 0

/** Fill colour of the icons' paths (Color.Black as its packed value; the icon's tint colours it). */
@JvmField
val defaultIconColor: Long = androidx.compose.ui.graphics.Color.Black.value.toLong()

/** ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewport...) with its `$default` mask: 32 leaves the tint colour, 128 autoMirror at their defaults. */
fun imageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, mask: Int,
): androidx.compose.ui.graphics.vector.ImageVector.Builder {
    val tint = if (mask and 32 != 0) Color.Unspecified else Color(tintColor.toULong())
    // Every icon passes mask 96 (bit 64 set): the tint blend mode stays SrcIn (BlendMode's constructor is internal).
    val blend = androidx.compose.ui.graphics.BlendMode.SrcIn
    return androidx.compose.ui.graphics.vector.ImageVector.Builder(
        name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, tint, blend, mask and 128 == 0 && autoMirror,
    )
}

/** SolidColor(Color(color)). */
fun solidColor(color: Long): androidx.compose.ui.graphics.SolidColor = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))

/** A PathBuilder whose path starts with moveTo(x, y). */
fun startPath(x: Float, y: Float): androidx.compose.ui.graphics.vector.PathBuilder =
    androidx.compose.ui.graphics.vector.PathBuilder().moveTo(x, y)

/** builder.addPath(nodes, fill = fill), the other path parameters at their defaults. */
fun addPath(
    builder: androidx.compose.ui.graphics.vector.ImageVector.Builder,
    nodes: List<androidx.compose.ui.graphics.vector.PathNode>,
    fill: Brush?,
): androidx.compose.ui.graphics.vector.ImageVector.Builder = builder.addPath(nodes, fill = fill)

/** Adds the path with fill, then returns a new SolidColor(color) for the next path. */
fun addPathNext(
    builder: androidx.compose.ui.graphics.vector.ImageVector.Builder,
    nodes: List<androidx.compose.ui.graphics.vector.PathNode>,
    fill: Brush?,
    color: Long,
): androidx.compose.ui.graphics.SolidColor {
    addPath(builder, nodes, fill)
    return solidColor(color)
}

// graphicsLayer in the shrunk mask forms (Compose's `$default` bits: 0 scaleX, 1 scaleY, 2 alpha, 8 rotationZ,
// 11 shape, 12 clip, 16 compositingStrategy; a cleared bit means the caller gave the value)

/** The form that passes alpha, rotationZ and shape; a given clip is true, a given compositing strategy Offscreen. */
fun graphicsLayerMasked(modifier: Modifier, alpha: Float, rotationZ: Float, shape: Shape?, mask: Int): Modifier =
    modifier.graphicsLayer(
        alpha = if (mask and 4 == 0) alpha else 1f,
        rotationZ = if (mask and 256 == 0) rotationZ else 0f,
        shape = if (mask and 2048 == 0 && shape != null) shape else RectangleShape,
        clip = mask and 4096 == 0,
        compositingStrategy = if (mask and 65536 == 0) CompositingStrategy.Offscreen else CompositingStrategy.Auto,
    )

/** The form that passes scaleX, scaleY, alpha (and a fourth float no caller gives) and shape. */
fun graphicsLayerMasked(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, unused: Float, shape: Shape?, mask: Int): Modifier =
    modifier.graphicsLayer(
        scaleX = if (mask and 1 == 0) scaleX else 1f,
        scaleY = if (mask and 2 == 0) scaleY else 1f,
        alpha = if (mask and 4 == 0) alpha else 1f,
        shape = if (mask and 2048 == 0 && shape != null) shape else RectangleShape,
        clip = mask and 4096 == 0,
    )

/** Modifier.drawBehind(block) for the Kotlin callers of the shrunk draw.a.b. */
fun drawBehindOf(modifier: Modifier, block: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit): Modifier =
    modifier.drawBehind(block)

/** Modifier.drawWithContent(block) for the Kotlin callers of the shrunk draw.a.c. */
fun drawWithContentOf(modifier: Modifier, block: (androidx.compose.ui.graphics.drawscope.ContentDrawScope) -> Unit): Modifier =
    modifier.drawWithContent(block)
// Compose's Updater<T>.set/update (JVM names set-impl/update-impl), which the decompiled node emitters call with the
// value first: the setter runs on insert or when the value differs from the remembered one (update: not on insert).

/** Compose's Updater(composer).set(value, block). */
fun <T, V> updaterSet(value: V, composer: Composer, block: (T, V) -> Unit) = Updater<T>(composer).set(value, block)

/** Compose's Updater(composer).update(value, block). */
fun <T, V> updaterUpdate(value: V, composer: Composer, block: (T, V) -> Unit) = Updater<T>(composer).update(value, block)

/** The body of Updater.set(Int, block) that the decompiled emitters call once the key hash changed: remember hash, apply value. */
fun <T> applyKeyHash(hash: Int, composer: Composer, value: Int, block: (T, Int) -> Unit) {
    composer.updateRememberedValue(hash)
    composer.apply(value, block)
}

// Compose's AnnotatedString(text) with its default (empty) span and paragraph styles: Java can't call the defaults form.
fun annotatedString(text: String): androidx.compose.ui.text.AnnotatedString = androidx.compose.ui.text.AnnotatedString(text)

// Density.toPx(Dp) under a plain name (its JVM name holds a '-'): dp in, pixels for the density out.
fun toPx(density: androidx.compose.ui.unit.Density, dp: Float): Float = with(density) { dp.dp.toPx() }

// Compose's Color (a value class over the packed ULong): the decompiled Java boxes, unboxes and copies it through
// JVM names with '-' (box-impl, unbox-impl, copy-wmQWz5c, equals-impl0); these are the same calls under plain names.

/** Color.Unspecified, Color.Transparent and Color.Black as packed values. */
@JvmField val unspecifiedColor: Long = Color.Unspecified.value.toLong()
@JvmField val transparentColor: Long = Color.Transparent.value.toLong()
@JvmField val blackColor: Long = Color.Black.value.toLong()

/** The boxed Color of a packed value (Color.box-impl); nullable so that Java gets the box under a plain name. */
@JvmName("color")
fun color(value: Long): Color? = Color(value.toULong())

/** The packed value of a boxed Color (Color.unbox-impl). */
@JvmName("colorValue")
fun colorValue(color: Color?): Long = color!!.value.toLong()

/** Color.copy(alpha = alpha) on a packed color. */
fun withAlpha(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

/** Color.alpha of a packed color. */
fun colorAlpha(color: Long): Float = Color(color.toULong()).alpha

/** Color.equals-impl0: two packed colors are equal when their packed values are. */
fun colorEquals(first: Long, second: Long): Boolean = Color(first.toULong()) == Color(second.toULong())

/** Dp.equals-impl0 (the decompiled Java's Opacity.isEqual): two Dp values are equal when their floats are. */
fun dpEquals(first: Float, second: Float): Boolean = Dp(first) == Dp(second)

/** Color.hashCode-impl of a packed color (the colour holders' hashCode: LongHash.of, hfe.a). */
fun colorHash(color: Long): Int = Color(color.toULong()).hashCode()

/**
 * The int static of Color that the decompiled hashCode of the colour holders reads and drops before hashing
 * (ColorValue.HASH_SEED, qw1.h); the Color of the served Compose holds no such field, so it stands here as 0.
 */
const val colorStable: Int = 0

// Shrunk foundation/ui/animation functions whose JVM names hold '-' or whose default forms Java can't call.

/** The shrunk ui.draw.a.d: Modifier.paint(painter, sizeToIntrinsics = true, alignment, contentScale, alpha, colorFilter). */
fun paint(
    modifier: Modifier,
    painter: androidx.compose.ui.graphics.painter.Painter,
    alignment: Alignment,
    contentScale: androidx.compose.ui.layout.ContentScale,
    alpha: Float,
    colorFilter: androidx.compose.ui.graphics.ColorFilter?,
): Modifier = modifier.paintModifier(painter, true, alignment, contentScale, alpha, colorFilter)

/** The shrunk foundation.selection.b.a: Modifier.selectable(selected, interactionSource, indication, enabled, role, onClick). */
fun selectable(
    modifier: Modifier,
    selected: Boolean,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    role: Role?,
    onClick: () -> Unit,
): Modifier = modifier.selectableModifier(selected, interactionSource, indication, enabled, role, onClick)

/** The shrunk foundation.selection.b.b: Modifier.selectable(selected, enabled, role, onClick); mask bit 1 leaves enabled at its default (true). */
fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, role: Role?, onClick: () -> Unit, mask: Int): Modifier =
    modifier.selectableModifier(selected, if (mask and 2 != 0) true else enabled, role, onClick)

/** The shrunk foundation.selection.b.d: Modifier.toggleable(value, onValueChange = ...) with enabled and role at their defaults. */
fun toggleable(modifier: Modifier, value: Boolean, onValueChange: (Boolean) -> Unit): Modifier =
    modifier.toggleableModifier(value, onValueChange = onValueChange)

/**
 * The shrunk foundation.a.e: Modifier.combinedClickable(interactionSource, indication, enabled, onClickLabel, role,
 * onLongClickLabel, onLongClick, onClick) (no onDoubleClick); the mask the callers pass after it leaves none of them out.
 */
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
fun combinedClickable(
    modifier: Modifier,
    interactionSource: MutableInteractionSource?,
    indication: Indication?,
    enabled: Boolean,
    onClickLabel: String?,
    role: Role?,
    onLongClickLabel: String?,
    onLongClick: (() -> Unit)?,
    onClick: () -> Unit,
    mask: Int,
): Modifier = modifier.combinedClickableModifier(
    interactionSource, indication, enabled, onClickLabel, role, onLongClickLabel, onLongClick, null, true, onClick,
)

/** The shrunk animation.c.a: Modifier.animateContentSize() with its default spec and no finished listener. */
fun animateContentSize(modifier: Modifier): Modifier = modifier.animateContentSizeModifier()

/** TextStyle.copy(color = color) on a packed color (the `$default` copy form with only the colour given). */
fun withColor(style: androidx.compose.ui.text.TextStyle, color: Long): androidx.compose.ui.text.TextStyle =
    style.copy(color = Color(color.toULong()))

// DrawScope's draw calls in the `$default` forms the decompiled drawers use (JVM names with '-'); the other
// parameters keep the library's defaults.

/** DrawScope.drawCircle(color, radius, center, alpha, style) (mask 96: colorFilter and blendMode left at their defaults). */
fun drawCircle(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    color: Long,
    radius: Float,
    center: Long,
    alpha: Float,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle,
) = scope.drawCircle(Color(color.toULong()), radius, androidx.compose.ui.geometry.Offset(center), alpha, style)

/** DrawScope.drawRect(brush, topLeft, size, style = style) (mask 104: alpha, colorFilter and blendMode at their defaults). */
fun drawRect(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    brush: Brush,
    topLeft: Long,
    size: Long,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle,
) = scope.drawRect(brush, androidx.compose.ui.geometry.Offset(topLeft), androidx.compose.ui.geometry.Size(size), style = style)

/** Stroke(width) with the library's default miter, cap, join and no path effect. */
fun stroke(width: Float): androidx.compose.ui.graphics.drawscope.Stroke = androidx.compose.ui.graphics.drawscope.Stroke(width)

/** The packed value of a boxed Offset (Offset.unbox-impl). */
@JvmName("offsetValue")
fun offsetValue(offset: androidx.compose.ui.geometry.Offset?): Long = offset!!.packedValue

/** DrawScope.drawRect(color, alpha = alpha) over the whole draw area (mask 118). */
fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long, alpha: Float) =
    scope.drawRect(Color(color.toULong()), alpha = alpha)

/** DrawScope.drawRect(color) over the whole draw area (mask 126). */
fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, color: Long) = scope.drawRect(Color(color.toULong()))

/** DrawScope.drawRect(brush) over the whole draw area (mask 62). */
fun drawRect(scope: androidx.compose.ui.graphics.drawscope.DrawScope, brush: Brush) = scope.drawRect(brush)

/**
 * The shrunk foundation.a.j: Modifier.scrollingContainer(state, orientation, enabled, flingBehavior, interactionSource,
 * useLocalOverscrollFactory, overscrollEffect, bringIntoViewSpec); the shrunk form has no reverseScrolling (its callers
 * never reverse), so it is false here.
 */
fun scrollingContainer(
    modifier: Modifier,
    state: androidx.compose.foundation.gestures.ScrollableState,
    orientation: androidx.compose.foundation.gestures.Orientation,
    enabled: Boolean,
    flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?,
    interactionSource: MutableInteractionSource?,
    useLocalOverscrollFactory: Boolean,
    overscrollEffect: androidx.compose.foundation.OverscrollEffect?,
    bringIntoViewSpec: androidx.compose.foundation.gestures.BringIntoViewSpec?,
): Modifier = modifier.scrollingContainerModifier(
    state, orientation, enabled, false, flingBehavior, interactionSource, useLocalOverscrollFactory, overscrollEffect, bringIntoViewSpec,
)

/** The shrunk foundation.lazy.layout.a.a: foundation's lazyLayoutBeyondBoundsModifier (internal) on a fresh Modifier, not reversed. */
@Suppress("EXPOSED_PARAMETER_TYPE")
fun lazyLayoutBeyondBounds(
    state: androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsState,
    beyondBoundsInfo: androidx.compose.foundation.lazy.layout.LazyLayoutBeyondBoundsInfo,
    orientation: androidx.compose.foundation.gestures.Orientation,
): Modifier = Modifier.lazyLayoutBeyondBoundsModifierOf(state, beyondBoundsInfo, false, orientation)

/**
 * kotlinx.coroutines' launch in the form the decompiled callers call it (its launch$default is synthetic,
 * javac can't see it): start is CoroutineStart's ordinal + 1 (0 when left default); mask bit 0 leaves the
 * context default, bit 1 the start.
 */
fun launchJob(
    scope: kotlinx.coroutines.CoroutineScope,
    context: kotlin.coroutines.CoroutineContext?,
    start: Int,
    block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit,
    mask: Int,
): kotlinx.coroutines.Job = scope.launch(
    if (mask and 1 != 0 || context == null) kotlin.coroutines.EmptyCoroutineContext else context,
    if (mask and 2 != 0 || start == 0) kotlinx.coroutines.CoroutineStart.DEFAULT
    else kotlinx.coroutines.CoroutineStart.entries[start - 1],
    block,
)

/**
 * animation-core's tween in its `$default` form (synthetic, javac can't see it): mask bit 0 leaves the duration
 * (AnimationConstants.DefaultDurationMillis), bit 1 the delay (0), bit 2 the easing (FastOutSlowInEasing) at their defaults.
 */
fun <T> tween(
    durationMillis: Int, delayMillis: Int, easing: androidx.compose.animation.core.Easing?, mask: Int,
): androidx.compose.animation.core.TweenSpec<T> = androidx.compose.animation.core.tween(
    if (mask and 1 != 0) androidx.compose.animation.core.AnimationConstants.DefaultDurationMillis else durationMillis,
    if (mask and 2 != 0) 0 else delayMillis,
    if (mask and 4 != 0 || easing == null) androidx.compose.animation.core.FastOutSlowInEasing else easing,
)

/**
 * animation-core's spring in its `$default` form: mask bit 0 leaves the damping ratio (Spring.DampingRatioNoBouncy),
 * bit 1 the stiffness (Spring.StiffnessMedium), bit 2 the visibility threshold (null) at their defaults.
 */
fun <T> spring(
    dampingRatio: Float, stiffness: Float, visibilityThreshold: T?, mask: Int,
): androidx.compose.animation.core.SpringSpec<T> = androidx.compose.animation.core.spring(
    if (mask and 1 != 0) androidx.compose.animation.core.Spring.DampingRatioNoBouncy else dampingRatio,
    if (mask and 2 != 0) androidx.compose.animation.core.Spring.StiffnessMedium else stiffness,
    if (mask and 4 != 0) null else visibilityThreshold,
)
