/*
 * Moshi transfer shape of the activation listener threshold, with each field bound to the
 * same-named JSON key and defaulting to null when absent.
 */
package anchor.api.model

import anchor.api.util.Dto
import com.squareup.moshi.Json

data class ActivationListenerThresholdDto(
    @Json(name = "requiredUniqueListeners")
    var requiredUniqueListeners: Int? = null,

    @Json(name = "pastYearUniqueListeners")
    var pastYearUniqueListeners: Int? = null,

    @Json(name = "listeners")
    var listeners: Int? = null,

    @Json(name = "eligibilityPeriod")
    var eligibilityPeriod: Int? = null,
) : Dto
