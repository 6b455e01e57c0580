/*
 * Composable lambda taking a Composer and a changed-flags int, whose body is picked by
 * switchIndex. Branch 0 provides the tint as the content color around content. Branch 1 shows
 * content through ContentHost with the tint. Every other index builds a padded box layout node
 * directly, then runs content inside it with the tint color and a theme text style provided. Each
 * call returns Unit.
 */
package app.core;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ContentLambda9 extends Lambda implements Function2 {
   /**
    * Selects the branch that invoke runs; it is fixed for the life of the instance.
    */
   public final int switchIndex;
   public final long tint;
   public final ComposableContent content;

   /**
    * Builds an instance that runs branch 0 of invoke.
    */
   public ContentLambda9(int index, long tint, ComposableContent content) {
      super(2);
      this.switchIndex = 0;
      this.tint = tint;
      this.content = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      switch (this.switchIndex) {
         case 0: {
            Composer composer = (Composer) first;
            ((Number) second).intValue();
            // Passes on changed flags derived from the constant 49 through updateChangedFlags.
            int flags = RecomposeScopeImplKt.updateChangedFlags(49);
            ComposableContent content = this.content;
            EffectUtils.ProvideContentColor(this.tint, content, composer, flags);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) first;
            // Low two bits equal to 2 mean the caller reported no changed parameters. When the
            // composer may also skip, the whole group is skipped and content is not recomposed.
            if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // Wraps content in a ContentWrapper through rememberMemoized under a fixed group
               // key, and hands that wrapper to ContentHost as its content slot together with the
               // tint.
               ComposableContent wrapped = ComposableLambdas.rememberMemoized(-721400974, new ContentWrapper(this.content, 23), composer);
               ContentHost.show(null, null, this.tint, 0L, 0.0F, 0.0F, null, wrapped, composer, 12582912, 123);
            }
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) first;
            if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               Modifier empty = Modifier.Companion;
               float paddingStart = Dimens.paddingStart;
               float paddingEnd = Dimens.paddingEnd;
               // Modifier built from the Dimens start, top and end values through
               // ComposeBridge.sizeIn, then padded by Dimens.height.
               Modifier modifier = androidx.compose.foundation.layout.PaddingKt.padding(app.core.ComposeBridge.sizeIn(empty, paddingStart,
                     Dimens.paddingTop, paddingEnd, 0.0F, 8), Dimens.height);
               // Box measure policy that aligns children to TOP_START.
               MeasurePolicy policy = BoxKt.maybeCachedBoxMeasurePolicy(ComponentDispatcher.TOP_START, false);
               int keyHash = composer.getCompoundKeyHash();
               Applier applier = composer.getApplier();
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = DrawingUtils.materialize(composer, modifier);
               ComposeUiNode.Companion.getClass();
               Function0 factory = ComposeUiNode.Companion.getConstructor();
               // startNode must come before createNode or useNode, and every setter below applies
               // to that node until endNode closes it. While inserting, a fresh node is built from
               // the factory; otherwise the existing node is reused.
               composer.startNode();
               if (composer.getInserting()) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               TypeChecks.setIfChanged(policy, composer, NodeFactories.setRoot);
               TypeChecks.setIfChanged(locals, composer, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
               // The key hash is written only on first insertion or when it differs from the
               // remembered value, so an unchanged hash is not rewritten on every recomposition.
               if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeBridge.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               TypeChecks.setIfChanged(materialized, composer, ComposeUiNode.Companion.getSetModifier());
               // Content runs inside the node with two values in scope: the tint as a color and
               // the style from ThemeProvider.textStyle.
               ProvidedValue[] values = new ProvidedValue[2];
               TextStyle style = ThemeProvider.textStyle(3, composer);
               values[0] = LocalProviders.instance.provides(ComposeBridge.color(this.tint));
               values[1] = LocalTextStyle.instance.provides(style);
               UiHelpers9.multiSlotContent(values, this.content, composer, 8);
               composer.endNode();
            }
            return Unit.INSTANCE;
         }
      }
   }

   /**
    * Sets switchIndex from index, which decides the branch invoke runs.
    */
   public ContentLambda9(long tint, ComposableContent content, int index, byte marker) {
      super(2);
      this.switchIndex = index;
      this.tint = tint;
      this.content = content;
   }
}
