/*
 * Two-argument composable lambdas for a show switcher screen, with the branch fixed by caseIndex.
 * The branches nest: case 2 shows shimmer slot content over the view model's contentState and
 * supplies a remembered case 1. Case 1 wraps a remembered case 0 in an AdaptiveSwitch, and case 0
 * draws the PodcastSettingsSheet from the model's UI state. The default branch renders the view
 * model itself.
 */
package app.core;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowSwitcherComposable extends Lambda implements Lambda2 {

    public final int caseIndex;
    public final ListViewModel viewModel;

    /**
     * Always selects the default branch; the three-argument constructor is used to pick cases 0 to
     * 2.
     */
    public ShowSwitcherComposable(ListViewModel listViewModel, int i) {
        super(2);
        this.caseIndex = 3;
        this.viewModel = listViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseIndex) {
            case 0: {
                Composer composer = (Composer) obj;
                // When the low two bits of the change flags equal 2 and the composer is skipping,
                // the group is skipped, leaving the previous output in place.
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier modifier = Modifier.Companion;
                    ThemeColors colors = AppTheme.current(composer).colors;
                    BorderStyle borderStyle = AnimatorUtils.DEFAULT_BORDER;
                    Modifier insetModifier = ThemeUtils.endInset(app.core.ComposeBridge.background(modifier, colors.background, borderStyle));
                    SubscriptionState state = ListViewModel.uiState(this.viewModel);
                    // This replace group must be closed by endReplaceGroup on the same path. The
                    // handler is rebuilt only when viewModel changes or nothing is stored yet, so
                    // the sheet receives the same callback across recompositions.
                    composer.startReplaceGroup(5004770);
                    ListViewModel listViewModel = this.viewModel;
                    boolean changed = composer.changed(listViewModel);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == RememberSentinel.EMPTY) {
                        remembered = new DashboardEventFunction(1, listViewModel, ListViewModel.class, "handleEvent", "handleEvent(Lcom/spotify/s4p/showswitcherpage/domain/ShowSwitcherComponent$Event;)V", 0, 9);
                        composer.updateRememberedValue(remembered);
                    }
                    FunctionRef eventHandler = (FunctionRef) remembered;
                    composer.endReplaceGroup();
                    ComposeUiUtils.PodcastSettingsSheet(state, insetModifier, (Lambda1) eventHandler, composer, 0);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The child content is the case 0 lambda for the same view model, memoized
                    // under its own key.
                    AdaptiveViews.AdaptiveSwitch(false, ComposableLambdas.rememberMemoized(-727833487, new ShowSwitcherComposable(this.viewModel, 0, (byte) 0), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ValueFlowFactory valueFlowFactory = ThemeUtils.LocalShimmer;
                    ListViewModel listViewModel = this.viewModel;
                    SlotViews.slotContent(valueFlowFactory.create(listViewModel.contentState), ComposableLambdas.rememberMemoized(1238807190, new ShowSwitcherComposable(listViewModel, 1, (byte) 0), composer), composer, 56);
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Render receives flags from updateChangedFlags(1), whatever the incoming flags
                // are.
                int flags = RecomposeScopeImplKt.updateChangedFlags(1);
                this.viewModel.Render(flags, composer);
                return Unit.INSTANCE;
            }
        }
    }

    public ShowSwitcherComposable(ListViewModel listViewModel, int i, byte b) {
        super(2);
        this.caseIndex = i;
        this.viewModel = listViewModel;
    }
}
