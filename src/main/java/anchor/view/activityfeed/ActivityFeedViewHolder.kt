package anchor.view.activityfeed

import anchor.view.utils.BindViewHolder
import anchor.widget.AnchorImageView
import android.text.format.DateUtils
import androidx.core.view.isVisible
import fm.anchor.android.databinding.ActivityFeedRowBinding
import timestamps.TimeHelper

/**
 * One notification row of the activity feed (written from ActivityFeedPagingAdapter's use): the
 * item's image (the station's when it has none), title, message and age, and a dot while unread.
 * filterText, when set, hides rows whose text does not contain it.
 */
class ActivityFeedViewHolder(
    private val binding: ActivityFeedRowBinding,
    backgroundColor: Int,
    private val filterText: String?,
    private val subduedTextColor: Int,
    private val stationImageUrl: String?,
    private val itemClickListener: (ActivityFeedPagingAdapter.Item) -> Unit,
) : BindViewHolder<ActivityFeedPagingAdapter.Item.Notification>(binding.root) {

    init {
        binding.root.setBackgroundColor(backgroundColor)
        binding.activityFeedRowTime.setTextColor(subduedTextColor)
    }

    override fun bind(position: Int, item: ActivityFeedPagingAdapter.Item.Notification) {
        val feedItem = item.item
        AnchorImageView.loadImageUrl(binding.activityFeedRowImage, feedItem.imageUrl ?: stationImageUrl)
        binding.activityFeedRowTitle.text = feedItem.title
        binding.activityFeedRowMessage.text = feedItem.message
        binding.activityFeedRowMessage.isVisible = !feedItem.message.isNullOrEmpty()
        val millis = TimeHelper.toMillis(feedItem.timeStamp)
        binding.activityFeedRowTime.text = millis?.let { DateUtils.getRelativeTimeSpanString(it) } ?: ""
        binding.activityFeedRowUnreadDot.isVisible = !item.read
        val filter = filterText
        binding.root.isVisible = filter.isNullOrEmpty() ||
            listOfNotNull(feedItem.title, feedItem.message).any { it.contains(filter, ignoreCase = true) }
        binding.root.setOnClickListener { itemClickListener(item) }
    }
}
