package common

import com.crashlytics.android.Crashlytics

/**
 * Holds the crash reporter the legacy code reports to (written from its callers): exceptions and log
 * lines go to Crashlytics.
 */
object CrashlyticsHolder {

    class Reporter {
        fun recordException(throwable: Throwable) = Crashlytics.logException(throwable)

        fun log(message: String) = Crashlytics.log(message)
    }

    @JvmStatic
    var crashlytics: Reporter? = Reporter()

    @JvmStatic
    val instance: Reporter?
        get() = crashlytics
}
