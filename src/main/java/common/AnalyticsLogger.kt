package common

import anchor.util.analytics.Analytics

/** One-attribute analytics events (written from their callers): the event with key=value. */
object AnalyticsLogger {

    fun logEvent(key: String, value: String, tracker: Analytics, event: String) =
        tracker.logEvent(event, mapOf(key to value))

    fun logAction(key: String, value: String, tracker: Analytics, event: String) = logEvent(key, value, tracker, event)

    fun log(key: String, value: String, tracker: Analytics, event: String) = logEvent(key, value, tracker, event)
}
