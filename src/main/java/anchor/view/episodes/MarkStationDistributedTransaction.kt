/*
 * Realm transaction that flags the current user's first station as distributed, doing nothing
 * without a user or station.
 */
package anchor.view.episodes

import anchor.persistence.UserStore
import io.realm.Realm

object MarkStationDistributedTransaction : Realm.Transaction {

    override fun execute(realm: Realm) {
        UserStore.instance.currentUser?.stations?.firstOrNull()?.isDistributedThroughAnchor = true
    }

}
