/*
 * Turns a paywall status response into the UI model for the subscriptions section. The active flag
 * is true only when the response flag is exactly true. The disable date string is parsed twice
 * with the same pattern, once for a flag and once for display, and each parse is handled on its
 * own. A failed parse is recorded to Crashlytics and falls back to false or an empty string.
 */
package anchor.view.myprofile.money.subscriptions

import anchor.api.model.paidSubscriptions.PaywallStatusResponse
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import common.CrashlyticsHolder

fun PaywallStatusResponse.toPaidSubscriptionUiModel(): PaidSubscriptionUiModel {
    val isActive = isSubscriptionEnabled == true
    val disableOnDate = this.disableOnDate
    // A null or blank date skips parsing, so the flag is false. Otherwise it is true only when
    // today is strictly before the calendar date part of the parsed value; the parsed value keeps
    // the wall-clock fields and drops the zone offset.
    val isPaywallsDisabled = if (!disableOnDate.isNullOrBlank()) {
        try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
            val parsed = LocalDateTime.parse(disableOnDate, formatter)
            LocalDate.now().isBefore(parsed.toLocalDate())
        } catch (e: Exception) {
            CrashlyticsHolder.crashlytics?.recordException(Throwable("error parsing string", e))
            false
        }
    } else {
        false
    }
    // The date is reformatted to a month-day-year, dash-separated form. A null date gives an empty
    // string. A blank but non-null date still reaches the parse, which throws, so the exception is
    // recorded and the result is an empty string.
    val formattedDate = disableOnDate?.let {
        val inputDateTimeFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
        val desiredDateFormat = DateTimeFormatter.ofPattern("MM-dd-yyyy")

        return@let try {
            val parsedDate = LocalDateTime.parse(it, inputDateTimeFormat).toLocalDate()

            parsedDate.format(desiredDateFormat)
        } catch (e: Exception) {
            CrashlyticsHolder.crashlytics?.recordException(Throwable("error parsing LocalDateTime to string", e))
            ""
        }
    } ?: ""

    return PaidSubscriptionUiModel(isActive, isPaywallsDisabled, formattedDate)
}
