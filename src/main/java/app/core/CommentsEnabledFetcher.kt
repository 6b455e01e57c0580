/*
 * Returns the api's comments-enabled answer for articleId, passing the loader's showUri along.
 */
package app.core

suspend fun CommentsEnabledFetcher(commentsLoader: CommentsRepository, articleId: String): Any? {
    val api = commentsLoader.api
    val showUri = commentsLoader.showUri
    return api.fetchAreCommentsEnabled(showUri, articleId)
}
