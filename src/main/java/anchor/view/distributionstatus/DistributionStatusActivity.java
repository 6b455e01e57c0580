/*
 * Shows a podcast's distribution status and lets the user refresh it. onCreate sets the layout and
 * makes the toolbar's navigation close the screen. It then logs a screen view and a
 * "screen_viewed" event. Next it injects the factory, obtains the view model, and pushes each user
 * from userLiveData into DistributionTabView. The view's refresh callback is wired to refreshUser.
 */
package anchor.view.distributionstatus;

import anchor.BaseActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.mparticle.MParticle;

import common.AppHelpers;
import common.analytics.MParticleHolder;
import anchor.di.ViewModelFactory;

import fm.anchor.android.R;

import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import outline.shared.code.helpers.Helper;

import synthetic.view.ids.Ids;

/**
 * Activity for Distribution Status tab.
 */
public final class DistributionStatusActivity extends BaseActivity {

    /**
     * Filled by the appComponent injection in onCreate. It is null before that call.
     */
    @Inject
    public ViewModelFactory viewModelFactory;

    public DistributionStatusViewModel viewModel;

    /**
     * Starts the screen with no extras, so the activity reads nothing from its intent.
     */
    public static final void start(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intent intent = new Intent(context, DistributionStatusActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_distribution_status);

        Toolbar toolbar = (Toolbar) findViewCached(Ids.distributionStatusToolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DistributionStatusActivity.this.finish();
            }
        });

        // Reads the shared holder once. When it is null, the screen log is skipped; the event
        // below checks the holder again on its own.
        MParticle mParticle = MParticleHolder.mParticle;
        if (mParticle != null) {
            mParticle.logScreen("distribution_tab", null);
        }
        LinkedHashMap attributes = Helper.linkedMapOf("screen_name", "distribution_tab");
        MParticle.EventType type = MParticle.EventType.Navigation;
        MParticle eventMParticle = MParticleHolder.mParticle;
        if (eventMParticle != null) {
            Helper.logEventWithAttributes("screen_viewed", type, attributes, eventMParticle);
        }

        // initialise viewModel
        AppHelpers.appComponent(this).inject(this);

        // Relies on the injection just above having set viewModelFactory. ViewModelProviders
        // scopes the instance to this activity, so it survives configuration changes.
        DistributionStatusViewModel distributionStatusViewModel = ViewModelProviders.of(this, viewModelFactory).get(DistributionStatusViewModel.class);
        viewModel = distributionStatusViewModel;

        // The lambda returns Unit.INSTANCE because it implements a Kotlin function type. Each
        // emitted user is handed to the view's setProfile.
        AppHelpers.observe(viewModel.userLiveData, this, user -> {
            ((DistributionTabView) findViewCached(Ids.distributionView)).setProfile(user);
            return Unit.INSTANCE;
        });

        DistributionTabView distributionTabView = (DistributionTabView) findViewCached(Ids.distributionView);
        // The listener calls through the viewModel field, so it has to be set after that field is
        // assigned.
        distributionTabView.setListener(new DistributionTabView.Listener() {
            @Override
            public void refresh() {
                viewModel.refreshUser();
            }
        });
    }

    public HashMap viewCache;


    /**
     * Same memoizing lookup as in the dev tools screen: a null result is cached as null and looked
     * up again on the next call.
     */
    public View findViewCached(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View view = (View) this.viewCache.get(id);

        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }


}
