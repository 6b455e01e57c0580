package anchor.service.prefs

import anchor.util.analytics.Analytics

/**
 * The app's local feature flags (written from their callers). Each is stored in the user
 * preferences under its name and toggled from the developer tools. A flag that turns a feature on
 * is on until turned off; those that hide or remove a part, and the parser and pager switches, are
 * off until turned on.
 */
enum class FeatureFlag(val title: String, val detail: String = "", val defaultOn: Boolean = true) {
    ACTIVITY_FEED_MOBILE("Activity feed"),
    ACTIVITY_FEED_ONBOARDING_FLOW("Activity feed onboarding"),
    AD_ANALYTICS("Ad analytics"),
    AD_CUE_POINTS_FEATURE("Ad cue points"),
    APPLE_DISTRIBUTION_EXTRA_STEP("Apple distribution extra step"),
    AppleSignInFlag("Apple sign in"),
    DEFAULT_QA("Default Q&A"),
    EARNINGS_ANALYTICS("Earnings analytics"),
    ENABLE_MOSHI("Moshi JSON parsing", defaultOn = false),
    EPISODES_ANALYTICS("Episodes analytics"),
    FOLLOWERS_KPI("Followers KPI"),
    HIDE_MUSIC_AND_TALK("Hide music and talk", defaultOn = false),
    HIDE_VOICES_MESSAGES("Hide voice messages", defaultOn = false),
    HOST_READ_ADS("Host read ads"),
    HOST_READ_ADS_FRAUD_REVIEW("Host read ads fraud review"),
    INTERACTIVITY_MANAGE_BLOCKED_USERS("Manage blocked users"),
    INTERACT_TAB("Interact tab"),
    LISTENER_SUPPORT_ONLY_US("Listener support only in the US"),
    MOBILE_QNA("Q&A"),
    MONETIZATION_ANALYTICS("Monetization analytics"),
    NRT_UPDATING_LIVE_INDICATOR("Updating live indicator"),
    PAID_SUBSCRIPTIONS("Paid subscriptions"),
    POLLS_MOBILE("Polls"),
    QNA_DELETE_REPLY("Q&A delete reply"),
    REMOVE_DISCOVER("Remove discover", defaultOn = false),
    REV_SHARE_MOBILE("Revenue share"),
    SHOW_RPM_ON_SPOTIFY("Show RPM on Spotify"),
    SPONSORED_CONTENT("Sponsored content"),
    SPOTIFY_IMPRESSIONS_ANALYTICS("Impressions analytics"),
    SUBSCRIPTION_ANALYTICS("Subscription analytics"),
    TOTAL_PLAYS_BY_EPISODE("Total plays by episode"),
    UTC_ANALYTICS("UTC analytics"),
    VIEW_PAGER_OFFSET_LIMIT("View pager offset limit", defaultOn = false),
    WRAPPED_2023("Wrapped 2023");

    private val key: String get() = "feature_flag_$name"

    @get:JvmName("enabledValue")
    val isEnabled: Boolean
        get() = UserPreferences.sharedPreferences?.getBoolean(key, defaultOn) ?: defaultOn

    val enabled: Boolean get() = isEnabled

    fun isEnabled(): Boolean = isEnabled

    fun toggle() {
        UserPreferences.sharedPreferences?.edit()?.putBoolean(key, !isEnabled)?.apply()
    }

    /** Logs that the flagged feature was reached, with the flag's state. */
    fun track() = Analytics.track("feature_flag_exposure", mapOf("flag" to name, "enabled" to isEnabled.toString()))

    companion object {
        @JvmStatic
        fun all(): List<FeatureFlag> = values().toList()
    }
}
