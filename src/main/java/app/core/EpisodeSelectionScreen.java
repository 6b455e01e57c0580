/*
 * A single lambda class provides two composable bodies, chosen by $r8$classId. Id 0 collects the
 * view model's state flow and, once a non-null EpisodeSelectionUiState is present, renders it with
 * a remembered reference to the view model's onViewEvent. Any other id wraps a new id-0 instance
 * in a memoized lambda and passes it to UiHelpers11.AdaptiveSwitch, which makes the first body the
 * content of that switch.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class EpisodeSelectionScreen extends Lambda implements Function2 {
    public final int $r8$classId;
    public final EpisodeSelectionViewModel $viewModel;

    public EpisodeSelectionScreen(EpisodeSelectionViewModel viewModel, int i) {
        super(2);
        this.$r8$classId = i;
        this.$viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer $composer = (Composer) p1;
                // Low two bits equal to 2 mean no input changed, and in that case the whole body
                // is skipped while the composer allows skipping.
                if ((((Number) p2).intValue() & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                } else {
                    EpisodeSelectionUiState episodeSelectionUiState = (EpisodeSelectionUiState) SnapshotStateKt.collectAsState(this.$viewModel.state, EmptyCoroutineContext.INSTANCE, $composer, 0, 0).getValue();
                    // Nothing is drawn until a non-null state has been emitted.
                    if (episodeSelectionUiState != null) {
                        $composer.startReplaceGroup(5004770);
                        EpisodeSelectionViewModel episodeSelectionViewModel = this.$viewModel;
                        boolean zChangedInstance = $composer.changedInstance(episodeSelectionViewModel);
                        Object objRememberedValue = $composer.rememberedValue();
                        // The onViewEvent reference is rebuilt only on first composition or when
                        // the view model instance changes, so the UI keeps the same callback
                        // across recompositions.
                        if (zChangedInstance || objRememberedValue == ComposerDefaults.EMPTY) {
                            objRememberedValue = new ClipEventHandler(1, episodeSelectionViewModel, EpisodeSelectionViewModel.class, "onViewEvent",
                                    "onViewEvent(Lcom/spotify/s4p/episodeselectionpage/domain/EpisodeSelectionViewEvent;)V",
                                    0, 28);
                            $composer.updateRememberedValue(objRememberedValue);
                        }
                        BoundFunctionReference onViewEvent = (BoundFunctionReference) objRememberedValue;
                        $composer.endReplaceGroup();
                        UiUtils2.renderEpisodeSelection(episodeSelectionUiState, (Function1) onViewEvent, null, $composer, 0);
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer $composer2 = (Composer) p1;
                if ((((Number) p2).intValue() & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                } else {
                    // Creates the id-0 body with the same view model and memoizes it under a fixed
                    // key, so recompositions reuse the same lambda.
                    UiHelpers11.AdaptiveSwitch(false, ComposableLambdas.rememberMemoized(2055944947, new EpisodeSelectionScreen(this.$viewModel, 0), $composer2), $composer2, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
