/*
 * A fragment that lists podcast analytics in a RecyclerView driven by LegacyAnalyticsViewModel.
 * onCreate injects the factory that the lazy view model needs and builds the adapter, so it must
 * run before either is used. onViewCreated sets up the list and subscribes two bound function
 * references to the view model's state and events streams. loadData sends refresh requests through
 * a debouncer, and view teardown clears the view cache.
 */
package anchor.view.home.analytics;

import anchor.view.BaseFragment;
import anchor.view.analytics.AnalyticsAdapter;
import anchor.view.analytics.LegacyAnalyticsViewModel;
import anchor.view.analytics.ScalableAnalyticsFragment;

import android.os.Bundle;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.appbar.AppBarLayout;

import common.FragmentViewDelegates;

import fm.anchor.android.R;

import insets.WindowInsetsListener;

import internal.PropertyReference1Impl;
import internal.Reflection;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import anchor.util.ratelimiters.Debouncer;

public final class LegacyAnalyticsFragment extends BaseFragment {

    /**
     * Property references used by the view delegates, filled in the static block: index 0 is the
     * recycler view and index 1 the progress bar.
     */
    public static final KProperty<Object>[] properties;

    /**
     * Cleared in onDestroyView and clearViewCache, so it holds no views past the view's lifetime.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    /**
     * Built on the first getViewModel call from this fragment's own ViewModelStore, so the view
     * model lives as long as the fragment. The factory is read from the injected field at that
     * moment.
     */
    public final Lazy viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LegacyAnalyticsViewModel.class), new Function0<ViewModelStore>() {
        final Function0<LegacyAnalyticsFragment> ownerProducer = new Function0<LegacyAnalyticsFragment>() {
            @Override
            public LegacyAnalyticsFragment invoke() {
                return LegacyAnalyticsFragment.this;
            }
        };

        @Override
        public ViewModelStore invoke() {
            ViewModelStore viewModelStore = ((ViewModelStoreOwner) this.ownerProducer.invoke()).getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "ownerProducer().viewModelStore");
            return viewModelStore;
        }
    }, new Function0<ViewModelProvider.Factory>() {
        @Override
        public ViewModelProvider.Factory invoke() {
            // Throws if getViewModel runs before onCreate has injected the factory.
            ViewModelProvider.Factory factory = LegacyAnalyticsFragment.this.viewModelFactory;
            if (factory != null) {
                return factory;
            }
            Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
            throw null;
        }
    });
    /**
     * One instance shared across all loadData calls, so repeated calls go through the same
     * debouncer; 500 is passed straight to Debouncer.
     */
    public final Debouncer debouncer = new Debouncer(500);
    /**
     * Views are found by id through the delegate; each getter passes the matching KProperty from
     * properties.
     */
    public final ReadOnlyProperty recyclerView$delegate = FragmentViewDelegates.findView(this, R.id.analyticsMainRecyclerView);
    public final ReadOnlyProperty progressBar$delegate = FragmentViewDelegates.findView(this, R.id.analyticsProgressBar);
    public AnalyticsAdapter analyticsAdapter;
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    public final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerView$delegate.getValue(this, properties[0]);
    }

    public final LegacyAnalyticsViewModel getViewModel() {
        return (LegacyAnalyticsViewModel) this.viewModel.getValue();
    }

    public LegacyAnalyticsFragment() {
        super(R.layout.fragment_analytics);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before getViewModel on the next line, because the lazy factory reads
        // viewModelFactory.
        getAppComponent().inject(this);
        // The same view model is supplied for both adapter constructor arguments.
        this.analyticsAdapter = new AnalyticsAdapter(getViewModel(), getViewModel());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        AppBarLayout appbar = view.findViewById(R.id.analyticsAppBarLayout);
        Intrinsics.checkNotNullExpressionValue(appbar, "appbar");
        ViewCompat.setOnApplyWindowInsetsListener(appbar, WindowInsetsListener.INSTANCE);
        // When the parent is a ScalableAnalyticsFragment, this app bar is set to GONE (8);
        // requireParentFragment throws if there is no parent fragment.
        if (requireParentFragment() instanceof ScalableAnalyticsFragment) {
            appbar.setVisibility(8);
        }
        RecyclerView recyclerView = getRecyclerView();
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        AnalyticsAdapter analyticsAdapter = this.analyticsAdapter;
        if (analyticsAdapter != null) {
            recyclerView.setAdapter(analyticsAdapter);
            // Declares that adapter changes do not alter the RecyclerView's own size, letting it
            // skip relayout of itself.
            recyclerView.setHasFixedSize(true);
            // The state stream drives onStateChanged and the events stream drives
            // onAnalyticsEvents, both through the observe helper from BaseFragment.
            observe(getViewModel().state, new LegacyAnalyticsFragment$onViewCreated$2(this));
            observe(getViewModel().events, new LegacyAnalyticsFragment$onViewCreated$3(this));
            return;
        }
        // Reached only when onCreate has not assigned the adapter.
        Intrinsics.throwUninitializedPropertyAccessException("analyticsAdapter");
        throw null;
    }

    @Override
    public void loadData() {
        // Skips the request when the fragment has no context, for example while it is not
        // attached.
        if (getContext() != null) {
            this.debouncer.debounce(new LegacyAnalyticsFragment$loadData$1(this));
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    static {
        // Array order must match the indices used by getRecyclerView (0) and the progress bar
        // lookup (1).
        KProperty[] kPropertyArr = new KProperty[2];
        kPropertyArr[0] = new PropertyReference1Impl(LegacyAnalyticsFragment.class, "recyclerView", "getRecyclerView()Landroidx/recyclerview/widget/RecyclerView;", 0);
        kPropertyArr[1] = new PropertyReference1Impl(LegacyAnalyticsFragment.class, "progressBar", "getProgressBar()Landroid/widget/ProgressBar;", 0);
        properties = kPropertyArr;
    }
}
