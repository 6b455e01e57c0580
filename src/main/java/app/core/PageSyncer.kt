/*
 * Moves the owner to the target page only when nothing is loading and the pager is on a different
 * page.
 */
package app.core

class PageSyncer(
    private val owner: CommentsActions,
    private val targetPage: Int
) {

    suspend fun sync() {
        val state = owner.loadState
        if (!state.isLoading()) {
            val currentPage = owner.pager.pageInfo.currentPage()
            if (currentPage != targetPage) {
                owner.syncToPage(targetPage)
            }
        }
    }
}
