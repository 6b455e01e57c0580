/*
 * Carries the results of an episode update, and also exposes the raw failure-reason string as a
 * parsed enum.
 */
package anchor.api

data class UpdateEpisodeResponse(
    var shareUrl: String? = null,
    var isAnchorCreate: Boolean = false,
    var isAnchorCreateM1Retained: Boolean = false,
    var didChangePublishState: Boolean = true,
    var publishStateFailureReason: String? = null
) {
    /**
     * Recomputed on every read: null when publishStateFailureReason is null, otherwise whatever
     * PublishStateFailureReason.from returns.
     */
    val publishStateFailureReasonEnum: PublishStateFailureReason?
        get() = publishStateFailureReason?.let { PublishStateFailureReason.from(it) }
}
