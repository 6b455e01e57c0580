package f

import anchor.persistence.RealmManager
import io.realm.Realm

/** Runs a block of changes to stored objects in one store transaction. */
object TransactionRunner {
    fun run(block: (Realm) -> Unit) = RealmManager.executeTransaction(block)
}
