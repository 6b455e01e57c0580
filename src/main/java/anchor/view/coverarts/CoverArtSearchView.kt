/*
 * Searches images by text and shows them in a two-column grid, loading further pages as the user
 * scrolls to the bottom. Typing schedules a search 500 ms later. search() resets the paging state
 * and the shared images list, and its async callback fills the list and sets the adapter's hasMore
 * flag, which adds a trailing loading cell. The scroll listener asks for the next page using
 * currentPage, pendingPage and the query captured when the request was made. Responses whose query
 * or page no longer match are ignored. Tapped images are passed to the Listener.
 */
package anchor.view.coverarts

import a.ClientInfo
import extensions.dpToPx
import common.AuthTokenProvider
import extensions.setLayoutWidth
import anchor.api.AnchorApi
import anchor.api.Image
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import e.findActivity
import fm.anchor.android.databinding.CoverArtLoadingMoreMagesCellBinding
import fm.anchor.android.databinding.CoverArtSearchResultItemBinding
import fm.anchor.android.databinding.CoverArtSearchViewBinding
import fm.anchor.android.R
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding

class CoverArtSearchView(context: Context, val listener: Listener) : FrameLayout(context, null) {
    private val INITIAL_PAGE = 0
    /**
     * Used both as the offset step for later pages and as the threshold for a full first page. For
     * example, page 2 requests offset 60.
     */
    private val PAGE_SIZE = 30

    //View binding
    val binding: CoverArtSearchViewBinding = viewBinding(CoverArtSearchViewBinding::inflate, true)
    private val searchResults = binding.searchResult
    private val searchText = binding.searchText
    private val loadingProgress = binding.loadingProgress
    private val emptyView = binding.emptyView
    private val emptyTitle = binding.emptyTitle
    private val emptyMessage = binding.emptyMessage
    private val retryButton = binding.retryButton
    private val clearSearch = binding.clearSearch

    /**
     * currentPage is the last page loaded successfully, and pendingPage is the page requested or
     * in flight. The two are equal when no page request is running.
     */
    private var currentPage = INITIAL_PAGE
    private var pendingPage = INITIAL_PAGE

    /**
     * The adapter holds this same list and reads it directly, so every change here must be
     * followed by a notify call.
     */
    private val images = ArrayList<Image>()
    private var query: String = ""

    private val adapter = SearchResultsAdapter(images, listener)

