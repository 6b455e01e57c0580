/*
 * Sets up the app's main activity. onCreate records startup timing marks and installs the splash
 * and edge-to-edge handling for the running API level. It then builds the Scaffold, which owns the
 * content, deep-link resolution and command handling, and wires Braze in-app messages and the four
 * application scopes to callbacks on this activity. New intents go through onNewIntent and
 * handleLaunchIntent, which turn them into navigation events for navigationCallback or hand them
 * to coroutines, with intentHandled limiting each intent to one handling. The scaffold field is
 * set in onCreate, so handleCommand, onDestroy and onSaveInstanceState rely on onCreate having
 * run.
 */
package com.spotify.app.s4p.main.applications.s4p

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.braze.ui.inappmessage.BrazeInAppMessageManager
import com.spotify.mobius.MobiusLoop
import fm.anchor.android.R
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.TimeUnit
import core.ActivityCallback
import app.core.ActivityLifecycleCoroutine
import app.core.AnalyticsFactory
import app.core.AnalyticsSink
import app.core.Api26EdgeToEdge
import app.core.Api28EdgeToEdge
import app.core.Api29EdgeToEdge
import app.core.Api30EdgeToEdge
import app.core.ApiProvider
import app.core.AppHelpers
import app.core.BaseActivity
import app.core.BrazeListenerAdapter
import app.core.BrazePushManager
import app.core.BrazeSDKManager
import core.Bundles
import app.core.ClientConfig
import app.core.Command
import app.core.CommandHandler
import app.core.DebugSettings
import app.core.DeepLinkCommand
import core.DispatcherHandle
import core.EdgeToEdgeHandler
import core.FeatureFlag
import app.core.ForcedUpgradeService
import app.core.ForegroundObserver
import core.GatedIntentCoroutine
import app.core.HandleIntentCoroutine
import app.core.ImageLoader
import app.core.InAppMessageHelper
import app.core.InsetsManager
import core.InstrumentationFactory
import app.core.LegacyEdgeToEdge
import app.core.LegacySplashInstaller
import app.core.LifecycleStartedCollector
import app.core.LoginAction
import app.core.MainActivityAction
import core.MainActivityCallback
import core.MainActivityHandler
import core.MainActivityListener
import core.MainActivityProvider
import core.MainDispatcher
import core.ModernSplashInstaller
import app.core.MutableFlag
import app.core.NavRequest
import app.core.NavigationAction
import core.NavigationCallback
import app.core.NavigationEvent
import core.NavigationRegistry
import app.core.Navigator
import core.ObservableScope
import core.ObservableValue
import core.PageEnvironment
import app.core.ProviderFactory
import app.core.RootNavigationNode
import app.core.Scaffold
import core.ScaffoldPreDrawListener
import core.ScopeChangeAction
import app.core.ScopedKey
import app.core.SealedToken
import core.ServiceFlags
import app.core.SignupAction
import core.SplashReadyCoroutine
import app.core.SystemBarsConfig
import app.core.TaggedEventConsumer
import core.UriToTargetResolver
import app.core.UrlNavHandler
import app.core.Visibility
import app.core.launchJob as launchCoroutine

class MainActivity : BaseActivity(), CommandHandler {

    /**
     * This is lateinit and is not assigned anywhere in this class, so onDestroy checks
     * isInitialized before touching it.
     */
    lateinit var mainActivityController: MobiusLoop.Controller<*, *>

    /**
     * This receives every event passed to dispatchNavigationEvent; while it is null, events are
     * dropped without error.
     */
    var navigationCallback: NavigationCallback? = null

    lateinit var scaffold: Scaffold

    lateinit var pageEnvironment: PageEnvironment

    var providerFactory: ProviderFactory? = null

    var navigationRegistry: NavigationRegistry? = null

    var navigator: Navigator? = null

    var forcedUpgradeService: ForcedUpgradeService? = null

    /**
     * Set once handleLaunchIntent has acted on an intent, and cleared by onNewIntent, so each new
     * intent is handled at most once.
     */
    var intentHandled = false

    lateinit var insetsManager: InsetsManager

    lateinit var uriToTargetResolver: UriToTargetResolver

