/*
 * Turns paged activity feed data into two kinds of row, section headers and notification rows, and
 * picks the kind from each item's class. The layout resource id serves as the view type.
 * Notification holders receive the adapter's colours, filter text, image URL and click listener
 * when they are created, so those properties should be set before rows appear. Header holders bind
 * only their section's title.
 */
package anchor.view.activityfeed

import android.graphics.Color
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import anchor.api.model.activityfeed.ActivityFeedItem
import anchor.view.utils.BaseRecyclerViewPagingAdapter
import anchor.view.utils.BindViewHolder
import fm.anchor.android.databinding.ActivityFeedHeaderRowBinding
import fm.anchor.android.databinding.ActivityFeedRowBinding
import anchor.extensions.viewBinding
import fm.anchor.android.R

class ActivityFeedPagingAdapter(
    difCallback: DiffUtil.ItemCallback<Item>,
    val itemClickListener: ItemClickListener?,
) : BaseRecyclerViewPagingAdapter<ActivityFeedPagingAdapter.Item>(difCallback) {

    /** Available time-grouped sections for [ActivityFeedItem]s */
    enum class Sections(@StringRes val titleRes: Int) {
        /**
         * Each section carries the string resource that HeaderViewHolder shows as the header
         * title.
         */
        TODAY(R.string.activity_feed_section_today_title),
        THIS_WEEK(R.string.activity_feed_section_this_week_title),
        EARLIER(R.string.activity_feed_section_earlier_title)
    }

    /**
     * Represents the header and notification items for use with [DiffUtil].
     */
    sealed class Item {
        /**
         * As a data class, two headers are equal whenever their section matches.
         */
        data class Header(
            val section: Sections,
        ) : Item()

        /**
         * Not a data class, so equality is by reference. read starts from item.isRead at
         * construction and is then held separately, so it can change without touching item.
         */
        class Notification(
            item: ActivityFeedItem,
        ) : Item() {
            val item = item
            var read = item.isRead
        }
    }

    fun interface ItemClickListener {
        fun onClick(item: Item)
    }

    // Passed to each newly created row view holder.
    var filterText: String? = null
    /**
     * Like filterText, this is copied into a holder only when the holder is created.
     */
    var backgroundColor = Color.BLACK

    /** Colour of the rows' secondary text (their time); like backgroundColor, it reaches rows created after it is set. */
    var subduedTextColor = Color.GRAY

    /** The station's image, shown on rows whose item has none of its own. */
    var items: String? = null

    /**
     * Returns a layout id so that onCreateViewHolder can switch on the same ids; a null item at
     * the position throws instead of producing a placeholder row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position) as Item?) {
            is Item.Header -> R.layout.activity_feed_header_row
            is Item.Notification -> R.layout.activity_feed_row
            null -> throw IllegalArgumentException("Cannot create a view for a null item")
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        return when (viewType) {
            R.layout.activity_feed_header_row -> {
                val binding = parent.viewBinding(ActivityFeedHeaderRowBinding::inflate)
                HeaderViewHolder(binding)
            }

            R.layout.activity_feed_row -> {
                val binding = parent.viewBinding(ActivityFeedRowBinding::inflate)
                // The lambda reads itemClickListener on each click, so clicks do nothing when it
                // is null. The other values are the adapter's current ones at creation time.
                ActivityFeedViewHolder(
                    binding = binding,
                    backgroundColor = backgroundColor,
                    filterText = filterText,
                    subduedTextColor = subduedTextColor,
                    stationImageUrl = items,
                    itemClickListener = {
                        itemClickListener?.onClick(it)
                    },
                )
            }

            else -> throw IllegalArgumentException(
                "Cannot create ViewHolder for view type: $viewType"
            )
        }
    }

    inner class HeaderViewHolder(
        binding: ActivityFeedHeaderRowBinding,
    ) : BindViewHolder<Item.Header>(binding.root) {

        /**
         * Looked up once per holder, so each bind is a single setText.
         */
        val titleView = binding.activityFeedHeaderTitleTextView

        override fun bind(
            position: Int,
            item: Item.Header,
        ) {
            titleView.setText(item.section.titleRes)
        }
    }
}
