package anchor.view.activityfeed

import androidx.core.view.isVisible
import fm.anchor.android.databinding.ActivityFeedFragmentBinding

object ActivityFeedBindings {

    enum class MainViews {
        LIST, SKELETON, ERROR, EMPTY
    }

    /**
     * Binds the views to the given [MainViews] state.
     *
     * @param binding The [ActivityFeedFragmentBinding] instance.
     * @param views The current [MainViews] state.
     */
    @JvmStatic
    fun bindViews(
        binding: ActivityFeedFragmentBinding,
        views: MainViews,
    ) {
        // Each view compares against one state, so exactly one of the four is ever visible.
        binding.shimmerFrameLayout.isVisible = views == MainViews.SKELETON
        binding.recyclerView.isVisible = views == MainViews.LIST
        binding.activityFeedEmptyView.root.isVisible = views == MainViews.EMPTY
        binding.activityFeedErrorView.root.isVisible = views == MainViews.ERROR
        // Any state change ends pull-to-refresh, so the spinner never outlives a load.
        binding.activityFeedSwipeToRefresh.isRefreshing = false
    }
}
