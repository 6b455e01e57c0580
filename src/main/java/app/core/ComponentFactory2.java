/*
 * Builds one of four view components from dependencies captured at construction. Each constructor
 * fixes kind (0 to 3) and stores its arguments in shared Object fields, whose meaning depends on
 * kind. createComponent switches on kind and casts the fields back. The casts hold only because
 * each constructor fills the fields with the types its case expects, so a new kind needs both a
 * constructor and a matching case.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;

public final class ComponentFactory2 implements ViewComponentFactory {
    public final InsetsManager navigator;
    public final Object scheduler;
    public final Object dataSource;
    public final Object store;
    public final Object events;
    /**
     * Selects the component in createComponent: 0 TaggedComponent, 1 CommentComponent, 2
     * PlayerHolder3, 3 ComposeViewComponent.
     */
    public final int kind;

    public ComponentFactory2(SelectionState2 selectionState, Scheduler scheduler, InsetsManager insetsManager, TaggedHolder taggedHolder, Observable observable) {
        this.kind = 0;
        this.dataSource = selectionState;
        this.scheduler = scheduler;
        this.navigator = insetsManager;
        this.store = taggedHolder;
        this.events = observable;
    }

    @Override
    public final ViewComponent createComponent(Context context, Bundle savedInstanceState) {
        switch (this.kind) {
            case 0:
                return new TaggedComponent((TaggedHolder) this.store, (SelectionState2) this.dataSource, context, (CommandHandler) context, (Scheduler) this.scheduler, (Observable) this.events, this.navigator);
            case 1:
                return new CommentComponent(context, (SelectionState2) this.dataSource, this.navigator, (CommentActionTracker) this.store, (Scheduler) this.scheduler, (Observable) this.events);
            case 2:
                return new PlayerHolder3(context, (ImageLoader) this.dataSource, this.navigator, (CommandHandler) context, (Scheduler) this.scheduler, (DelegatingHandler2) this.store, (Observable) this.events);
            default:
                return new ComposeViewComponent(context, (ImageLoader) this.dataSource, this.navigator, (LifecycleJobObserver) this.store, (ExecutionContext) this.scheduler, (SetupFlowDependencies) this.events, (CommandHandler) context);
        }
    }

    /**
     * Kind 3: scheduler holds an ExecutionContext and events holds a SetupFlowDependencies, rather
     * than a Scheduler and an Observable.
     */
    public ComponentFactory2(SelectionState2 selectionState, ImageLoader imageLoader, InsetsManager insetsManager, ExecutionContext executionContext, Scheduler scheduler, LifecycleJobObserver lifecycleJobObserver, SetupFlowDependencies setupFlowDependencies) {
        this.kind = 3;
        this.dataSource = imageLoader;
        this.navigator = insetsManager;
        this.scheduler = executionContext;
        this.store = lifecycleJobObserver;
        this.events = setupFlowDependencies;
    }

    public ComponentFactory2(SelectionState2 selectionState, InsetsManager insetsManager, CommentActionTracker commentActionTracker, Scheduler scheduler, Observable observable) {
        this.kind = 1;
        this.dataSource = selectionState;
        this.navigator = insetsManager;
        this.store = commentActionTracker;
        this.scheduler = scheduler;
        this.events = observable;
    }

    /**
     * Kind 2: dataSource holds an ImageLoader rather than selection state.
     */
    public ComponentFactory2(Observable observable, Scheduler scheduler, ImageLoader imageLoader, InsetsManager insetsManager, DelegatingHandler2 delegatingHandler2, SelectionState2 selectionState) {
        this.kind = 2;
        this.dataSource = imageLoader;
        this.navigator = insetsManager;
        this.scheduler = scheduler;
        this.store = delegatingHandler2;
        this.events = observable;
    }
}
