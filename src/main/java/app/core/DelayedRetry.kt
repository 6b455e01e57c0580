/*
 * Retries three pages before the owner's current page; for example, current page 5 retries at
 * index 2.
 */
package app.core

class DelayedRetry(private val owner: Retrier) {

    suspend fun run() {
        val pageInfo = owner.paging.pageInfo
        val index = pageInfo.currentPage() - 3
        owner.retryAt(index)
    }
}
