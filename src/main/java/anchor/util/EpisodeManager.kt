package anchor.util

import q.EpisodeSelectionSource

import anchor.api.EpisodeApi
import anchor.api.model.episodes.EpisodesList
import anchor.api.model.Episode
import anchor.api.model.episodes.EpisodesListDto
import anchor.api.model.episodes.EpisodesListDtoMapper
import anchor.api.util.ApiManager
import anchor.persistence.RealmManager
import anchor.persistence.UserStore
import anchor.service.prefs.UserPreferences
import android.os.Handler
import android.os.Looper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The signed-in user's episodes (drafts included) and the one being built (written from its
 * callers). The list is stored in Realm under the station's id and refreshed from the server;
 * every change of the list or the selection calls the change listener.
 */
object EpisodeManager {

    private var onChangeListener: () -> Unit = {}
    private var selectedEpisodeId: Int? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    private val stationId: String?
        get() = UserStore.currentUser()?.stations?.firstOrNull()?.stationId?.toString()

    /** The stored list of the current station, or null before the first load. */
    val episodesList: EpisodesList?
        get() = stationId?.let { id ->
            UserStore.realm.where(EpisodesList::class.java).equalTo("keyName", id).findFirst()
        }?.takeIf { it.isValid }

    /** The selected episode while it is still in the list. */
    val currentEpisode: Episode?
        get() = selectedEpisodeId?.let { id -> getEpisodes().firstOrNull { it.episodeId == id } }

    fun getEpisodes(): List<Episode> = episodesList?.episodes?.filter { it.isValid } ?: emptyList()

    /** The episodes with the podcast trailer. */
    fun allEpisodes(): List<Episode> = episodesList?.episodesIncludingPodcastTrailer?.filter { it.isValid } ?: emptyList()

    /** With nothing selected, the newest episode of the list, which the builder offers to share. */
    fun getNextEpisode(): Episode? = getEpisodes().firstOrNull()

    fun selectEpisode(episodeId: Int) {
        selectedEpisodeId = episodeId
        onChangeListener()
    }

    /** The selected episode under the name the sponsorship screens read it by; set selects it (null drops the selection). */
    var selectedEpisode: Episode?
        get() = currentEpisode
        set(value) {
            val id = value?.episodeId
            if (id != null) selectEpisode(id) else clearSelection(influenceCurrentEpisode = true)
        }

    /** What callers run to tell the screens the list or the selection changed. */
    val refreshCallback: (() -> Unit)?
        get() = onChangeListener

    /** The stored list of the current station, for callers that replace it with an edited copy. */
    val episodesListState: EpisodesListState?
        get() = stationId?.let { EpisodesListState(it) }

    class EpisodesListState(private val station: String) {
        /** Stores [list] as the station's list in place of the one stored. */
        fun update(list: EpisodesList) {
            RealmManager.executeTransaction { realm ->
                list.keyName = station
                realm.where(EpisodesList::class.java).equalTo("keyName", station).findAll().deleteAllFromRealm()
                realm.insertOrUpdate(list)
            }
        }
    }

    /** Selects [episodeId] and hands [onSelected] the episode, null while it is not in the list. */
    @Suppress("UNCHECKED_CAST")
    fun <T : Episode> setSelectedEpisodeId(episodeId: Int, onSelected: (T?) -> Unit) {
        selectEpisode(episodeId)
        onSelected(currentEpisode as T?)
    }

    /** A new episode is about to be made: nothing of the list stays selected. */
    fun setCreatingNewEpisode(creating: Boolean) {
        if (creating) clearSelection(influenceCurrentEpisode = true)
    }

    /** Selects [episodeId], reloads the list from the server, then calls [onReloaded]. */
    fun selectEpisode(episodeId: Int, onReloaded: () -> Unit) {
        selectEpisode(episodeId)
        refreshEpisodes { onReloaded() }
    }

    /** Selects [episodeId]; [source] names the screen the selection came from. */
    fun selectEpisode(episodeId: Int, source: EpisodeSelectionSource) = selectEpisode(episodeId)

    /**
     * Drops the selection and tells the listener, as every change of the selection does (the
     * builder's publish result clears it, then reveals the share card that the listener's refresh
     * shows); [influenceCurrentEpisode], which the picker and the profile pass, changes nothing here.
     */
    fun clearSelection(@Suppress("UNUSED_PARAMETER") influenceCurrentEpisode: Boolean = false) {
        selectedEpisodeId = null
        onChangeListener()
    }

    fun setOnChangeListener(listener: () -> Unit) {
        onChangeListener = listener
    }

    /** Shows the stored list at once, then refreshes it from the server. */
    fun loadEpisodes(callback: ((EpisodesList?) -> Unit)? = null) {
        episodesList?.let { onChangeListener() }
        refreshEpisodes(callback)
    }

    fun updateEpisodes(callback: () -> Unit) = refreshEpisodes { callback() }

    /** Changes the stored episode with this id (in a Realm transaction), then tells the listener. */
    fun updateEpisode(episodeId: Int?, update: (Episode) -> Unit) {
        val episode = allEpisodes().firstOrNull { it.episodeId == episodeId } ?: return
        RealmManager.executeTransaction { update(episode) }
        onChangeListener()
    }

    /**
     * Fetches the station's episodes with drafts and processing audios, stores them under the
     * station's id and calls [callback] with the stored list (null when the fetch failed).
     */
    fun refreshEpisodes(callback: ((EpisodesList?) -> Unit)? = null) {
        val station = stationId
        val userId = UserPreferences.userId?.toIntOrNull()
        if (station == null || userId == null) {
            callback?.invoke(null)
            return
        }
        ApiManager.getApi(EpisodeApi::class.java).getStationEpisodes(
            station, userId, doIncludeUnpublishedEpisodes = true, doIncludeProcessingAudios = true
        ).enqueue(object : Callback<EpisodesListDto> {
            override fun onResponse(call: Call<EpisodesListDto>, response: Response<EpisodesListDto>) {
                val body = response.body()
                mainHandler.post {
                    if (response.isSuccessful && body != null) {
                        store(station, EpisodesListDtoMapper.fromDto(body))
                        onChangeListener()
                        callback?.invoke(episodesList)
                    } else {
                        callback?.invoke(null)
                    }
                }
            }

            override fun onFailure(call: Call<EpisodesListDto>, t: Throwable) {
                mainHandler.post { callback?.invoke(null) }
            }
        })
    }

    private fun store(station: String, list: EpisodesList) {
        RealmManager.executeTransaction { realm ->
            val stored = EpisodesList().apply {
                keyName = station
                episodes = list.episodes
                audios = list.audios
                users = list.users
                podcastTrailer = list.podcastTrailer
            }
            stored.updateAudioMap(bindForQuery = true)
            realm.where(EpisodesList::class.java).equalTo("keyName", station).findAll().deleteAllFromRealm()
            // The episodes, audios and users an earlier load stored stay (deleting the list keeps them), so they are updated.
            realm.insertOrUpdate(stored)
        }
    }
}
