/*
 * Loads comments for the query's content, restricted to the published primary filter.
 */
package app.core

import java.util.Collections

class PublishedCommentsLoader(private val query: CommentThreadEffectHandler) {
    suspend fun run(): Any? {
        // singletonList yields an immutable one-element list.
        val filters = Collections.singletonList(CommentListFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED)
        val repository = query.repository
        // The repository is read once and used both to run the fetcher and as the fetcher's
        // argument, and the fetcher's result is returned as is.
        return repository.runCancellable(EpisodeMetadataFetcher(repository, query.contentId, filters))
    }
}
