/*
 * Holds a question on an episode, with its reply count and a flag for unseen replies.
 */
package anchor.api

import anchor.util.DateFormatConstants

data class Question(
    var questionId: Int = 0,
    var episodeId: Int = 0,
    var text: String? = null,
    var replyCount: Int = 0,
    var hasNewReplies: Boolean = false,
    var creationEpochTime: Int = 0
) {
    /**
     * Hands the stored epoch value to the shared formatter unchanged, so questions and replies
     * show time the same way.
     */
    fun getCreationTimeForDisplay(): String? {
        return DateFormatConstants.Companion.formatEpochTime(creationEpochTime)
    }
}
