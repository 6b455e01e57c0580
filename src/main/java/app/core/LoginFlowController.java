package app.core;
import kotlin.reflect.KProperty;

import kotlin.Pair;
import androidx.compose.runtime.MutableState;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

/**
 * Holds up to three child screens, one for each login state, and saves only the one matching the
 * current store state.
 */
public final class LoginFlowController implements NavigationScreen, CommandHandler {
    public static final KProperty stateDelegates[];
    public static final SubtitleDecoderFactory stateFactory;
    public boolean attached;
    public final RootNavListener stateListener;
    public NavigationScreen loggedInProvider;
    public NavigationScreen loggedOutProvider;
    public NavigationScreen noShowProvider;
    public final BundleWrapper restoredState;
    public final Dispatcher7 storeHolder;
    public final ShowPageContainer stateHolder;

    static {
        // Reference to the restoredState property, whose getter returns a Bundle. It is kept in
        // stateDelegates for delegated access.
        MutablePropertyReference0Impl mutablePropertyReference0Impl = new MutablePropertyReference0Impl(LoginFlowController.class, "restoredState", "getRestoredState()Landroid/os/Bundle;", 0);
        stateDelegates = new KProperty[]{Reflection.factory.mutableProperty0(mutablePropertyReference0Impl)};
        stateFactory = new SubtitleDecoderFactory(22);
    }

    public LoginFlowController(MainActivity mainActivity, LayoutInflater layoutInflater, LifecycleJobObserver lifecycleJobObserver, ScopeWrapper scopeWrapper, ScopeWrapper scopeWrapper2, ScopeWrapper scopeWrapper3, ScopeWrapper scopeWrapper4, LambdaDispatcher lambdaDispatcher, RendererProvider rendererProvider, RendererProvider rendererProvider2, MainActivityAction mainActivityAction, StartupNavigationLambda startupNavigationLambda, MainActivityAction mainActivityAction2, Bundle bundle) {
        this.restoredState = new BundleWrapper(bundle);
        this.attached = true;
        this.stateHolder = new ShowPageContainer(mainActivity, layoutInflater, lifecycleJobObserver, new ViewRendererFactory(this, lambdaDispatcher, rendererProvider, rendererProvider2, 0));
        this.stateListener = new RootNavListener(this, mainActivityAction, startupNavigationLambda, mainActivityAction2);
        this.storeHolder = new Dispatcher7(scopeWrapper, scopeWrapper2, scopeWrapper3, scopeWrapper4);
        ((MutableState) this.storeHolder.first).addObserver(this.stateListener);
    }

    /**
     * Unregisters the listener first, so it receives no further state changes while the store and
     * view holder are torn down.
     */
    public final void destroy() {
        Dispatcher7 storeHolder = this.storeHolder;
        ((MutableState) storeHolder.first).removeObserver(this.stateListener);
        ((Converter2) storeHolder.second).dispose();
        this.stateHolder.destroy();
    }

    public final PageInfo getToolbarState() {
        return this.stateHolder.getState();
    }

    public final View getView() {
        return this.stateHolder.container;
    }

    /**
     * Returns false when the current delegate is not a CommandHandler, which leaves the back press
     * to the caller.
     */
    public final boolean handleBackPress(Command command) {
        CommandHandler stateHandler = null;
        if (this.stateHolder.delegate instanceof CommandHandler) {
            stateHandler = (CommandHandler) this.stateHolder.delegate;
        }
        if (stateHandler != null) {
            return stateHandler.handleBackPress(command);
        }
        return false;
    }

    /**
     * Saves a bundle with one entry, keyed by the current state's name. Its value is that
     * provider's saved bundle, or null when the provider is null. Any other state saves an empty
     * bundle.
     */
    public final Object saveState() {
        PageArgs pageArgs = (PageArgs) ((MutableState) this.storeHolder.first).getValue();
        if (pageArgs instanceof LoggedInState) {
            NavigationScreen loggedInProvider = this.loggedInProvider;
            Bundle savedState = null;
            if (loggedInProvider != null) {
                savedState = (Bundle) loggedInProvider.saveState();
            }
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair("LoggedInState", savedState);
            return SharedHelpers.toBundle(pairs);
        }
        if (pageArgs instanceof LoggedOutState) {
            NavigationScreen loggedOutProvider = this.loggedOutProvider;
            Bundle savedState = null;
            if (loggedOutProvider != null) {
                savedState = (Bundle) loggedOutProvider.saveState();
            }
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair("LoggedOutState", savedState);
            return SharedHelpers.toBundle(pairs);
        }
        if (pageArgs instanceof NoShowState) {
            NavigationScreen noShowProvider = this.noShowProvider;
            Bundle savedState = null;
            if (noShowProvider != null) {
                savedState = (Bundle) noShowProvider.saveState();
            }
            Pair[] pairs = new Pair[1];
            pairs[0] = new Pair("NoShowState", savedState);
            return SharedHelpers.toBundle(pairs);
        }
        // Also reached when the store holds no value, since a null value matches no instanceof
        // check.
        return SharedHelpers.newEmptyBundle();
    }

    public final Renderable getStateFlow() {
        return this.stateHolder.stateFlow;
    }
}
