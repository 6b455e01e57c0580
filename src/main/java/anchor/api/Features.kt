/*
 * Wraps an optional feature list and answers one yes/no feature check from it.
 */
package anchor.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import anchor.service.prefs.FeatureFlag

@JsonClass(generateAdapter = true)
data class Features(
    @Json(name = "features")
    val features: List<Feature>?
) {
    companion object {
        const val FEATURE_APPLE_EXTRA_STEP = "distributionApplePodcastsExtraStepBehavior"
        const val QUERY_STRING = "distributionApplePodcastsExtraStepBehavior"
    }

    /**
     * Returns true when the first entry named FEATURE_APPLE_EXTRA_STEP has the value
     * showExtraStepInfo; a null list or any other value falls back to the local FeatureFlag.
     */
    fun showApplePodcastsDistributionExtraStep() =
            features?.find { it.featureName == FEATURE_APPLE_EXTRA_STEP }?.value == "showExtraStepInfo" ||
            FeatureFlag.APPLE_DISTRIBUTION_EXTRA_STEP.isEnabled()
}
