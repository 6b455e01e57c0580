/*
 * Feeds the discover screen's vertical RecyclerView from a flat list of Item variants. Each
 * variant carries its ViewType, whose ordinal is the int view type given to RecyclerView, and
 * onCreateViewHolder maps that int back to a holder class. Every holder type either emits to the
 * shared events observable or hands it on: to the nested DiscoverHorizontalAdapter, or to the
 * call-to-action card holder. Each horizontal-list holder keeps one nested adapter for its
 * lifetime, refills it on every bind, and logs at most one swipe analytics event per bind.
 */
package anchor.view.home.discover

import anchor.api.model.DiscoverCategoryItem
import anchor.api.model.DiscoveryCategory
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.home.discover.views.ContentCallToActionCardViewHolder
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.view.utils.NestedAdapterItem
import anchor.view.utils.NestedAdapterScrollHelper
import anchor.widget.AnchorImageView
import anchor.widget.utils.ImageStyle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mparticle.MParticle
import androidx.core.content.ContextCompat
import extensions.addDividerDecoration
import fm.anchor.android.R
import analytics.MParticleEventLogger
import extensions.inflate
import q.toStyledText

class DiscoverAdapter(override val items: ArrayList<Item>) : BaseRecyclerViewAdapter() {

    /**
     * A single observable shared by all five holder types, so subscribers receive header, content,
     * nested horizontal and call-to-action clicks from one place.
     */
    val events = LifecycleAwareObservable<Event>()

    // =============================================================================================
    // NESTED DATA
    // =============================================================================================
    sealed class Item(val viewType: ViewType) {
        // index is not shown; it is only echoed back in SeeAllClicked. The category decides
        // whether See All is shown at all.
        class Header(val title: String, val subtitle: String?, val index: Int, val category: DiscoveryCategory) : Item(ViewType.HEADER)
        // adapterPositionData is a mutable field on the data item, not on the holder. Whatever
        // NestedAdapterScrollHelper keeps there therefore stays with the list when its holder is
        // recycled for another row.
        class HorizontalList(val items: List<DiscoverHorizontalAdapter.Item>, val category: DiscoveryCategory, id: String, override var adapterPositionData: NestedAdapterItem.AdapterPositionData? = null) : Item(ViewType.HORIZONTAL_LIST), NestedAdapterItem
        class ContentRectangle(val item: DiscoverItemData) : Item(ViewType.CONTENT_RECTANGLE)
        // With the defaults, numberText is hidden and would read "0".
        class ContentRegular(val numberVisible: Boolean = false, val number: Int = 0, val item: DiscoverItemData) : Item(ViewType.CONTENT_REGULAR)
        // Carries no data; its holder lives elsewhere and receives the events observable directly.
        class ContentCallToActionCard : Item(ViewType.CONTENT_CALL_TO_ACTION_CARD)
    }

    /**
     * Only the ordinal crosses into RecyclerView. Both getItemViewType and onCreateViewHolder use
     * the ordinal, so reordering the constants keeps them consistent.
     */
    enum class ViewType {
        HEADER,
        HORIZONTAL_LIST,
        CONTENT_RECTANGLE,
        CONTENT_REGULAR,
        CONTENT_CALL_TO_ACTION_CARD
    }

    sealed class Event {
        class ContentItemClicked(val itemData: DiscoverItemData) : Event()
        class SeeAllClicked(val category: DiscoveryCategory, val index: Int) : Event()
        /**
         * An object because the click carries no payload.
         */
        object CallToActionClicked : Event()
    }

