/*
 * Builds the prompt page for a navigation request. The constructor stores seven collaborators, and
 * createPage combines them with the request's Context and Bundle. Each call makes a fresh
 * PageState and a fresh presenter, so pages share only the injected objects and no per-page state.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.rxjava3.core.Scheduler;

public final class PromptScreenFactory implements PageFactory {

    public final EditState analyticsTracker;
    public final ImageLoader imageLoader;
    public final InsetsManager navigator;
    public final SelectionState2 stateHolder;
    public final MultiRoleHolder stringProvider;
    public final Scheduler scheduler;
    public final PushActionHandler userSession;

    public PromptScreenFactory(SelectionState2 stateHolder, MultiRoleHolder stringProvider, PushActionHandler userSession, ImageLoader imageLoader, Scheduler scheduler, EditState analyticsTracker, InsetsManager navigator) {
        this.stateHolder = stateHolder;
        this.stringProvider = stringProvider;
        this.userSession = userSession;
        this.imageLoader = imageLoader;
        this.scheduler = scheduler;
        this.analyticsTracker = analyticsTracker;
        this.navigator = navigator;
    }

    @Override
    public final Page createPage(Context context, Bundle bundle) {
        PageState pageState = LifecycleState.createPageState(this.stringProvider);
        // Context is cast to CommandHandler for the presenter, so a Context that does not
        // implement it throws ClassCastException here. The bundle reaches the presenter unchanged.
        return new ComposeMobiusHost(context, this.imageLoader, pageState, new EpisodeAnalyticsTabsPresenter(bundle, this.userSession, this.stateHolder, this.scheduler, (((CommandHandler)context)), this.analyticsTracker, this.navigator), null, null, null, 112);
    }
}
