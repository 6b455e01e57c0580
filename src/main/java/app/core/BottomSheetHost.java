/*
 * Acts as a navigation screen whose view is a fresh FrameLayout built on the activity, while page
 * info and model are read from the separately assigned page. The constructor order matters:
 * flowConfig is created first because stateHolder is launched from it, bound to the lifecycle job
 * observer. The dialog is built last and receives this host. getRenderable returns that state
 * holder, and destroy does nothing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

// Hosts a bottom sheet page in its own frame and delegates page queries to it.
public final class BottomSheetHost implements NavigationScreen {
    public final MainActivity activity;
    public final FrameLayout container;
    public final LayoutInflater inflater;
    public final FrameLayout sheetFrame;
    public final Hub hub;
    public final DispatchingCallable dispatcher;
    public final SharedFlowConfig flowConfig;
    public final BottomSheetPageDialog bottomSheetDialog;

    /**
     * Not set by the constructor; it must be assigned before getPageInfo or getModel, which throw
     * the uninitialized-property exception named "bottomSheetPage" while it is null.
     */
    public NavigationScreen page;

    public final StateFlowHolder stateHolder;

    public BottomSheetHost(MainActivity activity, FrameLayout container, LayoutInflater inflater, LifecycleJobObserver lifecycleJobObserver, DispatchingCallable dispatcher, Hub hub) {
        this.activity = activity;
        this.container = container;
        this.inflater = inflater;
        this.dispatcher = dispatcher;
        this.hub = hub;
        this.flowConfig = ComposableLambdas.createSharedFlowDefaults(0, 1, 0, 5);
        this.sheetFrame = new FrameLayout(activity);
        // Needs flowConfig to be set first; the resulting holder lives as long as the lifecycle
        // job observer's scope.
        this.stateHolder = FlowUtils.launchStateInDefault(FlowUtils.flowOfFlows(this.flowConfig), lifecycleJobObserver);
        this.bottomSheetDialog = new BottomSheetPageDialog(this, activity);
    }

    @Override
    public final View getView() {
        return this.sheetFrame;
    }

    @Override
    public final PageInfo getPageInfo() {
        NavigationScreen page = this.page;
        if (page == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetPage");
            // Unreachable, because the Kotlin intrinsic above always throws; it only ends the
            // branch for the compiler.
            throw null;
        }
        return page.getPageInfo();
    }

    @Override
    public final Object getModel() {
        NavigationScreen page = this.page;
        if (page == null) {
            Intrinsics.throwUninitializedPropertyAccessException("bottomSheetPage");
            throw null;
        }
        // Same null guard as getPageInfo, so reading the model before page is assigned also
        // throws.
        return page.getModel();
    }

    @Override
    public final void destroy() {
    }

    @Override
    public final Renderable getRenderable() {
        return this.stateHolder;
    }
}
