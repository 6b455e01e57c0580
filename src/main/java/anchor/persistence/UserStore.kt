package anchor.persistence

import anchor.api.model.episodes.EpisodesList
import anchor.api.model.Episode
import anchor.api.model.user.User
import anchor.service.prefs.UserPreferences
import io.realm.Realm

/**
 * The stored users and their episodes. The current user is the stored user whose id the
 * preferences hold.
 */
object UserStore {

    @JvmField
    val instance: UserStore = this

    val realm: Realm
        get() = RealmManager.realm

    val currentUser: User?
        get() = RealmManager.findUser(UserPreferences.userId)

    @JvmStatic
    fun currentUser(): User? = currentUser

    /** The signed-in user, under the name the dialogs' view models read it by. */
    @JvmStatic
    fun getUser(): User? = currentUser

    /** Whether the current user's podcast (their first station) has been set up. */
    @JvmStatic
    fun hasPodcast(): Boolean = currentUser?.stations?.firstOrNull()?.isPodcastSetup == true

    fun fetchUser(userId: Int): CachedResults<User> =
        CachedResults(realm, realm.where(User::class.java).equalTo("userId", userId.toString()).findAll())

    /** The stored episode list the server keyed by this station's id. */
    fun fetchStationEpisodes(stationId: String?): CachedResults<EpisodesList> =
        CachedResults(realm, realm.where(EpisodesList::class.java).equalTo("keyName", stationId).findAll())

    fun getEpisode(episodeId: Int): Episode? =
        realm.where(Episode::class.java).equalTo("episodeId", episodeId).findFirst()

    /** [getEpisode] under the name the distribution screen resolves its episode by. */
    fun resolve(episodeId: Int): Episode? = getEpisode(episodeId)
}
