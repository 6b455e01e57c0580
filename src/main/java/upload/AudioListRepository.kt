package upload

import anchor.api.AudioListResponse
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The user's audio library as last loaded: the library page stores each answer here and the
 * creation tools observe it (written from its callers).
 */
object AudioListRepository {
    @JvmStatic
    val instance: AudioListRepository get() = this

    private val mutableAudioList = MutableLiveData<AudioListResponse>()

    val audioList: LiveData<AudioListResponse> get() = mutableAudioList

    /** Keeps [response] (a null answer changes nothing); called on the main thread. */
    fun store(response: AudioListResponse?) {
        if (response != null) mutableAudioList.value = response
    }
}
