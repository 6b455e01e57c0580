package store

import anchor.persistence.CachedResults
import anchor.persistence.UserStore
import anchor.api.model.episodes.EpisodesList
import io.realm.RealmModel

/**
 * A stored object that is watched for changes (written from MyProfileViewModel's use): invoking
 * it reads the current value, [onChange] runs after each change, [finalize] stops watching.
 */
class UserState<T : RealmModel>(private val results: CachedResults<T>) {
    var onChange: (() -> Unit)? = null
        set(value) {
            field = value
            results.setLoadingCallback { field?.invoke() }
        }

    operator fun invoke(): T? = results.first()

    /** The stored value; setting one stores it (a copy), which then runs the change callbacks. */
    var value: T?
        get() = results.first()
        set(item) {
            if (item != null) results.save(item)
        }

    /** Runs after each stored change, with true (the change is committed); the form the profile screen sets. */
    var onChanged: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            results.setLoadingCallback { field?.invoke(true) }
        }

    fun finalize() = results.finalize()
}

/** The stored user with this id, watched for changes. */
fun UserStore.getUserState(userId: Int): UserState<anchor.api.model.user.User> = UserState(fetchUser(userId))

/** The stored episode list of this station, watched for changes. */
fun UserStore.getEpisodesState(stationId: Int): UserState<EpisodesList> = UserState(fetchStationEpisodes(stationId.toString()))
