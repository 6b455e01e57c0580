/*
 * Groups a user id with split points; mergeFiles stays false unless set.
 */
package anchor.api.model.episodes

data class SplitAudioRequest(
    var userId: Int,
    var points: List<SplitPoint>,
    var mergeFiles: Boolean = false
)
