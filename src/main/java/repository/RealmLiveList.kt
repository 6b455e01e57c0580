package repository

import anchor.api.model.Audio
import anchor.persistence.RealmManager
import anchor.persistence.UserStore
import io.realm.RealmChangeListener
import io.realm.RealmModel
import io.realm.RealmResults

/**
 * A Realm query's results kept live (written from CreationToolsFragment's use): [items] is always
 * the stored set, and while [autoRefresh] is on every change to it calls [onChange]. [finalize]
 * stops listening.
 */
class RealmLiveList<T : RealmModel>(private val results: RealmResults<T>) {

    var autoRefresh = false

    var onChange: ((Boolean) -> Unit)? = null

    val items: List<T> get() = results.toList()

    private val listener = RealmChangeListener<RealmResults<T>> {
        if (autoRefresh) onChange?.invoke(true)
    }

    init {
        results.addChangeListener(listener)
    }

    fun finalize() {
        results.removeChangeListener(listener)
    }
}

/** The user's library audios: the stored audios, which ApiUtil.persistAudio keeps equal to the library the API returns. */
fun UserStore.observeLibraryAudios(): RealmLiveList<Audio> = RealmLiveList(RealmManager.audioQuery().findAll())
