/*
 * Navigation container that hosts one child NavigationScreen at a time inside its own FrameLayout.
 * renderInternal asks the view factory for a new screen and runs the transition function with the
 * old and new views. Without a transition it swaps the delegate immediately; with one, it
 * registers a StateListener and leaves the swap to it. Each render emits the new screen's renderer
 * into inputEvents, which together with outputEvents feeds the state flow returned by getRenderer.
 * destroy clears the views, saves the last screen's state for getState and drops the delegate.
 */
package app.core;

import kotlin.jvm.functions.Function3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

public final class ShowPageContainer implements NavigationScreen {

    public final MainActivity activity;

    public final LayoutInflater inflater;

    /**
     * Holds the input of the screen last installed directly; it is updated only on the
     * no-transition path of renderInternal.
     */
    public Object lastInput;

    /**
     * Set only by destroy; once set, getState returns it in preference to asking any delegate.
     */
    public PageInfo cachedPage;

    public final ScreenFactory6 viewFactory;

    public final FrameLayout container;

    public final EventChannel inputEvents;

    public final EventChannel outputEvents;

    public final StateHolder stateFlow;

    public final Object renderInternal(Object render, Function3 transitionFunction, InteractionType interaction, String str, ItemSpec itemSpec, Combiner5 combiner) {
        NavigationScreen oldRenderer = this.delegate;
        Object oldInput = this.lastInput;
        FrameLayout frame = this.container;
        NavigationScreen viewCoordinator = this.viewFactory.create(this.activity, this.inflater, frame, render);
        // The return value is the old screen's current value, read before anything is replaced; it
        // is null on the first render.
        Object renderable = oldRenderer != null ? oldRenderer.getCurrentValue() : null;
        EventSource2 eventStream = (EventSource2) transitionFunction.invoke(oldRenderer != null ? oldRenderer.getView() : null, viewCoordinator.getView(), itemSpec);
        if (eventStream != null) {
            // The listener receives the old screen, this container, the new screen and the input,
            // while delegate and lastInput stay unchanged on this path.
            eventStream.a(new StateListener(oldRenderer, this, viewCoordinator, render));
            ViewBinder.bind(frame, eventStream);
        }
        // From here the container shows only the new view, whether or not a transition is pending.
        frame.removeAllViews();
        frame.addView(viewCoordinator.getView());
        // without a transition the old screen is replaced right away
        if (eventStream == null) {
            if (oldRenderer != null) {
                oldRenderer.destroy();
            }
            this.delegate = viewCoordinator;
            this.lastInput = render;
        }
        // The new screen's renderer is emitted on both paths, so the state flow follows the newest
        // screen.
        this.inputEvents.emit(viewCoordinator.getRenderer());
        // The combiner gets the previous input and screen captured on entry, so it still sees the
        // old values on the no-transition path, where the fields have just been overwritten.
        combiner.combine(oldInput, oldRenderer, viewCoordinator, interaction, str);
        return renderable;
    }

    public NavigationScreen delegate;

    public ShowPageContainer(MainActivity mainActivity, LayoutInflater layoutInflater, LifecycleJobObserver lifecycleOwner, ScreenFactory6 screenFactory6) {
        this.activity = mainActivity;
        this.inflater = layoutInflater;
        this.viewFactory = screenFactory6;
        this.container = new FrameLayout(mainActivity);
        this.inputEvents = ComposableLambdas.sharedFlow(0, 1, 0, 5);
        this.outputEvents = ComposableLambdas.sharedFlow(0, 1, 0, 5);
        // stateFlow combines outputEvents with inputEvents mapped through a DropTransform and a
        // FlowMapper bound to this container, and stateIn ties it to lifecycleOwner.
        this.stateFlow = FlowUtils.stateIn(FlowUtils.combineWith(outputEvents, new FlowMapper(FlowUtils.mapEvents(inputEvents, new DropTransform(3, null, 1)), this, 9)), lifecycleOwner);
    }

    public static Object renderWithDefaults$default(ShowPageContainer navigationCoordinatorView, Object object, InteractionType stack, String str, NavigationCallback navigationStackEventCallback, int i) {
        // The transition is always ScreenLambda2.VARIANT_12 and the item spec
        // TransitionType.DEFAULT. When bit 32 of i is set, the passed callback is replaced by an
        // OnNavigateCallback bound to this container with the onNavigateEvent name and signature
        // string.
        return navigationCoordinatorView.renderInternal(object, ScreenLambda2.VARIANT_12, stack, str, TransitionType.DEFAULT,
                (i & 32) != 0
                ? new OnNavigateCallback(5, 0, ShowPageContainer.class, navigationCoordinatorView, "onNavigateEvent", "onNavigateEvent(Ljava/lang/Object;Lcom/spotify/s4p/navigation/internalnavigation/container/NavigationNode;Lcom/spotify/s4p/navigation/internalnavigation/container/NavigationNode;Lcom/spotify/s4p/instrumentation/api/PageNavigationAction;Ljava/lang/String;)V")
                : navigationStackEventCallback);
    }

    @Override
    public final Renderable getRenderer() {
        return this.stateFlow;
    }

    @Override
    public final View getView() {
        return this.container;
    }

    @Override
    public final PageInfo getState() {
        PageInfo rearrangeFileName = this.cachedPage;
        // After destroy, this returns the state saved from the last screen; otherwise it asks the
        // current screen, if there is one.
        NavigationScreen coordinatorView = this.delegate;
        return rearrangeFileName != null ? rearrangeFileName : (coordinatorView != null ? coordinatorView.getState() : null);
    }

    @Override
    public final Object getCurrentValue() {
        NavigationScreen coordinatorView = this.delegate;
        if (coordinatorView != null) {
            return coordinatorView.getCurrentValue();
        }
        return null;
    }

    @Override
    public final void destroy() {
        this.container.removeAllViews();
        NavigationScreen coordinatorView = this.delegate;
        if (coordinatorView != null) {
            // State is saved before the child is destroyed, because it is read from that child.
            this.cachedPage = coordinatorView.getState();
            coordinatorView.destroy();
            coordinatorView.getCurrentValue();
        }
        // Clearing delegate makes getCurrentValue return null and getState fall back to
        // cachedPage; lastInput is left as it was.
        this.delegate = null;
    }
}
