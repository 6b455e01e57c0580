/*
 * No-argument actions on MainActivity, selected by caseIndex. They create a BranchSdkWrapper,
 * clear the nav controller, launch page-flow collection, set startupHandled, push one of four
 * Visibility values, or record the startup trace steps and report the activity as fully drawn.
 * Case 0 returns the new wrapper; every other case returns Unit.
 */
package app.core;

import kotlin.jvm.functions.Function0;


import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;

public final class MainActivityAction2 extends kotlin.jvm.internal.Lambda implements Function0 {
    public final int caseIndex;
    public final MainActivity activity;

    public MainActivityAction2(MainActivity activity, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (this.caseIndex) {
            case 0:
                MainActivity mainActivity = this.activity;
                InAppMessageHelper inAppMessageHelper = mainActivity.branchSdkWrapperFactory;
                if (inAppMessageHelper != null) {
                    MainActivityAction firstAction = new MainActivityAction(mainActivity, 0);
                    MainActivityAction secondAction = new MainActivityAction(mainActivity, 1);
                    // The MainActivityAction callbacks are passed in reversed order, with index 1
                    // before index 0.
                    return new BranchSdkWrapper(inAppMessageHelper.config, inAppMessageHelper.client,
                            inAppMessageHelper.dispatcher, secondAction, firstAction);
                }
                // An uninitialized branchSdkWrapperFactory throws
                // UninitializedPropertyAccessException here, so the throw null after it is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("branchSdkWrapperFactory");
                throw null;
            case 1:
                this.activity.navController = null;
                return Unit.INSTANCE;
            case 2:
                final MainActivity mainActivity2 = this.activity;
                final ForcedUpgradeService forcedUpgradeService = mainActivity2.deepLinkRouter;
                // Nothing is launched when deepLinkRouter is null or its store's auth state is not
                // active.
                if (forcedUpgradeService != null && ((AuthState) forcedUpgradeService.store.authState).isActive()) {
                    bn3.C(h47.H(mainActivity2.getLifecycle()), null, 0, new PageFlowCollectSuspendLambda(mainActivity2, null, forcedUpgradeService), 3);
                }
                return Unit.INSTANCE;
            case 3:
                this.activity.startupHandled = true;
                return Unit.INSTANCE;
            case 4:
                this.activity.pendingVisibility.update(Visibility.App);
                return Unit.INSTANCE;
            case 5:
                this.activity.pendingVisibility.update(Visibility.User);
                return Unit.INSTANCE;
            case 6:
                this.activity.pendingVisibility.update(Visibility.Show);
                return Unit.INSTANCE;
            case 7:
                this.activity.pendingVisibility.update(Visibility.NoShow);
                return Unit.INSTANCE;
            default:
                MainActivity mainActivity3 = this.activity;
                // The navigate_to_home span is stopped before the home_presented mark is recorded.
                mainActivity3.startupTracer.stop("navigate_to_home");
                mainActivity3.startupTracer.mark("home_presented");
                // A SecurityException from reportFullyDrawn is swallowed, so the trace steps above
                // still count and invoke returns Unit.
                try {
                    mainActivity3.reportFullyDrawn();
                } catch (SecurityException unused) {
                }
                return Unit.INSTANCE;
        }
    }
}
