package store

import anchor.persistence.CachedResults
import anchor.persistence.UserStore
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

    fun finalize() = results.finalize()
}

/** The stored user with this id, watched for changes. */
fun UserStore.getUserState(userId: Int): UserState<anchor.api.model.user.User> = UserState(fetchUser(userId))
