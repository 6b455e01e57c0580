/*
 * Abstracts Realm database access: orphan cleanup plus synchronous or asynchronous transactions.
 */
package anchor.persistence

import io.realm.Realm

interface DatabaseInteractor {

    fun cleanOrphans()
    fun executeTransaction(transaction: (Realm) -> Unit)
    fun executeTransactionAsync(transaction: (Realm) -> Unit)
}
