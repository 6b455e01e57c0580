/*
 * Restart lambda for a text field composable. It captures every argument of
 * UiUtils3.TextFieldComposable plus three changed-flag words. When Compose reinvokes it, it calls
 * that composable again with the same values and the supplied composer.
 */
package app.core;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.Shape;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayerControlsLambda extends Lambda implements Function2 {
   public final String name;
   public final int kind;
   public final Function2 content;
   public final Modifier modifier;
   public final boolean enabled;
   public final Function1 onAction;
   public final FocusState focusState;
   public final boolean readOnly;
   public final TextStyle textStyle;
   public final TextFieldColors snapshot;
   public final Shape shadow;
   public final boolean singleLine;
   public final int maxLines;
   public final Shape2 shape;
   public final TextColors colors;
   public final PaddingValues bounds;
   public final ComposableLambdaImpl trailing;
   /**
    * changed, changed1 and changed2 are the flag words from the original call; invoke handles each
    * one differently.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;

   public PlayerControlsLambda(String name, int kind, Function2 content, Modifier modifier, boolean enabled, Function1 onAction, FocusState focusState, boolean readOnly, TextStyle textStyle, TextFieldColors snapshot, Shape shadow, boolean singleLine, int maxLines, Shape2 shape, TextColors colors, PaddingValues bounds, ComposableLambdaImpl trailing, int changed, int changed1, int changed2) {
      super(2);
      this.name = name;
      this.kind = kind;
      this.content = content;
      this.modifier = modifier;
      this.enabled = enabled;
      this.onAction = onAction;
      this.focusState = focusState;
      this.readOnly = readOnly;
      this.textStyle = textStyle;
      this.snapshot = snapshot;
      this.shadow = shadow;
      this.singleLine = singleLine;
      this.maxLines = maxLines;
      this.shape = shape;
      this.colors = colors;
      this.bounds = bounds;
      this.trailing = trailing;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // The incoming changed argument is ignored. Only the first word gets bit 0 set before
      // updateChangedFlags; the second goes through updateChangedFlags with its bits as stored.
      int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
      int flags1 = RecomposeScopeImplKt.updateChangedFlags(this.changed1);
      TextColors textColors = this.colors;
      // The third word is passed on as stored, without updateChangedFlags.
      int flags2 = this.changed2;
      // Arguments keep the constructor's order, with the composer placed before the three flag
      // words; reordering either side would send values to the wrong parameters.
      UiUtils3.TextFieldComposable(this.name, this.kind, this.content, this.modifier, this.enabled, this.onAction, this.focusState, this.readOnly, this.textStyle, this.snapshot, this.shadow, this.singleLine, this.maxLines, this.shape, textColors, this.bounds, this.trailing, composer, flags, flags1, flags2);
      return Unit.INSTANCE;
   }
}
