/*
 * Sets up the application process: it builds the dependency component when first needed and
 * injects this object, records startup traces across attachBaseContext and onCreate, configures
 * the Braze SDK from resources and the push manager, and wires connectivity services and activity
 * lifecycle callbacks. The component is built under a lock with a double null check, and onCreate
 * injects before reading any lateinit field. onTerminate shuts down and clears the four
 * connectivity services that onCreate assigned, and it unregisters two of the callbacks.
 */
package com.spotify.app.s4p.main.applications.s4p

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import com.braze.Braze
import com.braze.BrazeActivityLifecycleCallbackListener
import com.braze.configuration.BrazeConfig
import com.braze.support.BrazeLogger
import com.spotify.connectivity.connectivityservice.ConnectivityService
import com.spotify.cosmos.sharedcosmosrouterservice.SharedCosmosRouterService
import fm.anchor.android.R
import app.core.ActivityHolder
import app.core.AppComponent
import app.core.BrazePushManager
import app.core.BrazeSDKManager
import app.core.CoreConfiguration
import app.core.CrashlyticsLogTree
import app.core.EpisodeActionHandler
import app.core.ForegroundObserver2
import dagger.android.HasAndroidInjector
import app.core.Injectable
import app.core.ModuleRegistry
import app.core.PageUIEventResponderProvider
import app.core.ProviderFactory4
import app.core.LogTreeRegistry
import app.core.ScopedComponent
import app.core.StartupTracer
import app.core.TimerThreadHolder
import app.core.TypedDelegate
import app.core.tracer

open class S4pApplication : Application(), Injectable, HasAndroidInjector {

    /**
     * Holds four providers. onCreate casts their results and stores them back into this object,
     * and onTerminate shuts them down and sets them to null.
     */
    lateinit var connectivityIntegration: EpisodeActionHandler

    lateinit var activityContextProvider: ActivityHolder

    lateinit var pageUIEventResponderProvider: PageUIEventResponderProvider

    lateinit var dependencyProvider: ProviderFactory4

    lateinit var appUiForegroundStateChecker: ForegroundObserver2

    /** The App, User, Show and NoShow scopes that AppComponent.inject sets and MainActivity reads. */
    lateinit var appScope: ScopedComponent
    lateinit var userScope: ScopedComponent
    lateinit var showScope: ScopedComponent
    lateinit var noShowScope: ScopedComponent

    lateinit var brazeSDKManager: BrazeSDKManager

    @Suppress("UNCHECKED_CAST")
    val androidInjector = lazy({
        ensureComponentInitialized()
        return@lazy component as TypedDelegate
    });

    /**
     * This runs during construction, before attachBaseContext, so the tracer is ready for the
     * first trace calls.
     */
    init {
        tracer().initialize()
    }

    /**
     * ensureComponentInitialized either returns with component set or throws, so the non-null
     * assertion below cannot fail.
     */
    override fun androidInjector(): TypedDelegate {
        ensureComponentInitialized()
        return component!!
    }

    /**
     * Volatile so that the unlocked null check in ensureComponentInitialized sees a value another
     * thread wrote inside the lock.
     */
    @JvmField
    @Volatile
    var component: TypedDelegate? = null

    /**
     * The last trace begun here stays open while Android creates content providers, which happens
     * between attachBaseContext and onCreate, and onCreate ends it.
     */
    override fun attachBaseContext(base: Context) {
        tracer().endTrace("app_init")
        tracer().beginTrace("application_attach_base_context")
        super.attachBaseContext(base)
        tracer().endTrace("application_attach_base_context")
        tracer().beginTrace("content_providers_on_create")
    }

    /**
     * The first check skips the lock once the component is built. The second check, inside the
     * lock, stops a thread that waited on the lock from building a second component.
     */
    fun ensureComponentInitialized() {
        if (component != null) {
            return
        }
        synchronized(this) {
            if (component != null) {
                return
            }
            tracer().beginTrace("dagger_build_application_component")
            val appComponent = AppComponent(this, applicationContext, tracer())
            tracer().endTrace("dagger_build_application_component")
            tracer().beginTrace("application_injection")
            // Member injection is expected to assign the component field.
            appComponent.inject(this)
            tracer().endTrace("application_injection")

            // Throws IllegalStateException if inject returned without setting component, so a
            // broken injection fails here and not at a later null dereference.
            check(component != null) {
                "The AndroidInjector returned from applicationInjector() did not inject the " +
                        "DaggerApplication"
            }
        }
    }

    /**
     * super.onCreate calls Application.onCreate, not this class's override, and injection then
     * runs if it has not already.
     */
    public fun onCreateAndInject() {
        super.onCreate()
        ensureComponentInitialized()
    }

