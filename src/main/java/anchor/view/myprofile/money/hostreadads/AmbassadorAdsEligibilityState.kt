/*
 * Holds the listener and episode eligibility criteria shown for ambassador ads: required versus
 * unique listener counts, the two eligibility periods, and flags for visibility and fulfillment.
 */
package anchor.view.myprofile.money.hostreadads

data class AmbassadorAdsEligibilityState(
    val isListenerCriteriaVisible: Boolean,
    val requiredListeners: Int,
    val uniqueListeners: Int,
    val listenerEligibilityPeriod: Int,
    val episodeEligibilityPeriod: Int,
    val isEpisodeCriteriaVisible: Boolean,
    val isEpisodeCriteriaFulfilled: Boolean,
) {
    companion object {
        /**
         * Default value with every criterion hidden, all counts and periods zero, and the episode
         * criteria unfulfilled.
         */
        val EMPTY = AmbassadorAdsEligibilityState(
            isListenerCriteriaVisible = false,
            requiredListeners = 0,
            uniqueListeners = 0,
            listenerEligibilityPeriod = 0,
            episodeEligibilityPeriod = 0,
            isEpisodeCriteriaVisible = false,
            isEpisodeCriteriaFulfilled = false,
        )
    }
}
