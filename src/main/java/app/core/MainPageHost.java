/*
 * Hosts the main page inside a ShowPageContainer and keeps the activity's theme and system bars in
 * step with the theme store. The constructor applies the current theme payload to the activity and
 * bars, renders the initial page, then subscribes to theme refreshes and navigator events. Both
 * subscriptions are kept in disposables. View, state, commands, current value and renderable are
 * forwarded to the container. destroy tears the container down before disposing the subscriptions,
 * and getProperty needs currentPage to be assigned first.
 */
package app.core;


import kotlin.jvm.internal.Intrinsics;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import androidx.core.view.WindowInsetsControllerCompat;
import kotlinx.coroutines.flow.MutableStateFlow;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

import fm.anchor.android.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.processors.BehaviorProcessor;

import kotlin.NoWhenBranchMatchedException;

public final class MainPageHost implements NavigationScreen, CommandHandler, PropertyScope {
    public final Window window;
    public PageHolder currentPage;
    /**
     * Owns both constructor subscriptions; they are disposed in destroy.
     */
    public final CompositeDisposable disposables;
    public final BehaviorProcessor stateProcessor;
    public final ShowPageContainer pageContainer;

    public MainPageHost(MainActivity mainActivity, LayoutInflater layoutInflater, Window window,
                        Navigator2 navigator,
                        LifecycleJobObserver lifecycleJobObserver,
                        ScreenFactory6 screenFactory,
                        Object pageType,
                        ThemeStoreProvider themeStoreProvider) {
        this.window = window;
        disposables = new CompositeDisposable();

        // Seeded with ThemeRefresh, so the switchMap below receives a value as soon as it
        // subscribes, because a BehaviorProcessor replays its latest item.
        BehaviorProcessor processor = BehaviorProcessor.createDefault(ThemeRefresh.INSTANCE);
        stateProcessor = processor;

        Object container = new ShowPageContainer(mainActivity, layoutInflater, lifecycleJobObserver,
                new ScreenFactoryAdapter(2, screenFactory));
        pageContainer = (ShowPageContainer) container;

        // The provider must be a ThemeStore, or this cast throws ClassCastException.
        ThemeStore themeStore = (ThemeStore) themeStoreProvider;
        MutableState themeState = themeStore.themeState;
        Payload themePayload = (Payload) themeState.getValue();

        // Theme and bar appearance are set from the current payload before the first page is
        // rendered.
        applyTheme(themePayload, mainActivity);
        applyStatusBarAppearance(themePayload, mainActivity);
        // The initial page is rendered as a client navigation; the trailing 18 is passed as given.
        ShowPageContainer.renderWithDefaults(pageContainer, pageType, InteractionType.ClientNavigate, "shouldn't happen",
                EmptyPageCallback.INSTANCE, 18);

        CompositeDisposable disposableContainer = disposables;
        // Each processor emission switches to the flow ResponseMapper builds, dropping the
        // previous one. Results go to ResultConsumer together with the activity.
        Flowable themeStateFlow = processor.switchMap(new ResponseMapper(4, themeStoreProvider, this));
        Consumer consumer = new ResultConsumer(4, this, mainActivity);
        Disposable themeDisposable = themeStateFlow.subscribe(consumer);
        disposableContainer.add(themeDisposable);

        MutableStateFlow eventsFlow = navigator.events;
        kotlinx.coroutines.flow.StateFlow onStartFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(eventsFlow);
        SwitchingFlow switching = new SwitchingFlow(onStartFlow, 0);

        Observable observable = UiHelpers5.createObservable(switching);
        // Navigation events are observed on the Android main thread, so DispatchConsumer handles
        // them there.
        Observable onUi = observable.observeOn(AndroidSchedulers.mainThread());

        Consumer navConsumer = new DispatchConsumer(5, this);
        Disposable navDisposable = onUi.subscribe(navConsumer);
        disposableContainer.addAll(navDisposable);
    }

    @Override
    public final View getView() {
        FrameLayout container = this.pageContainer.container;
        return container;
    }

    @Override
    public final PageInfo getState() {
        return this.pageContainer.getState();
    }

    @Override
    public final boolean handleCommand(Command command) {
        // Commands go only to a delegate that implements CommandHandler. With no such delegate, or
        // one that declines, the result is false.
        NavigationScreen screen = this.pageContainer.delegate;
        CommandHandler handler = null;
        if (screen instanceof CommandHandler) {
            handler = (CommandHandler) screen;
        }
        return (handler != null && handler.handleCommand(command));
    }

    @Override
    public final Object getCurrentValue() {
        return this.pageContainer.getCurrentValue();
    }

    @Override
    public final void destroy() {
        // The container is destroyed first, then every subscription is disposed, which stops
        // further theme and navigation callbacks.
        this.pageContainer.destroy();
        this.disposables.dispose();
    }

    @Override
    public final Renderable getRenderable() {
        Renderable dispatch = this.pageContainer.stateFlow;
        return dispatch;
    }

    @Override
    public final PropertyAccessor getProperty(Class key) {
        PageHolder page = this.currentPage;
        if (page == null) {
            // Throws UninitializedPropertyAccessException while currentPage is unset, so the
            // following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("currentPage");
            throw null;
        }
        return page.propertyScope().getProperty(key);
    }

    public final void applyTheme(Payload themeMode, MainActivity activity) {
        Spt3 sptTheme = themeMode.style;
        int theme = sptTheme.resolveThemeRes(activity);
        // setTheme must come before the attribute lookup below, so that baseBackgroundBase
        // resolves against the new theme.
        activity.setTheme(theme);

        // The attribute resolves to a color resource id, which getColor turns into the decor
        // view's background color.
        int color = UiUtils2.resolveThemeAttr(activity, R.attr.baseBackgroundBase);
        View decor = this.window.getDecorView();
        decor.setBackgroundColor(activity.getColor(color));
    }

    public final void applyStatusBarAppearance(Payload themeMode, MainActivity mainActivity) {
        FrameLayout container = pageContainer.container;
        Window win = window;
        // androidx.core picks the controller by API level (35 and above, 30 to 34, 26 to 29, below
        // 26) from the window and the page container.
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(win, container);

        boolean isLight;
        // Ordinal 0 forces light bars and 1 dark bars. Ordinal 2 follows the system, giving light
        // bars unless night mode is on. Any other ordinal throws NoWhenBranchMatchedException.
        switch (themeMode.ordinal()) {
            case 0:
                isLight = true;
                break;
            case 1:
                isLight = false;
                break;
            case 2:
                isLight = !ComposeUtils.isNightMode(mainActivity);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        // Status and navigation bars always get the same light flag.
        controller.setAppearanceLightStatusBars(isLight);
        controller.setAppearanceLightNavigationBars(isLight);
    }
}
