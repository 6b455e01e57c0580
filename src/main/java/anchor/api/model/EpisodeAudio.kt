/*
 * Holds one audio segment of an episode as a Realm record and derives ad flags from its stored
 * strings; the linked Audio is not stored but looked up by audioId in Realm on each read.
 */
package anchor.api.model

import anchor.persistence.RealmManager
import io.realm.RealmObject

open class EpisodeAudio : RealmObject() {

    var audioId: Int? = null
    var shareUrl: String? = null
    var caption: String? = null
    var timelineColor: String? = null
    var doCreditOriginalUserId: Boolean? = null
    var playCount: Int? = null
    var type: String? = null
    var adPlacement: String? = null
    var isValidAdPlacement: Boolean? = null

    /**
     * Queries Realm anew on every access and returns the first match, or null.
     */
    val audio: Audio?
        get() {
            val query = RealmManager.realm().where(Audio::class.java)
            query.equalTo("audioId", audioId)
            return query.findFirst()
        }

    val isAd: Boolean
        get() {
            return type == TYPE_AD
        }

    val isAdPlacementPostRoll: Boolean
        get() {
            return adPlacement == PLACEMENT_POST_ROLL
        }

    /**
     * Falls back to false when no Audio matches audioId.
     */
    val isMarkedAsExternalAd: Boolean
        get() {
            return audio?.isMarkedAsExternalAd ?: false
        }

    companion object {
        const val TYPE_MUSIC = "music"
        const val TYPE_AD = "ad"
        const val PLACEMENT_MID_ROLL = "midRoll"
        const val PLACEMENT_PRE_ROLL = "preRoll"
        const val PLACEMENT_POST_ROLL = "postRoll"
    }

}
