/*
 * Supplies two composable bodies tied to one AnalyticsTabViewModel, and the variant field picks
 * which one runs. Variant 0 collects the model's uiState and keeps one remembered onEvent
 * reference per model instance. It then passes both to ComposeHelpers3.EarningsQuantityBar.
 * Variant 1 calls the model's own Content again with a fresh changed mask, the form used when a
 * composition scope restarts.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AnalyticsTabContent extends Lambda implements Function2 {
   /**
    * 0 selects the content body and 1 the restart body; which constructor ran decides it, and it
    * never changes afterwards.
    */
   public final int variant;
   public final AnalyticsTabViewModel viewModel;

   public AnalyticsTabContent(AnalyticsTabViewModel viewModel) {
      super(2);
      this.variant = 0;
      this.viewModel = viewModel;
   }

   /**
    * Selects variant 1; the changed argument is not stored.
    */
   public AnalyticsTabContent(AnalyticsTabViewModel viewModel, int changed) {
      super(2);
      this.variant = 1;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch(this.variant) {
         case 0: {
            Composer composer = (Composer)composerArg;
            if ((((Number)changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               // collectAsState subscribes to uiState and reads its current value, so each new
               // emission recomposes this body with the newer state.
               RegistryComponent state = (RegistryComponent)SnapshotStateKt.collectAsState(this.viewModel.uiState, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
               composer.startReplaceGroup(5004770);
               AnalyticsTabViewModel model = this.viewModel;
               boolean modelChanged = composer.changed(model);
               Object onEvent = composer.rememberedValue();
               // The bound reference is rebuilt only when the model instance changed or nothing
               // was remembered yet. Otherwise the stored callback object is reused, so the bar
               // receives the same instance across recompositions.
               if (modelChanged || onEvent == Composer.Companion.getEmpty()) {
                  onEvent = new BoundFunctionReference(1, model, AnalyticsTabViewModel.class, "onEvent", "onEvent(Lcom/spotify/s4p/episodeanalyticsoverview/view/EpisodeAnalyticsOverviewTabViewEvent;)V", 0, 18);
                  composer.updateRememberedValue(onEvent);
               }

               OnEventCallback callback = (OnEventCallback)onEvent;
               composer.endReplaceGroup();
               ComposeHelpers3.EarningsQuantityBar(0, composer, (Function1)callback, state, null);
            }

            return kotlin.Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer)composerArg;
            ((Number)changedArg).intValue();
            // updateChangedFlags(1) sets the force bit, so the model's Content runs instead of
            // skipping.
            int flags = RecomposeScopeImplKt.updateChangedFlags(1);
            this.viewModel.Content(flags, composer);
            return kotlin.Unit.INSTANCE;
         }
      }
   }
}