    lateinit var instrumentationFactory: InstrumentationFactory

    var debugSettings: DebugSettings? = null

    var clientConfig: ClientConfig? = null

    var analyticsSink: AnalyticsSink? = null

    var apiProvider: ApiProvider? = null

    lateinit var brazeSDKManager: BrazeSDKManager

    var inAppMessageHelper: InAppMessageHelper? = null

    var urlNavHandler: UrlNavHandler? = null

    var imageLoader: ImageLoader? = null

    var foregroundObserver: ForegroundObserver? = null

    var dispatcherHandle: DispatcherHandle? = null

    var started = false

    val activityScope = AppHelpers.getOrCreateScope(this.lifecycle)

    /**
     * The main_activity_on_create span is started at the top of onCreate and ended at its bottom,
     * with marks and attributes added in between.
     */
    val startupTracer = AnalyticsFactory.create()

    val brazeMessageState = ObservableValue(Visibility.None)

    val messageState = ObservableValue(Visibility.None)

    /**
     * Holds the delayed Braze subscription made in onCreate; disposing it in onDestroy stops
     * events from reaching this activity after destruction.
     */
    val compositeDisposable = CompositeDisposable()

    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first read must not race across threads.
     */
    val lazyValue = lazy(LazyThreadSafetyMode.NONE, MainActivityCallback(this, 0))

