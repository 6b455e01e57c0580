/*
 * Realm-persisted record of one upload job, holding its kind, local files, target episode, flags
 * and a numeric status. markInProgressAsFailedToUpload moves a job from uploading to failed.
 * removeFromEpisode clears the episode link and sets the drafts flag.
 */
package anchor.api.model

import anchor.api.AudioUrl
import anchor.api.MusicItem
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class UploadJob : RealmObject() {
    companion object {
        const val UPLOAD_STATUS_UPLOADING = 0
        const val UPLOAD_STATUS_UPLOAD_FAILED = 1
        const val UPLOAD_STATUS_UPLOAD_COMPLETE = 2
        const val UPLOAD_STATUS_CORRUPTED = 3

        const val UPLOAD_TYPE_AUDIO_ID = "audio"
        const val UPLOAD_TYPE_MUSIC = "music"
        const val UPLOAD_TYPE_RECORDING = "recording"
    }

    var uploadType: String? = null // audio, music, or recording
    var targetGroupName: String? = null
    var backgroundTrackId: String? = null
    var backgroundTrackUrl: String? = null
    var existingAudioIds: String? = null
    var uploadProgress: Int = 0
    var localFiles: RealmList<String>? = null
    var additionalFilesForDeletion: RealmList<String>? = null
    var duration: Int = 0
    var episodeId: Int? = null
    var caption: String? = null
    var forWeb: Boolean? = null
    var isCallIn: Boolean = false
    var isDraftRecording: Boolean? = null
    var isJointRecording: Boolean? = null
    var isTransition: Boolean? = null
    var musicItem: MusicItem? = null
    var flagOffsets: RealmList<Long>? = null
    var publishToDrafts: Boolean? = null

    /**
     * Holds one of the UPLOAD_STATUS_ codes; the default 0 equals UPLOAD_STATUS_UPLOADING.
     */
    var uploadStatus: Int = 0

    /**
     * The creation time in milliseconds, set at construction, is the primary key.
     */
    @PrimaryKey
    var createdTime: Long = System.currentTimeMillis()

    var audioUrls: RealmList<AudioUrl>? = null

    fun markInProgressAsFailedToUpload() {
        // Only an uploading job changes; failed, complete or corrupted jobs keep their status.
        if (uploadStatus == UPLOAD_STATUS_UPLOADING) {
            uploadStatus = UPLOAD_STATUS_UPLOAD_FAILED
        }
    }

    fun removeFromEpisode() {
        episodeId = null
        publishToDrafts = true
    }
}
