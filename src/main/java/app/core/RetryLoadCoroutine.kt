package app.core

suspend fun retryLoadCoroutine(owner: CommentsActions) {
    try {
        val pageSize = owner.paging.state.pageCount()
        // Requests the page after the current count, e.g. a count of 3 loads page 4.
        CommentsActions.loadPage(owner, pageSize + 1)
    } catch (e: IllegalArgumentException) {
        // A rejected page request is ignored
    }
}
