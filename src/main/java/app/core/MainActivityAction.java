/*
 * Carries seven one-argument actions for the main activity in a single Function1, selected by
 * kind. Kind 0 routes a page string. Kind 1 opens a URL in an external viewer. Kind 2 wires
 * dependencies, builds and starts the Mobius loop, and launches a lifecycle-scoped job. Kind 3
 * logs a shown UI state and may handle the launch intent. The remaining kinds set pendingState to
 * a Visibility value. Every branch returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.net.Uri;

import com.spotify.app.s4p.main.applications.s4p.MainActivity;
import com.spotify.mobius.Mobius;
import com.spotify.mobius.MobiusLoop;
import com.spotify.mobius.android.MobiusAndroid;
import com.spotify.mobius.coroutines.CoroutinesSubtypeEffectHandlerBuilder;
import com.spotify.mobius.coroutines.MobiusCoroutines;

public final class MainActivityAction extends Lambda implements Function1 {
    public final int kind;
    public final MainActivity activity;

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                String str = (String) obj;
                // Navigation is skipped silently while the activity has no page router.
                ClientConfig router = activity.pageRouter;
                if (router != null) {
                    router.navigate(str);
                }
                return Unit.INSTANCE;
            case 1:
                String url = (String) obj;
                // An ACTION_VIEW intent carrying the parsed URI lets the system choose the app
                // that displays the link.
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse(url));
                activity.startActivity(intent);
                return Unit.INSTANCE;
            case 2:
                // The activity fields assigned here must be set before the loop starts, because
                // the effect handlers and later callbacks read them.
                Dependencies deps = (Dependencies) obj;
                Resource resource = deps.getResources().value;
                MainActivity mainActivity = activity;
                mainActivity.logger = resource;
                mainActivity.pageRouter = deps.getPageRouter();
                mainActivity.deepLinkRouter = deps.getDeepLinkRouter();
                PageEffectHandler2 effectHandler = new PageEffectHandler2(deps.getRepository());
                MainCoroutineContext coroutineContextProvider = mainActivity.mainCoroutineContext;
                // The coroutine context is required to run the effect handlers; if it is missing,
                // an uninitialized-property exception is thrown before anything is built.
                if (coroutineContextProvider == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dispatcher");
                    throw null;
                }
                // Each effect type (init, route, link, track) is registered with its own
                // RunSequentially policy, so effects of one type run one after another. All four
                // handlers share the same PageEffectHandler2.
                CoroutinesSubtypeEffectHandlerBuilder builder = EffectHandlerFactory.newSubtypeBuilder(MobiusCoroutines.a);
                CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
                InitEffectHandler initHandler = new InitEffectHandler(effectHandler);
                ClassRefFactory classRefs = ClassRefs.factory;
                builder.a(classRefs.classRef(InitEffect.class), sequentially.a(initHandler));
                CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially1 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
                RouteEffectHandler routeHandler = new RouteEffectHandler(effectHandler);
                builder.a(classRefs.classRef(RouteEffect.class), sequentially1.a(routeHandler));
                CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially2 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
                LinkEffectHandler linkHandler = new LinkEffectHandler(effectHandler);
                builder.a(classRefs.classRef(LinkEffect.class), sequentially2.a(linkHandler));
                CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially sequentially3 = new CoroutinesSubtypeEffectHandlerBuilder.ExecutionPolicy.RunSequentially<>();
                TrackEffectHandler trackHandler = new TrackEffectHandler(effectHandler);
                builder.a(classRefs.classRef(TrackEffect.class), sequentially3.a(trackHandler));
                (mainActivity.mobiusController = MobiusAndroid.a(EffectHandlerFactory.createNamed("MainActivity-mobius", Mobius.b(new MainActivityModel(), builder.b(coroutineContextProvider))), new MainActivityVM(null),
                        new MainActivityConnectable())).b(new DelegatingHandler(12, mainActivity));
                // The controller is read back from the field so that a missing assignment fails
                // with a named exception instead of a null dereference.
                MobiusLoop.Controller controller = mainActivity.mobiusController;
                if (controller == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mainActivityController");
                    throw null;
                }
                // The loop starts only after its model, view model, connectable and delegating
                // handler are attached in the statement above.
                controller.start();
                // The job runs in the scope tied to the activity lifecycle, so it is cancelled
                // when that lifecycle ends.
                ComposeBridge.launchJob(AppHelpers.getOrCreateScope(mainActivity.getLifecycle()), null, 0, new MainActivityLaunchBlock(mainActivity, null), 3);
                return Unit.INSTANCE;
            case 3:
                PageArgs state = (PageArgs) obj;
                Logger logger = CrashlyticsLogTree.INSTANCE;
                logger.setTag("MainActivity");
                logger.logEvent("UI State Shown", "State: " + state + ", Intent: " + activity.getIntent().getData());
                // A launch URI is handled only when the shown state is not LoggedOutState and the
                // activity's intent has data; otherwise it is only logged.
                if (!(state instanceof LoggedOutState) && activity.getIntent().getData() != null) {
                    activity.handleLaunchIntent(activity.getIntent());
                }
                return Unit.INSTANCE;
            case 4:
                Dependencies dependencies = (Dependencies) obj;
                // The Dependencies argument is not inspected; receiving it is enough to switch the
                // visibility to App.
                activity.pendingState.setValue(Visibility.App);
                return Unit.INSTANCE;
            case 5:
                ShowEvent showEvent = (ShowEvent) obj;
                activity.pendingState.setValue(Visibility.Show);
                return Unit.INSTANCE;
            default:
                // Every kind other than 0 to 5 lands here and expects a NoShowEvent argument, so a
                // wrong argument type fails with ClassCastException.
                NoShowEvent noShowEvent = (NoShowEvent) obj;
                activity.pendingState.setValue(Visibility.NoShow);
                return Unit.INSTANCE;
        }
    }

    /**
     * The arity of 1 given to Lambda matches the single argument that invoke takes.
     */
    public MainActivityAction(MainActivity mainActivity, int i) {
        super(1);
        this.kind = i;
        this.activity = mainActivity;
    }
}
