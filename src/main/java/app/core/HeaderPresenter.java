/*
 * Builds and drives the main screen's header. The constructor inflates the header layout, inserts
 * a Compose toolbar host before the app bar, mounts the header model's content view, and wires up
 * event subscriptions and background jobs. Events from the supplied observable and from toolbar
 * lifecycle updates are handled by HeaderEventConsumer instances, and their disposables collect in
 * one CompositeDisposable that release clears together with the model. Top-bar action views come
 * from createActionView, which reuses a lazily built settings button and builds a new bell button
 * on each call. findAccessor delegates to the current page and requires that page to be assigned
 * first.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;

import com.google.android.material.appbar.AppBarLayout;
import com.spotify.app.s4p.main.applications.s4p.MainActivity;

import fm.anchor.android.R;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import kotlin.NoWhenBranchMatchedException;

public final class HeaderPresenter extends BaseActivity implements PropertyScope {

    public final MainActivity activity;
    public final LayoutInflater inflater;
    public final ImageLoader pageFactory;
    public final Navigator2 headerState;
    public final HeaderModel headerModel;
    public final ObservableSource2 actionSource;
    public final SettingsSource settingsSource;
    public final CommandHandler activityRef;
    /**
     * Holds every Rx subscription made in the constructor, so release disposes all of them at
     * once.
     */
    public final CompositeDisposable disposables;
    public final Disposable subscription;
    public final ComposeLifecycleHost toolbarHost;
    public final ViewUris toolbarTheme;
    public final View headerView;
    public final AppBarLayout appBar;
    /**
     * Both lazies are built by IconFactory, with modes 1 and 0, so each icon is created only once,
     * on the first getValue.
     */
    public final Lazy bellLazy;
    public final Lazy settingsLazy;
    public final TextSwitcher titleSwitcher;
    public final LinearLayout buttonRow;
    public final RenderableFlow padding;
    /**
     * Must be assigned before findAccessor is called; the constructor does not set it.
     */
    public HeaderPage currentPage;
    public int pageIndex;
    /**
     * Holds the most recent bell view made by createActionView; each call replaces it.
     */
    public AttributeView bellButton;

    public HeaderPresenter(MainActivity activity, LayoutInflater inflater, FrameLayout pageHost, ImageLoader pageFactory, Observable events, Navigator2 headerState, HeaderModel headerModel, ObservableSource2 actionSource,
                           InsetsManager toolbarLifecycle, SettingsSource settingsSource, int theme) {

        this.disposables = new CompositeDisposable();
        this.activity = activity;
        this.inflater = inflater;
        this.pageFactory = pageFactory;
        this.headerState = headerState;
        this.headerModel = headerModel;
        this.actionSource = actionSource;
        this.settingsSource = settingsSource;
        this.activityRef = activity;
        // Events are delivered on the Android main thread, where the consumer can touch views.
        this.subscription = events.observeOn(AndroidSchedulers.mainThread()).subscribe(new HeaderEventConsumer(this, 1));
        this.toolbarHost = new ComposeLifecycleHost(activity, toolbarLifecycle, theme);
        this.toolbarTheme = ViewUris.DEFAULT;
        // attachToRoot is false, so pageHost only supplies layout parameters, and the caller must
        // add the view returned by getView.
        View header = inflater.inflate(R.layout.header_ui, pageHost, false);
        this.headerView = header;
        this.appBar = (AppBarLayout)header.findViewById(R.id.appbar);
        this.titleSwitcher = (TextSwitcher)header.findViewById(R.id.main_page_title);
        FrameLayout container = (FrameLayout)header.findViewById(R.id.header_content_container);
        this.buttonRow = (LinearLayout)header.findViewById(R.id.top_bar_activity_buttons);
        this.bellLazy = LazyKt.lazy(new IconFactory(this, 1));
        this.settingsLazy = LazyKt.lazy(new IconFactory(this, 0));
        // Mounts the model's content view into header_content_container; getPageState later reads
        // from the same content object.
        container.addView(headerModel.content.getView());
        this.titleSwitcher.setFactory(new TitleViewFactory(this));

        // the toolbar host goes right before the app bar
        ViewGroup vg = headerView instanceof ViewGroup ? (ViewGroup)headerView : null;
        if (vg != null) {
            int index = vg.indexOfChild(appBar);
            // indexOfChild returns -1 when the app bar is not a direct child, so the toolbar then
            // goes into the first slot.
            if (index < 0) {
                index = 0;
            }

            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the toolbar spans the
            // header and sizes to its content.
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(-1, -2);
            vg.addView(toolbarHost, index, params);
        }

        // Adding the event subscription here ties its lifetime to release.
        disposables.add(subscription);
        // Starts FlowCollectTask here and HeaderSyncTask two lines below, each with this presenter
        // as the first argument.
        ComposeBridge.launchJob(this, null, 0, new FlowCollectTask(this, null), 3);
        disposables.add(((ShimmerTheme)toolbarLifecycle).updates().subscribe(new HeaderEventConsumer(this, 0)));
        ComposeBridge.launchJob(this, null, 0, new HeaderSyncTask(this, null), 3);
        // padding is the shared flow that renderables returns; it is assigned only after both jobs
        // above have been started.
        this.padding = FlowFactories.sharedFlow(0, 0, 0, 7);
    }

    public static final CompatImageView createActionView(HeaderPresenter presenter, ComposeUtils2 action) {
        CompatImageView kv;
        // The settings button comes from the lazy, so repeated calls return the same view
        // instance.
        if (action instanceof ShowArtMarker) {
            return (SettingsButton)presenter.settingsLazy.getValue();
        }

        if (action instanceof BellMarker) {

            AttributeView btn = new AttributeView(presenter.activity, null, 0, R.drawable.encore_icon_notifications);
            btn.setId(R.id.bell_button);
            LinearLayout.LayoutParams bParams = new LinearLayout.LayoutParams(
                UiHelpers7.dpToPx(Integer.valueOf(24), btn.getContext()),
                UiHelpers7.dpToPx(Integer.valueOf(24), btn.getContext()));

            // Gravity 17 is Gravity.CENTER, which centres the 24dp-square icon inside the button
            // row.
            bParams.gravity = 17;
            bParams.setMarginEnd(UiHelpers7.dpToPx(24, btn.getContext()));
            btn.setLayoutParams(bParams);
            btn.setClickable(true);
            btn.setOnClickListener(new BellClickListener(presenter, 0));
            presenter.bellButton = btn;
            kv = btn;
        } else {
            // Any other action type has no view and fails at once.
            throw new NoWhenBranchMatchedException();
        }
        return kv;
    }


    @Override
    public final View getView() {
        return this.headerView;
    }

    @Override
    public final PageState getPageState() {
        return this.headerModel.content.getPageState();
    }

    @Override
    public final void release() {
        this.headerModel.destroy();
        this.disposables.dispose();
    }

    @Override
    public final Object saveState() {
        return this.headerModel.saveState();
    }

    @Override
    public final Renderable renderables() {
        return padding;
    }

    @Override
    public final PropertyAccessor findAccessor(Class c) {
        HeaderPage page = this.currentPage;
        if (page == null) {
            Intrinsics.throwUninitializedPropertyAccessException("currentPage");
            // throwUninitializedPropertyAccessException always throws, so this statement is never
            // reached.
            throw null;
        }
        return page.getScope().findAccessor(c);
    }
}
