/*
 * Composable body whose content depends on which constructor built it. The overload taking onRetry
 * first sets variant 0 and draws ScreenTopBar; the one taking state first sets variant 1 and draws
 * a settings column. Both variants skip when the changed bits and the composer allow it. The
 * column shows a comments toggle when state.visible is set, and a section header, a banner and a
 * subscription toggle when state.pinned is set. Each toggle gets a remembered
 * EpisodeCallbackFactory wrapping onRetry.
 */
package app.core;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;


import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ScreenContent extends Lambda implements Function2 {
   public final int variant;
   public final Function1 onRetry;
   public final Settings2 state;

   /**
    * Takes the same parameters as the other constructor in swapped order; the order alone selects
    * the top-bar variant.
    */
   public ScreenContent(Function1 onRetry, Settings2 state) {
      super(2);
      this.variant = 0;
      this.onRetry = onRetry;
      this.state = state;
   }

   public ScreenContent(Settings2 state, Function1 onRetry) {
      super(2);
      this.variant = 1;
      this.onRetry = onRetry;
      this.state = state;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer)arg1;
            // The group is skipped only when the low two bits of changed equal 2 and the composer
            // is skipping; changed 6 qualifies, since 6 & 3 is 2.
            if ((((Number)arg2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               AtomicReferenceHelper.ScreenTopBar(this.onRetry, this.state, composer, 0);
            }

            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)arg1;
            if ((((Number)arg2).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier fullWidth = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
               // The column is full width with only vertical padding from the theme, and its items
               // are spaced by columnGap.
               Modifier padded = app.core.ComposeBridge.paddingSymmetric(0.0F, AppTheme.dimens(composer).spacing.verticalPadding, 1, fullWidth);
               ProcessorHub hub = Arrangements.defaultHub;
               MeasurePolicy policy = ColumnKt.columnMeasurePolicy(app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.columnGap), ComponentDispatcher.COLUMN_ALIGNMENT, composer, 0);
               long keyHash = composer.getCompoundKeyHash();
               // The key hash's two halves are XORed into the int that is stored on the node.
               int hash = (int)(keyHash ^ keyHash >>> 32);
               LocalScopeMap locals = composer.currentCompositionLocalMap();
               Modifier materialized = ComposedModifierKt.materializeModifier(composer, padded);
               DefaultPolicyHolder.defaultPolicy.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               composer.startReusableNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
               ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is set only on first insertion, or when it no longer matches the
               // remembered value.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
                  ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
               }

               ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
               // Each conditional section sits in its own replace group, opened and closed whether
               // or not it draws, so the group structure stays the same when the flag flips.
               composer.startReplaceGroup(111723412);
               Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
               if (this.state.visible) {
                  composer.startReplaceGroup(5004770);
                  boolean retryChanged = composer.changed(this.onRetry);
                  Object remembered = composer.rememberedValue();
                  // The callback is rebuilt only when onRetry changes or the slot is empty. The
                  // two toggles' factories differ only in their second argument: 9 here and 10 for
                  // the subscription toggle.
                  if (retryChanged || remembered == empty) {
                     remembered = new EpisodeCallbackFactory(this.onRetry, 9);
                     composer.updateRememberedValue(remembered);
                  }

                  Function1 onToggle = (Function1)remembered;
                  composer.endReplaceGroup();
                  // The toggle row shows state.enabled.
                  ComposeHelpersKt.CommentsToggleRow(this.state.enabled, onToggle, null, false, true, composer, 24576, 12);
               }

               composer.endReplaceGroup();
               composer.startReplaceGroup(111736445);
               if (this.state.pinned) {
                  UiUtils4.SectionHeader(null, composer, 0);
                  // The banner depends on state.archived, and the subscription toggle below
                  // depends on state.selected.
                  UiUtils4.ConditionalBanner(this.state.archived, null, composer, 0);
                  composer.startReplaceGroup(5004770);
                  boolean retryChanged = composer.changed(this.onRetry);
                  Object remembered = composer.rememberedValue();
                  if (retryChanged || remembered == empty) {
                     remembered = new EpisodeCallbackFactory(this.onRetry, 10);
                     composer.updateRememberedValue(remembered);
                  }

                  Function1 onToggle = (Function1)remembered;
                  composer.endReplaceGroup();
                  UiUtils4.MonetizationSubsToggle(384, composer, onToggle, this.state.selected);
               }

               composer.endReplaceGroup();
               // Closes the column node opened above, after both groups have ended.
               composer.endNode();
            }

            return Unit.INSTANCE;
         }
      }
   }
}