    /**
     * Deep-link commands are checked first: if the scaffold has no deepLinkResolver, or it
     * resolves the target to null, a toast is shown and false is returned without reaching the
     * scaffold's handler. Every other command, and every resolvable deep link, is forwarded and
     * its result returned.
     */
    override fun handleCommand(command: Command): Boolean {
        if (command is DeepLinkCommand) {
            val currentScaffold = scaffold
            val target = command.target()
            val resolver = currentScaffold.deepLinkResolver
            if (resolver?.resolve(target) == null) {
                Toast.makeText(this, getString(R.string.deeplink_failed_to_open_toast_message), Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return scaffold.commandHandler.handleCommand(command)
    }

    /**
     * An intent carrying a NavRequest under nav-request-key becomes a NavigationAction for
     * navigator; any other intent goes to HandleIntentCoroutine. The flag is set after either
     * branch, so later calls are ignored until onNewIntent clears it.
     */
    fun handleLaunchIntent(intent: Intent) {
        if (intentHandled) return

        if (intent.hasExtra("nav-request-key")) {
            // API 33 added the typed getSerializableExtra overload; older levels use the untyped
            // one with a nullable cast.
            val request = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("nav-request-key", NavRequest::class.java)
            } else {
                intent.getSerializableExtra("nav-request-key") as NavRequest?
            }
            dispatchNavigationEvent(NavigationAction(navigator, request))
        } else {
            launchCoroutine(
                AppHelpers.getOrCreateScope(lifecycle), null, 0,
                HandleIntentCoroutine(this, intent, null), 3
            )
        }
        intentHandled = true
    }

    fun dispatchNavigationEvent(event: NavigationEvent) {
        navigationCallback?.invoke(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val tracer = startupTracer
        tracer.start("main_activity_on_create")
        // A null bundle means a fresh start and a non-null one means recreation; the result is
        // stored as state_restore.
        if (savedInstanceState == null) {
            tracer.attributes?.put("state_restore", "false")
        } else {
            tracer.attributes?.put("state_restore", "true")
        }

        val serviceCheck = tracer.serviceCheck
        // Int.MAX_VALUE asks for every running service. The class name searched for depends on the
        // service-check flag: the SpotifyService name when the flag is disabled, otherwise the
        // ForegroundKeeperService name.
        val runningServices = (applicationContext.getSystemService("activity") as ActivityManager)
            .getRunningServices(Int.MAX_VALUE)
        if (runningServices.any { info ->
                (if (!(serviceCheck.flags as ServiceFlags).isEnabled()) "com.spotify.app.music.service.SpotifyService"
                else "com.spotify.musicappplatform.state.foregroundkeeperservice.impl.ForegroundKeeperService") ==
                        info.service.className
            }
        ) {
            tracer.mark("spotify_service_already_running")
        }

        val backgroundTimestamp = tracer.backgroundTimestamp
        if (backgroundTimestamp != null) {
            // The mark is set only when a background timestamp exists and the clock's current
            // value exceeds it by more than 10000000; with no timestamp nothing is marked.
            if (tracer.timing.clock.now() - backgroundTimestamp > 10000000L) {
                tracer.mark("app_was_running_in_background")
            }
        }

        val sdkInt = Build.VERSION.SDK_INT
        (if (sdkInt >= 31) ModernSplashInstaller(this) else LegacySplashInstaller(4, this)).install()

        val barsConfig = SystemBarsConfig()
        val decorView = window.decorView
        // Night mode check on the uiMode night mask.
        val statusBarDark = (decorView.resources.configuration.uiMode and 0x30) == 32
        // This uses the same mask test as statusBarDark, so both bars always receive the same dark
        // flag.
        val navigationBarDark = (decorView.resources.configuration.uiMode and 0x30) == 32
        // The first matching branch wins. For example, API 29 gets Api29EdgeToEdge, API 27 falls
        // to Api26EdgeToEdge, and anything below 26 gets the legacy handler.
        val edgeToEdge: EdgeToEdgeHandler = when {
            sdkInt >= 30 -> Api30EdgeToEdge()
            sdkInt >= 29 -> Api29EdgeToEdge()
            sdkInt >= 28 -> Api28EdgeToEdge()
            sdkInt >= 26 -> Api26EdgeToEdge()
            else -> LegacyEdgeToEdge()
        }
        edgeToEdge.setUp(barsConfig, barsConfig, window, decorView, statusBarDark, navigationBarDark)
        edgeToEdge.adjustLayoutInDisplayCutoutMode(window)

        // The lateinit fields below, such as uriToTargetResolver, instrumentationFactory,
        // insetsManager and brazeSDKManager, are first read after this call and throw if still
        // unset.
        super.onCreate(savedInstanceState)

        pageEnvironment = PageEnvironment(
            this,
            uriToTargetResolver,
            instrumentationFactory,
            this,
            MainActivityCallback(this, 3),
            MainActivityCallback(this, 8)
        )

        // The application must be an S4pApplication or the cast throws; these four scopes are
        // handed to the Scaffold and observed at the end of onCreate.
        val appScope = (application as S4pApplication).appScope
        val userScope = (application as S4pApplication).userScope
        val showScope = (application as S4pApplication).showScope
        val noShowScope = (application as S4pApplication).noShowScope

        val inflater = layoutInflater
        val environment = pageEnvironment
        val insets = insetsManager
        // This restores the bundle that onSaveInstanceState stored under ScaffoldState, and is
        // null on a fresh start.
        val scaffoldState = savedInstanceState?.getBundle("ScaffoldState")
        val newScaffold = Scaffold(
            this,
            inflater,
            activityScope,
            environment,
            insets,
            appScope,
            userScope,
            showScope,
            noShowScope,
            MainActivityProvider(this, 1),
            MainActivityListener(this, 0),
            MainActivityListener(this, 1),
            ActivityCallback(22, this),
            MainActivityCallback(this, 1),
            MainActivityHandler(this, 0),
            MainActivityHandler(this, 1),
            MainActivityAction(this, 2),
            MainActivityProvider(this, 0),
            MainActivityAction(this, 3),
            scaffoldState
        )

        // Holds the first frame until the scaffold reports it is ready.
        val onFirstDraw = MainActivityCallback(this, 2)
        val content = findViewById<View>(android.R.id.content)
        val ready = MutableFlag()
        // SplashReadyCoroutine runs on the main dispatcher with the ready flag, and the pre-draw
        // listener gets that flag, the job, the scaffold and onFirstDraw so it can decide when to
        // let drawing through.
        val readyJob = launchCoroutine(
            AppHelpers.getOrCreateScope(lifecycle), MainDispatcher.dispatcher, 0,
            SplashReadyCoroutine(ready, null), 2
        )
        content.viewTreeObserver.addOnPreDrawListener(
            ScaffoldPreDrawListener(newScaffold, ready, onFirstDraw, readyJob, content)
        )
        // scaffold is assigned before setContentView and before the coroutines and observers below
        // start, since their callbacks may reach methods that read it.
        scaffold = newScaffold
        setContentView(newScaffold.contentHost.rootView())

        launchCoroutine(
            AppHelpers.getOrCreateScope(lifecycle), null, 0,
            LifecycleStartedCollector(this, null), 3
        )
        launchCoroutine(
            AppHelpers.getOrCreateScope(lifecycle), null, 0,
            ActivityLifecycleCoroutine(this, null), 3
        )

        // Both casts require brazeSDKManager to be a BrazePushManager. Its listeners are installed
        // on the shared BrazeInAppMessageManager instance, not on this activity.
        val brazePushManager = brazeSDKManager as BrazePushManager
        val messageManager = BrazeInAppMessageManager.Companion
        messageManager.getInstance().setCustomInAppMessageManagerListener(brazePushManager.inAppMessageManagerListener)
        messageManager.getInstance().setCustomHtmlInAppMessageActionListener(brazePushManager.htmlInAppMessageActionListener)
        brazeMessageState.set(BrazeListenerAdapter(brazePushManager))

        // Each event is delivered to TaggedEventConsumer 300 ms after it is emitted.
        val disposable = (brazeSDKManager as BrazePushManager).observable
            .delay(300L, TimeUnit.MILLISECONDS)
            .subscribe(TaggedEventConsumer(21, this))
        compositeDisposable.add(disposable)

        (appScope as ObservableScope).addObserver(MainActivityAction(this, 4), MainActivityCallback(this, 4))
        (userScope as ObservableScope).addObserver(
            ScopeChangeAction(this, showScope, noShowScope, 10),
            MainActivityCallback(this, 5)
        )
        (showScope as ObservableScope).addObserver(MainActivityAction(this, 5), MainActivityCallback(this, 6))
        (noShowScope as ObservableScope).addObserver(MainActivityAction(this, 6), MainActivityCallback(this, 7))

        // The span ends only after all wiring, so the whole of onCreate is measured.
        tracer.end("main_activity_on_create")
    }

    /**
     * The scaffold is destroyed unconditionally, while the controller is stopped only if it was
     * ever assigned and is still running.
     */
    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
        scaffold.destroy()
        if (::mainActivityController.isInitialized) {
            if (mainActivityController.isRunning) {
                mainActivityController.stop()
                mainActivityController.c()
                return
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // This is cleared first so the new intent is handled even if an earlier one already was.
        intentHandled = false

        // Login and signup links become navigation events at once and never reach
        // handleLaunchIntent. Login passes the full URI string, while signup passes the ott query
        // parameter, which may be null.
        when (intent.data?.path) {
            "/r/android/login" -> {
                intent.data?.toString()?.let { url ->
                    dispatchNavigationEvent(LoginAction(url))
                }
                return
            }
            "/r/android/signup" -> {
                dispatchNavigationEvent(SignupAction(intent.data?.getQueryParameter("ott")))
                return
            }
        }

        val upgradeService = forcedUpgradeService
        // When the service exists and its flag is enabled, GatedIntentCoroutine takes the intent;
        // in every other case handleLaunchIntent runs directly.
        if (upgradeService != null) {
            if ((upgradeService.config.flag as FeatureFlag).isEnabled()) {
                launchCoroutine(
                    AppHelpers.getOrCreateScope(lifecycle), null, 0,
                    GatedIntentCoroutine(upgradeService, this, intent, null), 3
                )
                return
            }
            handleLaunchIntent(intent)
            return
        }
        handleLaunchIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val state = scaffold.contentHost.saveState() as Bundle?
        outState.putBundle("ScaffoldState", state ?: Bundles.empty())
    }

    companion object {
        /**
         * This recursively follows ScopedKey parent links until it reaches a RootNavigationNode.
         * For example, a ScopedKey whose parent is a root returns that root after one recursion,
         * and a node of any other type makes the cast throw.
         */
        @JvmStatic
        fun resolveRootNode(node: SealedToken): RootNavigationNode {
            if (node is RootNavigationNode) {
                return node
            }
            return resolveRootNode((node as ScopedKey).parent)
        }
    }
}
