/*
 * Builds the main activity's navigation screen. Each call to a creates a MainPageHost from the
 * activity's window and lifecycleScope, the primary navigator, a screen config read from
 * dependencies at call time, and a new OnboardingScreenFactory. The kind field only decides
 * whether that inner factory gets 0 or 1. All other wiring is the same in both branches.
 */
package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;
import android.widget.FrameLayout;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

public final class ActivityScreenFactory implements ScreenFactory6 {
    /**
     * Selects the branch in a. A value of 0 passes 0 to OnboardingScreenFactory, and any other
     * value passes 1.
     */
    public final int kind;
    public final MainActivity activity;
    public final Dependencies dependencies;
    public final Navigator2 primaryNavigator;
    public final Navigator navigator;

    public ActivityScreenFactory(MainActivity mainActivity, Dependencies dependencies, Navigator2 navigator2, Navigator navigator, int i) {
        this.kind = i;
        this.activity = mainActivity;
        this.dependencies = dependencies;
        this.primaryNavigator = navigator2;
        this.navigator = navigator;
    }

    @Override
    public final NavigationScreen a(MainActivity mainActivity, LayoutInflater layoutInflater, FrameLayout frameLayout, Object obj) {
        switch (this.kind) {
            case 0:
                // obj must be a Bundle or null, or the cast throws ClassCastException.
                Bundle bundle = (Bundle) obj;
                MainActivity mainActivity2 = this.activity;
                Window window = mainActivity2.getWindow();
                ScreenConfig config = this.dependencies.screenConfig();
                Navigator2 navigator2 = this.primaryNavigator;
                // The mainActivity argument goes only into the host's first slot. The window, the
                // scope and the inner factory all come from the stored activity.
                return new MainPageHost(mainActivity, layoutInflater, window, navigator2, mainActivity2.lifecycleScope, new OnboardingScreenFactory(mainActivity2, navigator2, this.navigator, 0), bundle, config);
            default:
                Bundle bundle2 = (Bundle) obj;
                MainActivity mainActivity3 = this.activity;
                Window window2 = mainActivity3.getWindow();
                ScreenConfig config2 = this.dependencies.screenConfig();
                Navigator2 navigator22 = this.primaryNavigator;
                return new MainPageHost(mainActivity, layoutInflater, window2, navigator22, mainActivity3.lifecycleScope, new OnboardingScreenFactory(mainActivity3, navigator22, this.navigator, 1), bundle2, config2);
        }
    }
}
