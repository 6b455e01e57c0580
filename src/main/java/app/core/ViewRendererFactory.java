/*
 * A ScreenFactory6 whose four object fields mean different things for each kind. Kind 0 chooses a
 * child factory by the runtime type of the PageArgs and builds its screen from any saved bundle
 * under the matching key. It stores that screen on the LoginFlowController and wraps it in a
 * ScreenWrapper. Any other kind builds a PageHost from two navigators, the container and a string,
 * wraps it and queues its insets on a NavigationContainer.
 */
package app.core;
import kotlin.reflect.KProperty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;

public final class ViewRendererFactory implements ScreenFactory6 {

    public final int kind;

    /**
     * Kind 0: the LoginFlowController; otherwise a Navigator2.
     */
    public final Object first;

    /**
     * Kind 0: a LambdaDispatcher that maps a logged-out cause to a factory; otherwise a Navigator.
     */
    public final Object second;

    /**
     * Kind 0: the DependencyFactory used for LoggedInState; otherwise the String passed to
     * PageHost.
     */
    public final Serializable third;

    /**
     * Kind 0: the DependencyFactory used for NoShowState; otherwise the NavigationContainer whose
     * pendingLayers receive the host's insets.
     */
    public final Object fourth;

    public ViewRendererFactory(Object obj, Object obj2, Serializable serializable, Object obj3, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = serializable;
        this.fourth = obj3;
    }

    @Override
    public final NavigationScreen createView(MainActivity mainActivity, LayoutInflater layoutInflater, FrameLayout frameLayout, Object obj) {
        NavigationScreen navigationScreen;
        switch (this.kind) {
            case 0:
                PageArgs pageArgs = (PageArgs) obj;
                boolean z = pageArgs instanceof LoggedOutState;
                LoginFlowController loginFlowController = (LoginFlowController) this.first;
                if (z) {
                    LoggedOutState loggedOutState = (LoggedOutState) pageArgs;
                    // Only this branch chooses its factory from the state's cause; the other two
                    // build theirs from dependencies, data and options.
                    ScreenFactory6 screenFactory = (ScreenFactory6) ((LambdaDispatcher) this.second).invoke(loggedOutState.cause);
                    loginFlowController.getClass();
                    KProperty property = LoginFlowController.delegatedProperties[0];
                    BundleWrapper bundleWrapper = loginFlowController.savedState;
                    // The saved bundle is taken and the wrapper cleared in one step, so whichever
                    // branch runs first consumes it for all three keys. Every later call gets a
                    // null bundle.
                    Bundle bundle = bundleWrapper.bundle;
                    bundleWrapper.bundle = null;
                    Bundle bundle2 = bundle != null ? bundle.getBundle("LoggedOutState") : null;
                    // The new screen is both kept on the controller and wrapped. The
                    // BundleProvider2 kind, 0, 1 or 2, matches this branch.
                    return new ScreenWrapper(loginFlowController.loggedOutScreen = screenFactory.createView(mainActivity, layoutInflater, frameLayout, bundle2), new BundleProvider2(pageArgs, 0));
                }
                if (pageArgs instanceof LoggedInState) {
                    LoggedInState loggedInState = (LoggedInState) pageArgs;
                    Dependencies a = loggedInState.dependencies;
                    ScreenFactory6 screenFactory6 = (ScreenFactory6) ((DependencyFactory) this.third).invoke(a, loggedInState.data, loggedInState.options);
                    loginFlowController.getClass();
                    KProperty property2 = LoginFlowController.delegatedProperties[0];
                    BundleWrapper bundleWrapper2 = loginFlowController.savedState;
                    Bundle bundle3 = bundleWrapper2.bundle;
                    bundleWrapper2.bundle = null;
                    Bundle bundle4 = bundle3 != null ? bundle3.getBundle("LoggedInState") : null;
                    return new ScreenWrapper(loginFlowController.loggedInScreen = screenFactory6.createView(mainActivity, layoutInflater, frameLayout, bundle4), new BundleProvider2(pageArgs, 1));
                }
                if (pageArgs instanceof NoShowState) {
                    NoShowState noShowState = (NoShowState) pageArgs;
                    Dependencies a2 = noShowState.dependencies;
                    ScreenFactory6 screenFactory62 = (ScreenFactory6) ((DependencyFactory) this.fourth).invoke(a2, noShowState.data, noShowState.options);
                    loginFlowController.getClass();
                    KProperty property3 = LoginFlowController.delegatedProperties[0];
                    BundleWrapper bundleWrapper3 = loginFlowController.savedState;
                    Bundle bundle5 = bundleWrapper3.bundle;
                    bundleWrapper3.bundle = null;
                    Bundle bundle6 = bundle5 != null ? bundle5.getBundle("NoShowState") : null;
                    return new ScreenWrapper(loginFlowController.noShowScreen = screenFactory62.createView(mainActivity, layoutInflater, frameLayout, bundle6), new BundleProvider2(pageArgs, 2));
                }
                // A PageArgs of any other subtype ends here.
                throw new IllegalStateException("Can't render Unknown RootUiState");
            default:
                PageState pageState = (PageState) obj;
                // Any object of another type already fails the cast above, and a null obj fails
                // instanceof, so null is the only input that reaches this throw.
                if (!(pageState instanceof PageState)) {
                    throw new NoWhenBranchMatchedException();
                }
                Navigator navigator = (Navigator) this.second;
                String str = (String) this.third;
                Navigator2 navigator2 = (Navigator2) this.first;
                PageHost pageHost = new PageHost(navigator2, navigator, frameLayout, pageState.content, str, false);
                // The host is wrapped with ViewUris.EMPTY, and its insets are added to
                // pendingLayers only after the wrapper is built.
                navigationScreen = new ScreenWrapper(pageHost, ViewUris.EMPTY);
                ((NavigationContainer) this.fourth).pendingLayers.add(pageHost.insets);
        }
        return navigationScreen;
    }
}
