/*
 * Renders the episode analytics screen as a Compose lambda whose mode picks one of two roles. The
 * default mode wraps the screen in an AdaptiveSwitch and passes it a memoized mode-0 copy of this
 * same class, built from the same presenter and empty-state block. Mode 0 collects the presenter's
 * uiState and branches on its runtime type. A loading state shows a spinner, a loaded state
 * branches again on its status, and an empty state shows an action bar around the stored
 * empty-content block. Every branch that does not throw opens a replace group and closes it again,
 * so the groups stay balanced.
 */
package app.core;

import kotlin.Unit;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Takes two arguments, the Composer and an int of change flags, and always returns Unit.
 */
public final class EpisodeAnalyticsContent extends Lambda implements Function2 {
    public final int mode;
    public final EpisodeAnalyticsTabsPresenter viewModel;
    public final ComposableBlock emptyContent;

    public EpisodeAnalyticsContent(final EpisodeAnalyticsTabsPresenter presenter, final ComposableBlock composableLambda, final int mode) {
        super(2);
        this.mode = mode;
        this.viewModel = presenter;
        this.emptyContent = composableLambda;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.mode) {
            case 0: {
                final Composer composer = (Composer)o;
                // Skips the whole body when the low two bits of the change flags equal 2 and the
                // composer reports that skipping is allowed, so the earlier output stays as it
                // was.
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final EpisodeAnalyticsTabsPresenter viewModel = this.viewModel;
                    // Reads the current value of the collected uiState, and the branches below
                    // depend on its runtime type.
                    final Object state = RuntimeHelpers.rememberCollected(viewModel.uiState, composer).getValue();
                    if (state instanceof EpisodeAnalyticsLoading) {
                        composer.startReplaceGroup(397498522);
                        ComposeUpdater.LoadingSpinner(0.0f, 0, 15, 0L, 0L, composer, null);
                        composer.endReplaceGroup();
                    } else {
                        final boolean loaded = state instanceof EpisodeAnalyticsLoaded;
                        final Modifier modifierBase = Modifier.Companion;
                        final EmptyMarker empty = Composer.Companion.getEmpty();
                        final OutlineShape shape = androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape();
                        if (loaded) {
                            composer.startReplaceGroup(-562333996);
                            final EpisodeAnalyticsLoaded loadedState = (EpisodeAnalyticsLoaded)state;
                            // The status ordinal chooses the view. Ordinal 1 shows the content
                            // screen, 0 and 2 fall through to the retry prompt, and any other
                            // ordinal throws an invalid-state error.
                            final int status = BitUtils.ordinalOf(loadedState.status);
                            content: {
                                if (status != 0) {
                                    if (status == 1) {
                                        composer.startReplaceGroup(-561978860);
                                        final Modifier modifier = app.core.ComposeBridge.background(modifierBase, AppTheme.current(composer).colors.background, shape);
                                        composer.startReplaceGroup(5004770);
                                        final EpisodeAnalyticsTabsPresenter presenter = this.viewModel;
                                        final boolean changed = composer.changed(presenter);
                                        Object remembered = composer.rememberedValue();
                                        // The event handler is created on first composition, while
                                        // the slot still holds the empty marker, or when the
                                        // presenter instance changes. Otherwise the stored handler
                                        // is reused, so the action bar gets the same callback
                                        // object on every recomposition.
                                        if (changed || remembered == empty) {
                                            final ClipEventHandler handler = new ClipEventHandler(1, presenter, EpisodeAnalyticsTabsPresenter.class, "onUiEvent",
                                                    "onUiEvent(Lcom/spotify/s4p/episodeanalyticspage/ui/EpisodeAnalyticsViewEvent;)V",
                                                    0, 20);
                                            composer.updateRememberedValue(handler);
                                            remembered = handler;
                                        }
                                        composer.endReplaceGroup();
                                        final Function1 onEvent = (Function1)remembered;
                                        // The content body is memoized under a fixed key and built
                                        // from the loaded state and the view model.
                                        final ComposableBlock body = ComposableLambdas.rememberMemoized(-1781682139, new EffectHandlerLambda(20, loadedState, viewModel), composer);
                                        ComposeHelpers.ComposeActionBar(loadedState.title, onEvent, body, modifier, composer, 384);
                                        composer.endReplaceGroup();
                                        // Leaves the labeled block so the retry prompt is skipped,
                                        // while the loaded-state group is still closed after the
                                        // block.
                                        break content;
                                    }
                                    if (status != 2) {
                                        throw PathFactory.invalidState(397502190, composer, false);
                                    }
                                }
                                // Reached for status 0 directly, or for status 2 once it passes
                                // the check above. For example, status 2 is not 0, is not 1,
                                // passes the status-2 test and lands here.
                                composer.startReplaceGroup(-562251350);
                                composer.startReplaceGroup(5004770);
                                final boolean changed = composer.changed(viewModel);
                                Object remembered = composer.rememberedValue();
                                // The retry callback is a StateInit bound to the view model. It is
                                // remembered in the same way as the event handler, so it is
                                // rebuilt only on first composition or when the view model
                                // changes.
                                if (changed || remembered == empty) {
                                    remembered = new StateInit(6, viewModel);
                                    composer.updateRememberedValue(remembered);
                                }
                                final NullaryFunction onRetry = (NullaryFunction)remembered;
                                composer.endReplaceGroup();
                                ComposeUpdater.RetryPrompt(onRetry, null, 0L, null, composer, 0, 14);
                                composer.endReplaceGroup();
                            }
                            // Closes the loaded-state group opened before the status switch, on
                            // both the content path and the retry path.
                            composer.endReplaceGroup();
                        } else {
                            // Any uiState other than loading, loaded or empty fails here with an
                            // invalid-state error.
                            if (!(state instanceof EpisodeAnalyticsEmpty)) {
                                throw PathFactory.invalidState(397497774, composer, false);
                            }
                            composer.startReplaceGroup(-560972042);
                            final String title = ((EpisodeAnalyticsEmpty)state).title;
                            final Modifier modifier = app.core.ComposeBridge.background(modifierBase, AppTheme.current(composer).colors.background, shape);
                            composer.startReplaceGroup(5004770);
                            final EpisodeAnalyticsTabsPresenter presenter = this.viewModel;
                            final boolean changed = composer.changed(presenter);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == empty) {
                                final ClipEventHandler handler = new ClipEventHandler(1, presenter, EpisodeAnalyticsTabsPresenter.class, "onUiEvent",
                                        "onUiEvent(Lcom/spotify/s4p/episodeanalyticspage/ui/EpisodeAnalyticsViewEvent;)V",
                                        0, 21);
                                composer.updateRememberedValue(handler);
                                remembered = handler;
                            }
                            composer.endReplaceGroup();
                            // Unlike the loaded path, the body here is the emptyContent block
                            // passed to the constructor, and the title comes from the empty state.
                            ComposeHelpers.ComposeActionBar(title, (Function1)remembered, this.emptyContent, modifier, composer, 0);
                            composer.endReplaceGroup();
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                final Composer composer = (Composer)o;
                if ((((Number)o2).intValue() & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    final ComposableBlock emptyContent = this.emptyContent;
                    // The wrapper builds a mode-0 instance of this class and memoizes it under a
                    // fixed key, then passes it as the switch's content.
                    UiHelpers.AdaptiveSwitch(false, ComposableLambdas.rememberMemoized(1381417678, new EpisodeAnalyticsContent(this.viewModel, emptyContent, 0), composer), composer, 48, 1);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