    init {
        searchText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change posts its own search with the text as it is at that moment. Earlier
                // posts are not removed, so each one runs in turn. The last one sets query, after
                // which the callbacks of earlier searches discard their results.
                postDelayed(DelayedSearch(searchText.text?.toString() ?: ""), 500)
                // The clear button is shown only while the text has non-blank content.
                clearSearch.setVisibility(if (s.toString().isBlank()) View.GONE else View.VISIBLE)
            }
        })

        searchText.onFocusChangeListener = SearchFocusListener()

        clearSearch.setOnClickListener(ClearClickListener())

        searchResults.adapter = adapter
        searchResults.layoutManager = GridLayoutManager(context, 2).apply {
            // The trailing loading cell spans both columns
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                // When hasMore is true, the last position is the loading cell, so it takes both
                // spans.
                override fun getSpanSize(position: Int): Int =
                        if (position == adapter.itemCount - 1 && adapter.hasMore) 2 else 1
            }
        }
        // Runs an empty-query search as soon as the view is built, which also sets hasMore to
        // false before the first response arrives.
        search("")

        searchResults.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) returns false once the list can't scroll further down.
                // The check runs on scroll state changes, not on every scrolled pixel.
                if (!recyclerView.canScrollVertically(1)) {
                    val searchTerm = query
                    val nextPage = currentPage + 1
                    // Blocks repeat requests. If currentPage is 1, the first bottom event sets
                    // pendingPage to 2 and requests offset 60. Later events see pendingPage
                    // already at 2 and skip.
                    if (pendingPage != nextPage) {
                        pendingPage = nextPage
                        executeAsync(ApiManager.getApi(AnchorApi::class.java).searchImage(AuthTokenProvider.getUserId(UserPreferences.current), searchTerm, nextPage * PAGE_SIZE)) { response ->
                            if (query == searchTerm && pendingPage == nextPage && (response == null || !response.isSuccessful)) {
                                // On failure for the same query and page, pendingPage rolls back
                                // so that the next bottom scroll asks for the same page again.
                                pendingPage = currentPage
                            }
                            // On success, currentPage catches up to pendingPage, which returns the
                            // state to idle.
                            if (response != null && response.isSuccessful && query == searchTerm && pendingPage == nextPage) {
                                val oldCount = images.size
                                currentPage = nextPage
                                val results = response.body()?.results ?: emptyList()
                                if (results.isNotEmpty()) {
                                    images.addAll(results)
                                    adapter.notifyItemRangeInserted(oldCount, results.size)
                                } else if (adapter.hasMore) {
                                    adapter.hasMore = false
                                    adapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }
            }
        })
        retryButton.setOnClickListener(RetryClickListener())
    }

    /**
     * Requests the first page with no offset. Setting query first makes callbacks from any older
     * request see a mismatch and do nothing.
     */
    fun search(search: String) {
        query = search
        currentPage = INITIAL_PAGE
        // Resetting pendingPage lets scroll loading request page 1 again for the new query.
        pendingPage = INITIAL_PAGE
        images.clear()
        if (adapter.hasMore) {
            adapter.hasMore = false
            adapter.notifyDataSetChanged()
        }
        emptyView.visibility = View.GONE
        loadingProgress.visibility = View.VISIBLE
        executeAsync(ApiManager.getApi(AnchorApi::class.java).searchImage(AuthTokenProvider.getUserId(UserPreferences.current), search)) { response ->
            if (query == search) {
                if (response != null && response.isSuccessful) {
                    loadingProgress.visibility = View.GONE
                    images.clear()
                    if (response.body()?.results.isNullOrEmpty().not()) {
                        images.addAll(response.body()?.results ?: emptyList())
                        // Paging is offered only when the first page came back full. With 30
                        // results the loading cell appears; with 12 it does not.
                        val completePage = images.size >= PAGE_SIZE
                        if (adapter.hasMore != completePage) {
                            adapter.hasMore = completePage
                            adapter.notifyDataSetChanged()
                        }
                        adapter.notifyDataSetChanged()
                    } else {
                        // No results shows the empty view without a retry button, since retrying
                        // the same query would not help.
                        emptyView.visibility = View.VISIBLE
                        loadingProgress.visibility = View.GONE
                        emptyTitle.setText(R.string.music_empty_title)
                        emptyMessage.setText(R.string.try_searching_for_another_image_and_well_see_what_we_can_do)
                        retryButton.visibility = View.GONE
                        if (adapter.hasMore) {
                            adapter.hasMore = false
                            adapter.notifyDataSetChanged()
                        }
                        adapter.notifyDataSetChanged()
                    }
                } else {
                    // A null or unsuccessful response shows the connection message and the retry
                    // button.
                    Analytics.trackEvent("cover_art_search_failed", null)
                    emptyView.visibility = View.VISIBLE
                    emptyTitle.setText(R.string.were_having_trouble_connecting)
                    emptyMessage.setText(R.string.please_double_check_your_connection_and_try_again)
                    retryButton.setVisibility(View.VISIBLE)
                    loadingProgress.visibility = View.GONE
                    if (adapter.hasMore) {
                        adapter.hasMore = false
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * The item count is the size of the shared list plus one loading cell while hasMore is true.
     */
    class SearchResultsAdapter(private val items: List<Image>,
                               private val listener: CoverArtSearchView.Listener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val loadingViewType = 1
        /**
         * Starts true. The constructor's search("") turns it off, so no loading cell shows before
         * results arrive.
         */
        var hasMore = true

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Only image cells are bound. The loading cell, at position items.size, has nothing to
            // fill.
            if (position < items.size && holder is CoverArtSearchResultItemViewHolder) {
                val info = items[position]
                Glide.with(holder.image)
                        .load(info.thumbnailUrl)
                        .into(holder.image)
                holder.imageCard.setOnClickListener(ImageClickListener(info))
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            // View type 0 is an image cell; any other value creates the loading cell.
            return when (viewType) {
                0 -> {
                    val binding = parent.viewBinding(CoverArtSearchResultItemBinding::inflate, false)
                    val viewHolder = CoverArtSearchResultItemViewHolder(binding)
                    val context = viewHolder.image.context
                    // The width is set only when an activity can be reached from the context.
                    // Otherwise the error is logged and the layout's own width stays.
                    val activity = context.findActivity()
                    activity?.let {
                        val itemPadding = viewHolder.itemView.paddingLeft + viewHolder.itemView.paddingRight
                        // If the window is 1080 wide and dpToPx(20) gives 60, each image is (1080 −
                        // 60) / 2 = 510, minus the item's left and right padding.
                        val imageWidth = ((ClientInfo.getWindowSize(it).x - viewHolder.image.dpToPx(20)) / 2f).toInt() - itemPadding
                        viewHolder.image.setLayoutWidth(imageWidth)
                    } ?: Log.e(toString(), "Unable to set image height based on window size, couldn't determine activity context")
                    viewHolder
                }
                else -> {
                    val binding = parent.viewBinding(CoverArtLoadingMoreMagesCellBinding::inflate, false)
                    CoverArtLoadingMoreMagesCellViewHolder(binding)
                }
            }
        }

        override fun getItemCount(): Int = items.size + if (hasMore) 1 else 0

        /**
         * Position items.size is reachable only while hasMore adds the extra row, and that
         * position maps to the loading cell.
         */
        override fun getItemViewType(position: Int): Int = when (position) {
            items.size -> loadingViewType
            else -> 0
        }

        /**
         * Holds the image bound at that position. Each rebind sets a new listener, so a recycled
         * cell reports its current image.
         */
        private inner class ImageClickListener(private val info: Image) : View.OnClickListener {
            override fun onClick(v: View) {
                listener.onImageSelected(info)
            }
        }

        class CoverArtLoadingMoreMagesCellViewHolder(
                @Suppress("UNUSED_PARAMETER") binding: CoverArtLoadingMoreMagesCellBinding) : RecyclerView.ViewHolder(binding.root)

        class CoverArtSearchResultItemViewHolder(binding: CoverArtSearchResultItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val image = binding.image
            val imageCard = binding.imageCard
        }
    }

    private inner class ClearClickListener : OnClickListener {
        override fun onClick(v: View?) {
            // Emptying the text fires onTextChanged, which hides this button and schedules
            // search("").
            searchText.setText("")
            searchText.clearFocus()
            Analytics.trackEvent("cover_art_search_x_clicked", emptyMap())
        }
    }

    private class SearchFocusListener : View.OnFocusChangeListener {
        override fun onFocusChange(v: View?, hasFocus: Boolean) {
            if (hasFocus) {
                Analytics.trackEvent("cover_art_search_tapped", emptyMap())
            }
        }
    }

    /**
     * Captures the text when it is posted, so a later run searches that text rather than whatever
     * is typed when it runs.
     */
    private inner class DelayedSearch(private val search: String) : Runnable {
        override fun run() {
            this@CoverArtSearchView.search(search)
        }
    }

    private inner class RetryClickListener : OnClickListener {
        override fun onClick(v: View?) {
            // Retry does nothing for blank text. Otherwise it searches the trimmed text, while
            // typing searches the untrimmed text.
            if (!searchText.text?.toString()?.trim().isNullOrEmpty()) {
                search(searchText.text.toString().trim())
            }
        }
    }

    /**
     * Receives the image whose card was tapped.
     */
    interface Listener {
        fun onImageSelected(image: Image)
    }

}
