/*
 * Creates the main navigation screen host for an activity. The constructor keeps its arguments as
 * fields. Each createScreen call builds a fresh BottomNavTabFactory from them. It then hands that
 * factory, together with the activity's window, its lifecycle scope and the registry's screen
 * state, to a new MainPageHost.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

public final class MainScreenFactory implements ScreenFactory6 {

    public final MainActivity activity;
    public final Dependencies contextRegistry;
    public final Navigator2 viewFactory;
    public final ServiceRegistry viewModel;
    public final kotlinx.coroutines.flow.StateFlow eventSource;
    public final Navigator navigator;
    public final boolean isTablet;
    public final int layoutId;

    public MainScreenFactory(MainActivity activity, Dependencies contextRegistry, Navigator2 viewFactory, ServiceRegistry viewModel, kotlinx.coroutines.flow.StateFlow eventSource, Navigator navigator, boolean isTablet, int layoutId) {
        this.activity = activity;
        this.contextRegistry = contextRegistry;
        this.viewFactory = viewFactory;
        this.viewModel = viewModel;
        this.eventSource = eventSource;
        this.navigator = navigator;
        this.isTablet = isTablet;
        this.layoutId = layoutId;
    }

    @Override
    public final NavigationScreen createScreen(MainActivity listener, LayoutInflater layoutInflater, FrameLayout layoutParams, Object savedInstanceState) {
        // The saved state must be a Bundle or null; any other type fails this cast with
        // ClassCastException.
        Bundle bundle = (Bundle) savedInstanceState;
        // The window, tab factory and lifecycle come from the stored activity, not from the
        // listener argument; the listener is only passed through to MainPageHost.
        MainActivity mainActivity = this.activity;
        Window window = mainActivity.getWindow();
        // screenState() is read on every call, so each host gets whatever state the registry
        // returns at that moment.
        ScreenState state = this.contextRegistry.screenState();
        kotlinx.coroutines.flow.StateFlow eventSource = this.eventSource;
        boolean isTablet = this.isTablet;
        int layoutId = this.layoutId;
        ServiceRegistry viewModel = this.viewModel;
        Navigator2 viewFactory = this.viewFactory;
        Navigator navigator = this.navigator;
        BottomNavTabFactory tabFactory = new BottomNavTabFactory(viewModel, mainActivity, eventSource, viewFactory, navigator, isTablet, layoutId);
        LifecycleJobObserver lifecycle = mainActivity.lifecycleScope;
        return new MainPageHost(listener, layoutInflater, window, viewFactory, lifecycle, tabFactory, bundle, state);
    }
}
