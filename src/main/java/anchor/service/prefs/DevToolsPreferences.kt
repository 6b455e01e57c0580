package anchor.service.prefs

import anchor.api.util.ApiManager

/** The developer tools' settings (written from their callers), kept in the user preferences. */
object DevToolsPreferences {
    /** The endpoint the API is built against; ApiManager keeps it. */
    val baseApiEndpoint: String get() = ApiManager.apiEndpoint

    var hasEnteredDevToolsPin: Boolean
        get() = UserPreferences.sharedPreferences?.getBoolean("hasEnteredDevToolsPin", false) ?: false
        set(value) { UserPreferences.sharedPreferences?.edit()?.putBoolean("hasEnteredDevToolsPin", value)?.apply() }
}
