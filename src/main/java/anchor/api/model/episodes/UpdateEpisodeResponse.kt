/*
 * Holds the result of an episode update, where didChangePublishState defaults to true; the raw
 * failure reason string is turned into an enum only when read.
 */
package anchor.api.model.episodes

data class UpdateEpisodeResponse(
    var shareUrl: String? = null,
    var isAnchorCreate: Boolean = false,
    var isAnchorCreateM1Retained: Boolean = false,
    var didChangePublishState: Boolean = true,
    var publishStateFailureReason: String? = null
) {
    /**
     * Null when no reason string is present; otherwise recomputed through
     * PublishStateFailureReason.from on every access.
     */
    val publishStateFailureReasonEnum: PublishStateFailureReason?
        get() {
            return publishStateFailureReason?.let { PublishStateFailureReason.from(it) }
        }
}
