package anchor.view.home.discover

import anchor.api.model.DiscoverCategoryItem
import anchor.inflateView
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.widget.AnchorImageView
import anchor.widget.PlayButton
import anchor.widget.utils.ImageStyle

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import fm.anchor.android.R

/**
 * An adapter that renders "content" items horizontally in a scrollable list.  Which type of
 * holder is used depends on the [DiscoveryCategory.styleEnum] of the [DiscoveryCategory] which
 * the item is in (e.g. [DiscoveryCategory.Style.HORIZONTAL_CIRCLES] vs.
 * [DiscoveryCategory.Style.HORIZONTAL_SQUARES]).
 */
class DiscoverHorizontalAdapter internal constructor(
    override val items: ArrayList<Item>,
    private val events: LifecycleAwareObservable<DiscoverAdapter.Event>
) : BaseRecyclerViewAdapter() {
    /**
     * The view type is the enum ordinal, so the order of the ViewType constants decides which int
     * each type gets.
     */
    override fun getItemViewType(position: Int) =
        items[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder<*> {
        // Any int that matches no ordinal throws here instead of falling back to some holder.
        val type = ViewType.fromOrdinal(viewType)
            ?: throw Exception("Missing view holder for view type: $viewType")

        return when (type) {
            ViewType.SQUARE ->
                ImageViewHolder(parent.inflateView(R.layout.discover_square_cell))

            ViewType.BANNER ->
                ImageViewHolder(parent.inflateView(R.layout.discover_banner_cell))

            ViewType.CIRCLE_PLAY ->
                CirclePlayViewHolder(parent.inflateView(R.layout.discover_circular_cell))

            ViewType.IMAGE_OVER_TEXT ->
                ImageOverTextViewHolder(parent.inflateView(R.layout.discover_image_over_text_cell))
        }
    }

    private fun onContentItemClicked(item: Item) {
        events.value = DiscoverAdapter.Event.ContentItemClicked(item.data)
    }

    /**
     * onCreateViewHolder maps each constant to its layout, so a new constant also needs a branch
     * there.
     */
    enum class ViewType {
        SQUARE,
        BANNER,
        CIRCLE_PLAY,
        IMAGE_OVER_TEXT;

        companion object {
            /**
             * Returns the value of this enum matching the given [ordinal].
             */
            fun fromOrdinal(ordinal: Int) =
                values().firstOrNull { it.ordinal == ordinal }
        }
    }

    /**
     * A holder for a content item in a horizontally scrollable list.  Bind via
     * [DiscoverHorizontalAdapter.ImageViewHolder.bindItem].
     */
    open inner class ImageViewHolder(view: View) : BindViewHolder<Item.Image>(view) {
        private val imageView: AnchorImageView = view.findViewById(R.id.image)

        override fun bindItem(item: Item.Image, position: Int) {
            // With the image not clickable, taps fall through to the item view's listener set
            // below.
            imageView.isClickable = false
            val imageStyle = ImageStyle.ROUNDED_RECT
            imageView.loadImage(item.data.contentItem.imageUrl, imageStyle = imageStyle)

            // The listener is set again on every bind because holders are recycled, and it must
            // capture the current item.
            itemView.setOnClickListener { onContentItemClicked(item) }
        }
    }

    /**
     * A cell which renders an image in a circle, with a play button overlaying
     * the image for episodes.  Bind via
     * [DiscoverHorizontalAdapter.CirclePlayViewHolder.bindItem].
     */
    inner class CirclePlayViewHolder(view: View) : BindViewHolder<Item.CirclePlay>(view) {
        private val imageView: AnchorImageView = view.findViewById(R.id.image)
        private val playButton: PlayButton = view.findViewById(R.id.playButton)
        private val titleTextView: TextView = view.findViewById(R.id.title)

        init {
            // These colours do not depend on the item, so they are set once per holder rather than
            // on each bind.
            playButton.buttonForeground = Color.WHITE
            playButton.buttonBackground = Color.TRANSPARENT
        }

        override fun bindItem(item: Item.CirclePlay, position: Int) {
            val contentItem = item.data.contentItem

            // Both branches set visibility and alpha, so a recycled holder never keeps the dimming
            // or button of an earlier episode.
            when (contentItem.typeEnum) {
                DiscoverCategoryItem.Type.EPISODE -> {
                    playButton.visibility = View.VISIBLE
                    imageView.alpha = 0.5f
                }

                else -> {
                    playButton.visibility = View.GONE
                    imageView.alpha = 1.0f
                }
            }

            imageView.loadImage(contentItem.imageUrl, imageStyle = ImageStyle.CIRCLE)
            titleTextView.text = contentItem.primaryText
            // A blank title is hidden so it takes no space in the cell.
            titleTextView.visibility = if (titleTextView.text.isNotBlank()) View.VISIBLE else View.GONE

            imageView.isClickable = false
            // The play button takes its own clicks, so it needs a listener too; both send the same
            // event.
            playButton.setOnClickListener { onContentItemClicked(item) }
            itemView.setOnClickListener { onContentItemClicked(item) }
        }
    }

    /**
     * A cell which renders an image underneath text over the top of said image.
     * Bind via [DiscoverHorizontalAdapter.ImageOverTextViewHolder.bindItem].
     */
    inner class ImageOverTextViewHolder(view: View) : ImageViewHolder(view) {
        private val titleTextView: TextView = view.findViewById(R.id.title)

        /**
         * This holder binds Item.Image like its parent, so the parser must pair IMAGE_OVER_TEXT
         * only with Image items.
         */
        override fun bindItem(item: Item.Image, position: Int) {
            super.bindItem(item, position)

            titleTextView.text = item.data.contentItem.primaryText
            titleTextView.visibility = if (titleTextView.text.isNotBlank()) View.VISIBLE else View.GONE
        }
    }

    /**
     * An item in the horizontal list, rendered with the holder for its [viewType].
     */
    sealed class Item(val data: DiscoverItemData, val viewType: ViewType) {
        /**
         * Image may carry any view type; the parser decides which layout it gets.
         */
        class Image(discoverItemData: DiscoverItemData, viewType: ViewType) : Item(discoverItemData, viewType)
        class CirclePlay(discoverItemData: DiscoverItemData) : Item(discoverItemData, ViewType.CIRCLE_PLAY)
    }
}
