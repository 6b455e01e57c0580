/*
 * Holds one reply to a question, with its author's details and a featured flag that can be
 * changed.
 */
package anchor.api

import anchor.util.DateFormatConstants

data class QuestionResponse(
    val id: String,
    val spotifyUserId: String,
    val text: String,
    var isFeatured: Boolean,
    val repliedAtEpochTime: Int,
    val userInfo: QuestionResponseUser
) {
    fun getRepliedAtTimeForDisplay(): String? {
        return DateFormatConstants.Companion.formatEpochTime(repliedAtEpochTime)
    }
}
