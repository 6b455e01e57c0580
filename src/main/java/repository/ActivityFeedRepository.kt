package repository

import anchor.api.ActivityFeedApi
import anchor.api.model.activityfeed.ActivityFeedItem
import anchor.api.model.activityfeed.ActivityFeedMarkAsReadRequestBody
import anchor.api.model.activityfeed.ActivityFeedMarkAsReadResponse
import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.repositories.Repository
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import session.Session

/**
 * The signed-in station's activity feed (written from its callers: the feed's view model and the
 * analytics tab). Pages are chained by the token each answer carries.
 */
class ActivityFeedRepository @Inject constructor(
    private val api: ActivityFeedApi,
    private val session: Session,
    coroutineContextProvider: CoroutineContextProvider,
) : Repository(coroutineContextProvider) {

    /** The feed, page by page; a new collection starts again from the first page. */
    val feedItems: Flow<PagingData<ActivityFeedItem>>
        get() = Pager(PagingConfig(pageSize = PAGE_SIZE, enablePlaceholders = false)) { FeedPagingSource() }.flow

    /** Marks [ids] as read; an empty list marks the whole feed. */
    suspend fun markAsSeen(ids: List<String>): NetworkResponse<ActivityFeedMarkAsReadResponse> =
        await(api.markFeedItemsAsSeen(session.stationId(), ActivityFeedMarkAsReadRequestBody(ids, session.userId())))

    private inner class FeedPagingSource : PagingSource<String, ActivityFeedItem>() {
        override suspend fun load(params: LoadParams<String>): LoadResult<String, ActivityFeedItem> =
            when (val response = await(api.getActivityFeed(session.stationId(), session.userId(), params.key))) {
                is NetworkResponse.Success -> LoadResult.Page(
                    data = response.data.feedItems,
                    prevKey = null,
                    // The last page repeats the token it was asked with, or answers none.
                    nextKey = response.data.token.takeIf { it.isNotBlank() && it != params.key && response.data.feedItems.isNotEmpty() },
                )
                is NetworkResponse.Error -> LoadResult.Error(response.exception ?: IllegalStateException(response.message ?: "HTTP ${response.httpCode}"))
                else -> LoadResult.Page(emptyList(), null, null)
            }

        override fun getRefreshKey(state: PagingState<String, ActivityFeedItem>): String? = null
    }

    companion object {
        private const val PAGE_SIZE = 20
    }
}
