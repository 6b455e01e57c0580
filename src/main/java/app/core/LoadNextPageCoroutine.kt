package app.core

/**
 * Loads the page following the pager's current page count.
 */
suspend fun CommentsActions.loadNextPage() {
    // The page after the loaded count is requested, so 3 loaded pages request page 4.
    loadPage(state.pager.pageCount() + 1)
}