    // =============================================================================================
    // ADAPTER
    // =============================================================================================
    override fun getItemViewType(position: Int) = items[position].viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Looks the enum back up by ordinal, for example 3 becomes CONTENT_REGULAR. An int with no
        // matching constant throws rather than returning a blank holder.
        val enum = ViewType.values().find { it.ordinal == viewType } ?: throw Exception("Missing view holder for view type: $viewType")
        // The when is exhaustive over ViewType without an else branch, so adding a constant forces
        // a new branch here.
        return when (enum) {
            ViewType.HEADER -> HeaderViewHolder(parent.inflate(R.layout.discover_header_view))
            ViewType.HORIZONTAL_LIST -> HorizontalListViewHolder(parent.inflate(R.layout.discover_horizontal_recycler_view))
            ViewType.CONTENT_RECTANGLE -> ContentRectangleViewHolder(parent.inflate(R.layout.discover_rectangle_item))
            ViewType.CONTENT_REGULAR -> ContentRegularViewHolder(parent.inflate(R.layout.discover_regular_list_item))
            ViewType.CONTENT_CALL_TO_ACTION_CARD -> ContentCallToActionCardViewHolder(parent.inflate(R.layout.discover_call_to_action_card_item), events)
        }
    }

    // =============================================================================================
    // HEADER
    // =============================================================================================
    inner class HeaderViewHolder(view: View) : BindViewHolder<Any>(view) {
        private val titleView: TextView = view.findViewById(R.id.title)
        private val subtitleView: TextView = view.findViewById(R.id.subtitle)
        private val seeAllButton: View = view.findViewById(R.id.seeAllButton)

        override fun bind(data: Any, position: Int) {
            val item = data as Item.Header
            titleView.text = item.title
            subtitleView.text = item.subtitle
            // The subtitle text is assigned first and the view is then hidden when it is null or
            // whitespace only; for example, " " hides it.
            subtitleView.visibility = if (item.subtitle != null && !item.subtitle.isBlank()) View.VISIBLE else View.GONE
            // See All appears whenever limit is non-null, whatever its value.
            seeAllButton.visibility = if (item.category.limit != null) View.VISIBLE else View.GONE
            // The listener is replaced on every bind, so a recycled header reports its current
            // category and index.
            seeAllButton.setOnClickListener { events.emit(Event.SeeAllClicked(item.category, item.index)) }
        }
    }

    // =============================================================================================
    // HORIZONTAL LIST
    // =============================================================================================
    inner class HorizontalListViewHolder(view: View) : BindViewHolder<Any>(view) {

        /**
         * The inflated layout's root must itself be a RecyclerView, or this cast throws when the
         * holder is created.
         */
        private val recyclerView = view as RecyclerView

        /**
         * One listener per holder, added once in init. Its two fields are reset by bind, so it
         * always describes the currently bound list.
         */
        private val onScrollListener = object : RecyclerView.OnScrollListener() {

            var hasScrolled = false
            var list : Item.HorizontalList? = null

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // onScrollStateChanged fires on every state change, such as drag start and settle.
                // The flag limits logging to the first change after each bind.
                if (!hasScrolled) {
                    hasScrolled = true
                    // If list or category is null, Kotlin's nullable toString yields the string
                    // "null" as the attribute value.
                    val attr = mapOf("category_style" to list?.category?.style.toString())

                    // When MParticle.getInstance() returns null, the swipe is silently not logged.
                    MParticle.getInstance()?.let {
                        MParticleEventLogger.logEvent("discovery_category_swiped", MParticle.EventType.Other, attr, it)
                    }
                }
            }
        }

        private val scrollHelper = NestedAdapterScrollHelper(recyclerView)

        init {
            // The nested adapter starts empty and shares this adapter's events. Bind swaps its
            // contents rather than creating a new adapter.
            recyclerView.adapter = DiscoverHorizontalAdapter(ArrayList(), events)
            // The !! throws at holder creation if the divider drawable cannot be resolved.
            val itemDecorator = ContextCompat.getDrawable(recyclerView.context, R.drawable.list_divider_discover_horizontal)!!
            recyclerView.addDividerDecoration(itemDecorator, 0)
            recyclerView.addOnScrollListener(onScrollListener)
        }

        override fun bind(data: Any, position: Int) {
            val item = data as Item.HorizontalList
            val adapter = recyclerView.adapter as DiscoverHorizontalAdapter
            // The nested adapter's own list is mutated in place and then fully redrawn with
            // notifyDataSetChanged.
            adapter.items.clear()
            adapter.items.addAll(item.items)
            adapter.notifyDataSetChanged()
            scrollHelper.bind(item)
            // Resetting the flag lets the first swipe on the newly bound list be logged, even if
            // the previous list was already swiped.
            onScrollListener.hasScrolled = false
            onScrollListener.list = item
        }
    }

    // =============================================================================================
    // CONTENT - REGULAR
    // =============================================================================================
    inner class ContentRegularViewHolder(view: View) : BindViewHolder<Any>(view) {

        /**
         * Each !! fails at holder creation if the layout lacks that id.
         */
        private val primaryText = view.findViewById<TextView>(R.id.primaryText)!!
        private val secondaryText = view.findViewById<TextView>(R.id.secondaryText)!!
        private val numberText = view.findViewById<TextView>(R.id.number)!!
        private val badgeText = view.findViewById<TextView>(R.id.badge)!!
        private val imageView = view.findViewById<AnchorImageView>(R.id.image)!!
        private val playIcon = view.findViewById<ImageView>(R.id.playIcon)!!

        override fun bind(data: Any, position: Int) {
            val item = data as Item.ContentRegular
            val content = item.item.contentItem

            bindText(primaryText, content.primaryText)
            bindText(secondaryText, content.secondaryText)
            numberText.visibility = if (item.numberVisible) View.VISIBLE else View.GONE
            // The number is written even when hidden.
            numberText.text = item.number.toString()
            // A null or non-positive badgeNumber hides the badge. Its text is still set, to "null"
            // when null, but it is invisible; a value of 3 shows "3".
            badgeText.visibility = if ((content.badgeNumber ?: 0) > 0) View.VISIBLE else View.GONE
            badgeText.text = content.badgeNumber.toString()

            playIcon.visibility = if (content.typeEnum == DiscoverCategoryItem.Type.EPISODE) View.VISIBLE else View.GONE

            imageView.loadImage(content.imageUrl, imageStyle = ImageStyle.ROUNDED_RECT)
            // A non-clickable image does not consume taps, so they reach the itemView listener set
            // below.
            imageView.isClickable = false

            itemView.setOnClickListener { events.emit(Event.ContentItemClicked(item.item)) }
        }

        /**
         * Text is only written when shown. A hidden view keeps the previous bind's text, which
         * stays invisible.
         */
        private fun bindText(view: TextView, text: String?) {
            val t = text
            view.visibility = if (t != null && !t.isBlank()) View.VISIBLE else View.GONE
            if (t != null && !t.isBlank()) {
                view.text = t.toStyledText()
            }
        }
    }

    // =============================================================================================
    // CONTENT - RECTANGLE
    // =============================================================================================
    inner class ContentRectangleViewHolder(view: View) : BindViewHolder<Any>(view) {

        private val primaryText = view.findViewById<TextView>(R.id.primaryText)!!

        override fun bind(data: Any, position: Int) {
            val item = data as Item.ContentRectangle
            val content = item.item.contentItem
            // Secondary text comes first, then primary, joined by a space. Null parts become
            // empty, so null secondary and primary "Talk" give " Talk" with a leading space.
            primaryText.text = "${content.secondaryText ?: ""} ${content.primaryText ?: ""}".toStyledText()
            itemView.setOnClickListener { events.emit(Event.ContentItemClicked(item.item)) }
        }
    }
}
