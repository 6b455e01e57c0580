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
    private var decoder: (T) -> T = { it }
    private var encoder: (T) -> T = { it }

    /** When false, [value] answers the copy decoded at the last change instead of reading the store again. */
    var refreshOnAccess = true
    private var cached: T? = null

    /** The stored rows that [key] names, read through [decoder] and written through [encoder]. */
    constructor(key: UserStateKey<T>, decoder: (T) -> T, encoder: (T) -> T) : this(key.results()) {
        this.decoder = decoder
        this.encoder = encoder
    }

    private fun read(): T? = results.first()?.let(decoder)

    /** Runs after each stored change (and once when set), with the value then stored. */
    var onChange: ((T?) -> Unit)? = null
        set(value) {
            field = value
            results.setLoadingCallback { cached = read(); field?.invoke(cached); onChanged?.invoke(true) }
        }

    operator fun invoke(): T? = value

    /** The stored value; setting one stores it (a copy), which then runs the change callbacks. */
    var value: T?
        get() = if (refreshOnAccess || cached == null) read().also { cached = it } else cached
        set(item) {
            if (item != null) results.save(encoder(item))
        }

    /** Runs after each stored change, with true (the change is committed); the form the profile screen sets. */
    var onChanged: ((Boolean) -> Unit)? = null
        set(value) {
            field = value
            results.setLoadingCallback { cached = read(); onChange?.invoke(cached); field?.invoke(true) }
        }

    fun finalize() = results.finalize()
}

/** The stored user with this id, watched for changes. */
fun UserStore.getUserState(userId: Int): UserState<anchor.api.model.user.User> = UserState(fetchUser(userId))

/** The stored episode list of this station, watched for changes. */
fun UserStore.getEpisodesState(stationId: Int): UserState<EpisodesList> = UserState(fetchStationEpisodes(stationId.toString()))
