package di

import android.content.Context
import anchor.AnchorApp
import anchor.di.AppComponent
import anchor.di.DaggerAppComponent

/**
 * Holds the legacy injection component and hands it to the legacy screens under the names they
 * call it by. The component is built on the first request; building it injects AnchorApp.
 */
object Injector {
    @Volatile
    private var appComponent: AppComponent? = null

    @JvmStatic
    fun component(context: Context): AppComponent {
        appComponent?.let { return it }
        synchronized(this) {
            appComponent?.let { return it }
            val app = context.applicationContext as AnchorApp
            val built = DaggerAppComponent.create(app)
            appComponent = built
            built.inject(app)
            app.onInjected()
            return built
        }
    }

    @JvmStatic
    fun injector(context: Context): AppComponent = component(context)

    @JvmStatic
    fun from(context: Context): AppComponent = component(context)

    @JvmStatic
    fun appComponent(context: Context): AppComponent = component(context)
}

fun appComponent(context: Context): AppComponent = Injector.component(context)

/** Also serves AnchorApp.instance?.appComponent(). */
@JvmName("appComponentOf")
fun Context.appComponent(): AppComponent = Injector.component(this)

val Context.appComponent: AppComponent
    get() = Injector.component(this)

fun Context.injector(): AppComponent = Injector.component(this)

/** The component a fragment injects itself through (the form `injector.inject(this)`). */
val androidx.fragment.app.Fragment.injector: AppComponent
    get() = Injector.component(requireContext())
