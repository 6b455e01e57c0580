/*
 * Adapts a suspend page retriever to the Paging library: each load passes the requested key to the
 * retriever and maps its network response to a page or an error. Subclasses build successful pages
 * through createPage, while cancelled or no-content responses become an empty page with no further
 * keys.
 */
package anchor.repositories

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import anchor.api.util.NetworkResponse

abstract class AnchorNetworkPagingSource<Key : Any, RequestResponse : Any, Item : Any>(
    private val pageDataRetriever: PageDataRetriever<Key, RequestResponse>
) : PagingSource<Key, Item>() {

    override suspend fun load(params: LoadParams<Key>): LoadResult<Key, Item> = loadPageData(params)

    override fun getRefreshKey(state: PagingState<Key, Item>): Key? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition) ?: return null
        // The page before the anchor page holds, as its nextKey, the key that loaded the anchor
        // page; when the anchor page is first, index -1 gives null and refresh starts from the
        // initial key.
        return state.pages.getOrNull(state.pages.indexOf(anchorPage) - 1)?.nextKey
    }

    private suspend fun loadPageData(params: LoadParams<Key>): LoadResult<Key, Item> {
        val nextPageKey = params.key

        return when (val response = pageDataRetriever.getPageData(nextPageKey)) {
            // Int.MIN_VALUE is the Paging library's undefined count, so the empty page ends
            // loading in both directions without claiming item counts.
            NetworkResponse.Canceled,
            NetworkResponse.SuccessNoContent ->
                LoadResult.Page(
                    emptyList(),
                    null,
                    null,
                    Int.MIN_VALUE,
                    Int.MIN_VALUE
                )

            is NetworkResponse.Success -> createPage(response, nextPageKey)
            is NetworkResponse.Error -> LoadResult.Error(
                response.exception ?: IllegalStateException(response.message)
            )
        }
    }

    abstract fun createPage(data: NetworkResponse.Success<RequestResponse>, key: Key?): LoadResult.Page<Key, Item>

    interface PageDataRetriever<in Key, out Response> {
        suspend fun getPageData(pageKey: Key?): NetworkResponse<Response>
    }
}
