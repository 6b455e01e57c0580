/*
 * Call-ins response; mergeAudios indexes audios and users by id, then attaches each call-in's
 * audio and user and sets that user as the audio's creator.
 */
package anchor.api

import anchor.api.model.Audio
import anchor.api.model.user.User

import io.realm.annotations.Ignore

class CallInsList {
    @Ignore
    val audioMap: MutableMap<Int, Audio> = mutableMapOf()

    @Ignore
    val usersMap: MutableMap<Int, User> = mutableMapOf()
    var audios: List<Audio>? = null
    var callins: List<CallIn>? = null
    var users: List<User>? = null

    fun mergeAudios() {
        this.audios?.forEach { audio ->
            audioMap[audio.audioId!!] = audio
        }
        users?.forEach { user ->
            usersMap[user.userId!!.toInt()] = user
        }
        callins?.onEach { callIn ->
            callIn.audio = audioMap[callIn.audioId]
            callIn.user = usersMap[callIn.userId]
            // Only applies when the audio was found; unmatched ids leave audio and user null.
            callIn.audio?.createdBy = callIn.user
        }
    }
}