    override fun onCreate() {
        tracer().endTrace("content_providers_on_create")
        tracer().beginTrace("application_on_create")
        // Because this is a safe call, the when argument, including getMyMemoryState, is evaluated
        // only when attributes is non-null. The first matching constant wins, and any other
        // importance is recorded as UNKNOWN.
        tracer().attributes?.putAttribute("process_importance", when (ActivityManager.RunningAppProcessInfo().also { ActivityManager.getMyMemoryState(it) }.importance) {
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED -> "IMPORTANCE_CACHED"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_CANT_SAVE_STATE -> "IMPORTANCE_CANT_SAVE_STATE"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND -> "IMPORTANCE_FOREGROUND"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE -> "IMPORTANCE_FOREGROUND_SERVICE"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_GONE -> "IMPORTANCE_GONE"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE -> "IMPORTANCE_PERCEPTIBLE"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_PERCEPTIBLE_PRE_26 -> "IMPORTANCE_PERCEPTIBLE_PRE_26"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_SERVICE -> "IMPORTANCE_SERVICE"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING -> "IMPORTANCE_TOP_SLEEPING"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_TOP_SLEEPING_PRE_28 -> "IMPORTANCE_TOP_SLEEPING_PRE_28"
            ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE -> "IMPORTANCE_VISIBLE"
            else -> "UNKNOWN"
        })
        onCreateAndInject()
        // Throws ClassCastException if the injected manager is not a BrazePushManager, and it must
        // run after onCreateAndInject has set brazeSDKManager.
        val brazeManager = brazeSDKManager as BrazePushManager
        registerActivityLifecycleCallbacks(brazeManager.lazyValue.value as BrazeActivityLifecycleCallbackListener)
        val registrationSenderId =
            applicationContext.getString(R.string.com_braze_firebase_cloud_messaging_sender_id)
        val pushRegistrationEnabled =
            applicationContext.resources.getBoolean(R.bool.com_braze_firebase_cloud_messaging_registration_enabled)
        val initialLogLevel = applicationContext.resources.getInteger(R.integer.com_braze_logger_initial_log_level)
        val brazeCustomEndpoint = applicationContext.getString(R.string.com_braze_custom_endpoint)
        // joinToString puts ", " between the decoded characters, and replace then strips those
        // separators to leave one continuous string for setApiKey.
        val brazeConfig = BrazeConfig.Builder()
            .setIsFirebaseCloudMessagingRegistrationEnabled(pushRegistrationEnabled)
            .setFirebaseCloudMessagingSenderIdKey(registrationSenderId)
            .setApiKey(
                // The API key is kept as char codes offset by 123.
                brazeManager.encodedValues.map { Char(it.toInt() - 123) }
                    .joinToString()
                    .replace(", ", "")
            ).setCustomEndpoint(brazeCustomEndpoint)
            .setHandlePushDeepLinksAutomatically(true)
            .build()
        // Both statics are set before Braze.configure, so they are already in place when
        // configuration runs.
        Braze.Companion.customBrazeNotificationFactory = brazeManager.tokenCache
        BrazeLogger.logLevel = initialLogLevel
        Braze.configure(applicationContext, brazeConfig)
        // Clearing first leaves the Crashlytics tree as the only planted tree.
        LogTreeRegistry.clearTrees()
        LogTreeRegistry.plantTree(CrashlyticsLogTree(0))
        appUiForegroundStateChecker.beginObserving()
        // Each provider result is cast to a concrete type, so a mismatch throws ClassCastException
        // here. onTerminate shuts these four down in the reverse of this order.
        connectivityIntegration.keyValueSetter = connectivityIntegration.scopesProvider.get() as TimerThreadHolder
        connectivityIntegration.connectivityClient = connectivityIntegration.serviceProvider.get() as CoreConfiguration
        connectivityIntegration.clientHolder = connectivityIntegration.receiverProvider.get() as SharedCosmosRouterService
        connectivityIntegration.networkDispatcher = connectivityIntegration.lifecycleProvider.get() as ConnectivityService
        registerActivityLifecycleCallbacks(activityContextProvider.lifecycleCallbacks)
        registerActivityLifecycleCallbacks(pageUIEventResponderProvider.lifecycleCallbacks)
        StartupTracer.setEnabled(true)
        StartupTracer.markOnCreate(this)
        tracer().endTrace("application_on_create")
        // Without a module registry, onCreate ends here. Otherwise the profiler trace begins and
        // is still open when onCreate returns.
        val moduleRegistry = tracer().moduleRegistry
        if (moduleRegistry == ModuleRegistry.NONE) {
            return
        }
        tracer().beginTrace("trace_profiler_started")
    }

    /**
     * Each service is shut down only if it is non-null and is then set to null, so a second call
     * does not shut it down again.
     */
    override fun onTerminate() {
        val connectivityIntegrationLocal = connectivityIntegration
        connectivityIntegrationLocal.networkDispatcher?.shutdown()
        connectivityIntegrationLocal.clientHolder?.shutdown()
        connectivityIntegrationLocal.connectivityClient?.shutdown()
        connectivityIntegrationLocal.keyValueSetter?.shutdown()
        connectivityIntegrationLocal.networkDispatcher = null
        connectivityIntegrationLocal.clientHolder = null
        connectivityIntegrationLocal.connectivityClient = null
        connectivityIntegrationLocal.keyValueSetter = null
        unregisterActivityLifecycleCallbacks(activityContextProvider.lifecycleCallbacks)
        unregisterActivityLifecycleCallbacks(pageUIEventResponderProvider.lifecycleCallbacks)
        super.onTerminate()
    }
}
