package di

import android.content.Context
import anchor.AnchorApp
import anchor.di.AppComponent

/**
 * Hands a legacy screen the application's injection component (AnchorApp.appComponent()), under
 * the names the screens call it by.
 */
object Logger {
    @JvmStatic
    fun component(context: Context): AppComponent =
        (context.applicationContext as AnchorApp).appComponent()

    @JvmStatic
    fun injector(context: Context): AppComponent = component(context)

    @JvmStatic
    fun from(context: Context): AppComponent = component(context)

    @JvmStatic
    fun appComponent(context: Context): AppComponent = component(context)
}

typealias Injector = Logger

fun appComponent(context: Context): AppComponent = Logger.component(context)

fun Context.appComponent(): AppComponent = Logger.component(this)

val Context.appComponent: AppComponent
    get() = Logger.component(this)

fun Context.injector(): AppComponent = Logger.component(this)
