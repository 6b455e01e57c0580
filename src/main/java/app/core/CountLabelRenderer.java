/*
 * Composable content, chosen by variant, that shows count. Variant 0 renders a tab whose click
 * goes to the Function0 held in value. Variant 1 lays out the icon in value next to the count
 * formatted for the locale. Any other variant uses value as a format string and fills in count.
 * The caller passes a modifier or box scope, the composer and a changed bitmask.
 */
package app.core;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import android.icu.text.NumberFormat;

import java.util.Arrays;

public final class CountLabelRenderer extends Lambda implements Function3 {
   public final int variant;
   public final Object value;
   public final int count;

   public CountLabelRenderer(int count, int variant, Object value) {
      super(3);
      this.variant = variant;
      this.value = value;
      this.count = count;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      switch (this.variant) {
         case 0: {
            Modifier modifier = (Modifier)arg1;
            Composer composer = (Composer)arg2;
            int changed = ((Number)arg3).intValue();
            LayoutMetrics textStyle = ComposeHelpersKt.bodyTextStyle(composer);
            PrimaryTab tab = new PrimaryTab(6);
            composer.startReplaceGroup(5004770);
            Function0 onClick = (Function0)this.value;
            // The click wrapper is rebuilt only when onClick changes or the slot is empty, so
            // recompositions with the same onClick reuse one ActionAdapter.
            boolean clickChanged = composer.changed(onClick);
            Object remembered = composer.rememberedValue();
            if (clickChanged || remembered == Composer.Companion.getEmpty()) {
               remembered = new ActionAdapter(8, onClick);
               composer.updateRememberedValue(remembered);
            }

            Function0 rememberedClick = (Function0)remembered;
            composer.endReplaceGroup();
            // changed << 6 & 896 moves the bits at positions 1 to 3 up to positions 7 to 9 and
            // drops the rest, because 896 is binary 1110000000; for example, changed 6 gives 384.
            // The tab content is a CountLabelContent memoized under a fixed key.
            UiHelpers.renderTab(new DialogState(DialogDefaults.defaultStyle, rememberedClick), tab, modifier, null, textStyle, null, null, null, null, ComposableLambdas.rememberMemoized(-2038148286, new CountLabelContent(this.count, 2), composer), composer, changed << 6 & 896, 6, 984);
            return Unit.INSTANCE;
         }
         case 1: {
            BoxScope scope = (BoxScope)arg1;
            Composer composer = (Composer)arg2;
            ((Number)arg3).intValue();
            Alignment alignment = ComponentDispatcher.BIAS_CENTER;
            ProcessorHub hub = Arrangements.defaultHub;
            Spacing spacing = app.core.ComposeBridge.spacedBy(AppTheme.dimens(composer).spacing.rowGap);
            Modifier modifier = Modifier.Companion;
            // The row is centred on the bias alignment and spaced by the theme's rowGap.
            MeasurePolicy policy = RowKt.rowMeasurePolicy(spacing, alignment, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit key hash into 32 bits by XOR of its two halves; a key hash of
            // 0x100000002 becomes 3.
            int hash = (int)(keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            DefaultPolicyHolder.defaultPolicy.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // A fresh node is created while inserting; on recomposition the existing node is
            // reused.
            if (composer.getInserting()) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeBridge.updaterSet(policy, composer, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeBridge.updaterSet(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting, or when the remembered value differs
            // from it.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), hash)) {
               ComposeBridge.applyKeyHash(hash, composer, hash, setKeyHash);
            }

            ComposeBridge.updaterSet(materialized, composer, ComposeUiNode.Companion.getSetModifier());
            ContextServiceKt.renderIcon((IconAsset)this.value, null, composer, 0);
            // getIntegerInstance formats with the default locale's grouping, so 12345 reads 12,345
            // in an English locale.
            ButtonComponent.label(NumberFormat.getIntegerInstance().format(Integer.valueOf(this.count)), null, AppTheme.typography(composer).labelStyle, AppTheme.colors(composer).text.secondary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
            composer.endNode();
            return Unit.INSTANCE;
         }
         default: {
            BoxScope scope = (BoxScope)arg1;
            Composer composer = (Composer)arg2;
            ((Number)arg3).intValue();
            Object[] formatArgs = new Object[]{this.count};
            formatArgs = Arrays.copyOf(formatArgs, 1);
            // value must be a format string taking one argument; with "%d left" and count 3, the
            // label reads "3 left".
            ButtonComponent.label(String.format((String)this.value, formatArgs), null, AppTheme.typography(composer).labelStyle, AppTheme.colors(composer).text.primary, null, 0, false, null, 0, null, composer, 0, 0, 2034);
            return Unit.INSTANCE;
         }
      }
   }
}
