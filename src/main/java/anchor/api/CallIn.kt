/*
 * Call-in record of ids whose audio and user objects are filled in by CallInsList.mergeAudios.
 */
package anchor.api

import anchor.api.model.Audio
import anchor.api.model.user.User

import io.realm.annotations.Ignore

class CallIn {
    var audioId: Int? = null
    var callinId: Int? = null
    var isPlayed: Boolean? = null
    var toEpisodeId: Int? = null
    var toStationId: Int? = null
    var userId: Int? = null

    @Ignore
    var audio: Audio? = null

    @Ignore
    var user: User? = null
}
