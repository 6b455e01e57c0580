/*
 * Supplies the paging load-state row for the activity feed. Each holder inflates the load-more row
 * layout, and binding does nothing, so the row looks the same whatever load state it is shown for.
 */
package anchor.view.activityfeed

import android.view.ViewGroup
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import fm.anchor.android.databinding.ActivityFeedLoadMoreRowBinding
import anchor.extensions.viewBinding

class ActivityFeedLoadStateAdapter : LoadStateAdapter<ActivityFeedLoadStateAdapter.ActivityFeedLoadMoreViewHolder>() {

    override fun onBindViewHolder(
        holder: ActivityFeedLoadMoreViewHolder,
        loadState: LoadState,
    ) {
        // no-op
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        loadState: LoadState,
    ): ActivityFeedLoadMoreViewHolder {
        // The inflated binding goes straight to the holder, which keeps only its root view and
        // holds no reference to the binding itself.
        val binding = parent.viewBinding(ActivityFeedLoadMoreRowBinding::inflate)
        return ActivityFeedLoadMoreViewHolder(binding)
    }

    inner class ActivityFeedLoadMoreViewHolder(
        binding: ActivityFeedLoadMoreRowBinding,
    ) : RecyclerView.ViewHolder(binding.root)
}
