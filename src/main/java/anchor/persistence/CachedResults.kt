package anchor.persistence

import io.realm.Realm
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * Objects of one stored query, kept live: the loading callback runs once when set and again each
 * time the stored results change, until finalize removes it. save writes a fresh copy from the
 * server over the stored one.
 */
class CachedResults<T : RealmModel>(private val realm: Realm, private val results: RealmResults<T>) {

    private var listener: RealmChangeListener<RealmResults<T>>? = null

    fun setLoadingCallback(callback: () -> Unit) {
        listener?.let { results.removeChangeListener(it) }
        val changeListener = RealmChangeListener<RealmResults<T>> { callback() }
        listener = changeListener
        results.addChangeListener(changeListener)
        callback()
    }

    fun first(): T? = results.firstOrNull()

    /** [setLoadingCallback] and [first] under the names the discover view model calls. */
    fun observe(callback: () -> Unit) = setLoadingCallback(callback)

    fun get(): T? = first()

    fun save(item: T) {
        realm.executeTransaction { it.copyToRealmOrUpdate(item) }
    }

    fun upsertUser(item: T) = save(item)

    fun finalize() {
        listener?.let { results.removeChangeListener(it) }
        listener = null
    }
}
