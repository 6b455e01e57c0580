/*
 * Supplies nested composable bodies for a web-migration-required screen, picked by mode. The
 * default mode reads the view model's localValue through LocalShimmer.create and nests a mode-1
 * lambda. Mode 1 wraps a mode-0 lambda in an adaptive switch. Mode 0 collects the view model's UI
 * state and renders the page with a remembered event handler. Each level memoizes its child under
 * a fixed integer key and shares the same view model.
 */
package app.core;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.compose.runtime.SnapshotStateKt;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;


import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class WebMigrationLambda extends Lambda implements Function2 {
    public final int mode;
    public final NavigationViewModel component;

    public WebMigrationLambda(NavigationViewModel navigationViewModel, int i) {
        // Arity 2 matches the Composer and the changed-flags integer that invoke receives.
        super(2);
        this.mode = i;
        this.component = navigationViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                // The body is skipped only when the low two bits of changed equal 2 and
                // composer.getSkipping() returns true. Otherwise the content is emitted.
                if ((changed & 3) != 2 || !composer.getSkipping()) {
                    WebMigrationState state = (WebMigrationState) SnapshotStateKt.collectAsState(this.component.uiState, EmptyCoroutineContext.INSTANCE, composer, 0, 0).getValue();
                    // The group keyed 5004770 brackets the remembered-value read and write, so the
                    // slot lines up across recompositions.
                    composer.startReplaceGroup(5004770);
                    NavigationViewModel viewModel = this.component;
                    boolean viewModelChanged = composer.changedInstance(viewModel);
                    // RememberSentinel.EMPTY marks a slot that has never been filled, which is the
                    // case on first composition.
                    Object handler = composer.rememberedValue();
                    // Reuse the remembered event handler unless the view model changed
                    if (viewModelChanged || handler == RememberSentinel.EMPTY) {
                        // Binds the view model's onUIEvent, so events raised by the page are
                        // delivered to that view model.
                        handler = new DashboardEventFunction(1, viewModel, NavigationViewModel.class, "onUIEvent", "onUIEvent(Lcom/spotify/s4p/webmigrationrequiredpage/ui/WebMigrationRequiredComponent$Event;)V", 0, 20);
                        composer.updateRememberedValue(handler);
                    }
                    FunctionHandle eventHandler = (FunctionHandle) handler;
                    composer.endReplaceGroup();
                    WebMigrationRequiredKt.WebMigrationRequired(state, (EventCallback) eventHandler, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                if ((changed2 & 3) != 2 || !composer2.getSkipping()) {
                    // The child lambda reuses this component with mode 0 and is memoized under its
                    // own key, so recomposition keeps one instance.
                    UiHelpers11.AdaptiveSwitch(false, ComposableLambdas.rememberMemoized(1294034105, new WebMigrationLambda(this.component, 0), composer2), composer2, 48, 1);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int changed3 = ((Number) obj2).intValue();
                if ((changed3 & 3) != 2 || !composer3.getSkipping()) {
                    final NavigationViewModel navigationViewModel = this.component;
                    // For example, mode 2 yields mode 1, which yields mode 0, so the page always
                    // sits inside the provided local and the adaptive switch.
                    UiHelpers9.slotContent(ThemeUtils.LocalShimmer.create(navigationViewModel.localValue), ComposableLambdas.rememberMemoized(-1966370700, new WebMigrationLambda(navigationViewModel, 1), composer3), composer3, 56);
                } else {
                    composer3.skipToGroupEnd();
                }
                // Each mode returns Unit, since a composable body produces no value.
                return Unit.INSTANCE;
        }
    }
}
