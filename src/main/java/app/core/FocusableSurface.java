/*
 * Composes one surface as a Box layout node. It builds a modifier chain step by step, then emits
 * the node and runs the content lambda in box scope. A remembered boolean state feeds an
 * onFocusChanged callback. While that state is true or the showFocus composition local is true, a
 * shadow at the theme's focused elevation is drawn behind the surface. The chain then gains
 * semantics, a clickable when click info is given, and a border and background only for colors
 * other than the unspecified value, and is clipped to the shape and padded.
 */
package app.core;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class FocusableSurface extends Lambda implements Function2 {
   public final Modifier $modifier;
   public final Alignment $contentAlignment;
   public final ComposableLambda $content;
   public final boolean $enabled;
   public final ColorState $focusedAlpha;
   public final float $focusedAlphaValue;
   public final InteractionSource $interactionSource;
   public final Shape $borderBrush;
   public final long $backgroundColor;
   public final DialogState $shapeInfo;
   public final PaddingValues $contentPadding;
   public final ShapeValue $shape;
   public final ComposableFactory $border;
   public final ColorState $pressedAlpha;

   /**
    * Per these assignments, $borderBrush holds the shape used for shadow, border, background and
    * clip. $focusedAlpha holds the border color, $focusedAlphaValue the border width,
    * $pressedAlpha the background color and $shapeInfo the click info.
    */
   public FocusableSurface(Modifier modifier, boolean enabled, InteractionSource interactionSource, long backgroundColor, Shape shape, DialogState clickInfo, PaddingValues paddingValues, Alignment alignment, ComposableLambda content, ShapeValue shapeValue, ComposableFactory border, ColorState borderColor, float borderWidth, ColorState background) {
      this.$modifier = modifier;
      this.$enabled = enabled;
      this.$interactionSource = interactionSource;
      this.$backgroundColor = backgroundColor;
      this.$borderBrush = shape;
      this.$shapeInfo = clickInfo;
      this.$contentPadding = paddingValues;
      this.$contentAlignment = alignment;
      this.$content = content;
      this.$shape = shapeValue;
      this.$border = border;
      this.$focusedAlpha = borderColor;
      this.$focusedAlphaValue = borderWidth;
      this.$pressedAlpha = background;
      super(2);
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      Composer $composer = (Composer) composer;
      // When the low two bits of changed equal 2 and the composer allows skipping, the body is
      // skipped and the earlier output is kept.
      if ((((Number) changed).intValue() & 3) == 2 && $composer.getSkipping()) {
         $composer.skipToGroupEnd();
      } else {
         // Every startReplaceGroup has a matching endReplaceGroup on the same path, and the group
         // opened just below stays open until after the clickable step, so new branches must keep
         // the pairs balanced.
         $composer.startReplaceGroup(1849434622);
         // On first composition rememberedValue returns the EMPTY sentinel, so the focus state is
         // created once as false and stored; later passes get the same object back.
         Object focusedState = $composer.rememberedValue();
         EmptyMarker empty = ComposerConstants.EMPTY;
         if (focusedState == empty) {
            focusedState = SnapshotStates.mutableStateOf(Boolean.FALSE);
            $composer.updateRememberedValue(focusedState);
         }
         ValueState focused = (ValueState) focusedState;
         $composer.endReplaceGroup();
         $composer.startReplaceGroup(948618426);
         Modifier companion = Modifier.Companion;
         $composer.startReplaceGroup(5004770);
         boolean focusedChanged = $composer.changed(focused);
         Object focusCallback = $composer.rememberedValue();
         // The callback is rebuilt only when the focused state object changes or nothing was
         // stored yet, so the modifier doesn't get a new lambda each pass.
         if (focusedChanged || focusCallback == empty) {
            focusCallback = new StateCallback(focused, 20);
            $composer.updateRememberedValue(focusCallback);
         }
         Function1 onFocusChanged = (Function1) focusCallback;
         $composer.endReplaceGroup();
         // onFocusChanged comes before the caller's modifier, so focus is observed on the outside
         // of the chain.
         Modifier modifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(companion, onFocusChanged).then($modifier);
         if (!this.$enabled) {
            // A disabled surface draws the whole chain so far, including the caller's modifier, at
            // 0.3 alpha.
            modifier = ModifierAlpha.alpha(modifier, 0.3F);
         }
         $composer.startReplaceGroup(5004770);
         InteractionSource interactionSource = this.$interactionSource;
         boolean sourceChanged = $composer.changed(interactionSource);
         Object semanticsCallback = $composer.rememberedValue();
         // The semantics block is cached the same way, keyed on the interaction source instance.
         if (sourceChanged || semanticsCallback == empty) {
            semanticsCallback = new SemanticsBlock(15, interactionSource);
            $composer.updateRememberedValue(semanticsCallback);
         }
         Function1 semanticsBlock = (Function1) semanticsCallback;
         $composer.endReplaceGroup();
         // The false argument means descendants' semantics are not merged into this node.
         Modifier surface = SemanticsModifier.semantics(modifier, false, semanticsBlock);
         boolean isFocused = (Boolean) focused.getValue();
         LocalKey showFocusKey = FocusLocals.showFocus;
         $composer.startReplaceGroup(-1288770386);
         Elevations elevations = AppTheme.current($composer).elevations;
         boolean showFocus = (Boolean) $composer.consume(FocusLocals.showFocus);
         Shape shape = this.$borderBrush;
         // A shadow shows either when this surface holds focus or when the local forces focus
         // display. The drawer is cached and rebuilt only when elevation, shape or background
         // color change.
         if (isFocused || showFocus) {
            $composer.startReplaceGroup(-1224400529);
            float elevation = elevations.focused;
            boolean elevationChanged = $composer.changed(elevation) | $composer.changedInstance(null) | $composer.changed(shape);
            long backgroundColor = this.$backgroundColor;
            boolean shadowChanged = elevationChanged | $composer.changed(backgroundColor);
            Object shadowCallback = $composer.rememberedValue();
            if (shadowChanged || shadowCallback == empty) {
               ShadowDrawer drawer = new ShadowDrawer(elevation, shape, backgroundColor, 1);
               $composer.updateRememberedValue(drawer);
               shadowCallback = drawer;
            }
            Function1 drawShadow = (Function1) shadowCallback;
            $composer.endReplaceGroup();
            // drawBehind is appended after semantics and before any clickable, border or
            // background.
            surface = surface.then(androidx.compose.ui.draw.DrawModifierKt.drawBehind(companion, drawShadow));
         }
         $composer.endReplaceGroup();
         DialogState clickInfo = this.$shapeInfo;
         // Without click info no clickable is added, and the surface gets no click handling or
         // role.
         if (clickInfo != null) {
            String label = clickInfo != null ? clickInfo.label : null;
            AccessibilityRole role = new AccessibilityRole(0);
            Function0 onClick;
            if (clickInfo != null) {
               onClick = clickInfo.action;
            } else {
               onClick = null;
            }
            $composer.startReplaceGroup(948634240);
            // A missing action is replaced by a remembered no-op, so combinedClickable always
            // receives a non-null onClick.
            if (onClick == null) {
               $composer.startReplaceGroup(1849434622);
               Object noOp = $composer.rememberedValue();
               if (noOp == empty) {
                  noOp = NoOpCallbacks.noOp;
                  $composer.updateRememberedValue(noOp);
               }
               onClick = (Function0) noOp;
               $composer.endReplaceGroup();
            }
            $composer.endReplaceGroup();
            boolean enabled = this.$enabled;
            surface = surface.then(ComposeBridge.combinedClickable(companion, $shape, $border, enabled, label, role, null, null, onClick, 256));
         }
         $composer.endReplaceGroup();
         ColorState borderColor = this.$focusedAlpha;
         long borderValue = ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) borderColor.state.getValue());
         long unspecified = ComposeBridge.unspecifiedColor;
         // The border is added only when its color isn't the unspecified value; the width comes
         // from $focusedAlphaValue.
         if (!(borderValue == unspecified)) {
            long color = ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) borderColor.state.getValue());
            surface = surface.then(BorderModifier.border(companion, this.$focusedAlphaValue, color, shape));
         }
         ColorState background = this.$pressedAlpha;
         // Background, when specified, is added before clipping to the shape, and padding comes
         // last, so content is inset while border and background cover the full shape.
         Modifier padded = androidx.compose.foundation.layout.PaddingKt.padding(ClipModifier.clip(!(ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) background.state.getValue()) == unspecified)
               ? surface.then(app.core.ComposeBridge.background(companion, ComposeBridge.colorValue((androidx.compose.ui.graphics.Color) background.state.getValue()), shape)) : surface, shape), $contentPadding);
         // Builds the Box measure policy from the content alignment, passing true as its second
         // argument.
         MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy($contentAlignment, true);
         long keyHash = $composer.getCompoundKeyHash();
         // Folds the 64-bit key hash to an int by XORing its halves; for 0x0000000100000002 the
         // result is 1 ^ 2 = 3.
         int hash = (int) (keyHash ^ keyHash >>> 32);
         LocalMap locals = $composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifier.materialize($composer, padded);
         Function0 factory = ComposeUiNode.Companion.getConstructor();
         $composer.startReusableNode();
         // A new node is created from the factory during insertion; otherwise the existing node at
         // this position is reused.
         if ($composer.getInserting()) {
            $composer.createNode(factory);
         } else {
            $composer.useNode();
         }
         ComposeBridge.updaterSet(measurePolicy, $composer, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposeBridge.updaterSet(locals, $composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
         // The key hash is written only on insertion or when the remembered value differs, which
         // avoids redundant updates.
         if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), hash)) {
            ComposeBridge.applyKeyHash(hash, $composer, hash, setKeyHash);
         }
         ComposeBridge.updaterSet(materialized, $composer, ComposeUiNode.Companion.getSetModifier());
         androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
         Integer integer = 6;
         // Content runs between startReusableNode and endNode, so whatever it emits becomes
         // children of this Box.
         this.$content.invoke(boxScope, $composer, integer);
         $composer.endNode();
      }
      return Unit.INSTANCE;
   }
}
