/*
 * Creates one of seven hosted view types for a screen, chosen by kind. Four Object slots carry the
 * dependencies, and each branch casts them to the types its view needs. The stored values must
 * therefore match the kind, or createView throws ClassCastException. The second constructor is a
 * fixed setup for kind 1.
 */
package app.core;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

public final class ScreenFactory2 implements HostedViewFactory {
    public final int kind;
    public final Object viewModel;
    public final Object scheduler;
    public final Object repository;
    public final Object navigator;

    public ScreenFactory2(Object viewModel, Object scheduler, Object repository, Object navigator, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.scheduler = scheduler;
        this.repository = repository;
        this.navigator = navigator;
    }
    /**
     * Fixes kind 1 and puts callbackManager in repository and progressUpdater in scheduler, which
     * are the slots case 1 reads them from.
     */
    public ScreenFactory2(OptionsEvent ttsEventObserver, InsetsManager callbackManager, MixedHandler2 progressUpdater, Logger2 logger) {
        this.kind = 1;
        this.viewModel = ttsEventObserver;
        this.repository = callbackManager;
        this.scheduler = progressUpdater;
        this.navigator = logger;
    }


    @Override
    public final HostedView createView(Context context, Bundle bundle) {
        switch (this.kind) {
            case 0: {
                // The context must be an AnalyticsHostActivity here, or the cast fails.
                AnalyticsHostActivity activity = (AnalyticsHostActivity) context;
                return new ImageLoadingView(context, (OptionsEvent) this.viewModel, (ImageLoader) this.scheduler,
                        (InsetsManager) this.repository, (MiscHelper) this.navigator);
            }
            case 1:
                return new ComposeConnectableView((OptionsEvent) this.viewModel, context,
                        (InsetsManager) this.repository, (MixedHandler2) this.scheduler, (Logger2) this.navigator);
            case 2:
                // For kind 2, viewModel holds an RxJava Observable and scheduler holds an RxJava
                // Scheduler, not model objects.
                return new ObservableView((Observable) this.viewModel, (Scheduler) this.scheduler,
                        (InsetsManager) this.repository, (PushActionHandler) this.navigator, context);
            case 3:
                return new ComposeFrameView(context, (ImageLoader) this.scheduler, (InsetsManager) this.repository,
                        (PollEffects) this.navigator, (OptionsEvent) this.viewModel);
            case 4:
                return new ComposeViewPresenter(context, (ImageLoader) this.scheduler, (InsetsManager) this.repository,
                        (PollEffects) this.navigator, (OptionsEvent) this.viewModel);
            case 5:
                // Wraps ScreenContentLambda in a ComposableLambdaImpl; for this branch, navigator
                // must already hold a ComposableLambdaImpl.
                ComposeHostView hostView = new ComposeHostView(context, new ComposableLambdaImpl(-2027261282, true, new ScreenContentLambda((OptionsEvent) this.viewModel, (ContentModel) this.scheduler,
                                (ScopedProperties) this.repository, context, (ComposableLambdaImpl) this.navigator)));
                // Applies the composition strategy from EmptyMessage to the inner ComposeView
                // before returning.
                hostView.content.composeView.setViewCompositionStrategy(EmptyMessage.compositionStrategy);
                return hostView;
            default:
                // Any kind outside 0 to 5 lands here, and context must be an
                // AnalyticsHostActivity.
                return new ScreenViewHolder(new TitleSubtitleView(context, (ImageLoader) this.scheduler, (InsetsManager) this.repository),
                        (ScreenModel) this.viewModel, (AnalyticsHostActivity) context, (ScreenNavigator) this.navigator);
        }
    }
}
