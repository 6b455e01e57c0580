/*
 * Renders the Q&A management screen as one vertical list built from sealed Item values: a header,
 * then either a horizontal carousel of pinned replies or its empty placeholder, then reply cells
 * or their empty placeholder. getItemViewType turns each Item subtype into a layout resource id,
 * and onCreateViewHolder switches on that same id to inflate the matching binding and holder, so
 * the two mappings must stay in step. Holders are inner classes so their click handlers can reach
 * the shared viewModel. The pinned carousel owns a nested adapter and scrolls back to the position
 * stored on its item.
 */
package anchor.view.interactivity.qa

import anchor.api.model.questionnaire.QuestionResponse
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.view.utils.NestedAdapterItem
import anchor.view.utils.NestedAdapterScrollHelper
import anchor.widget.AnchorImageView
import anchor.widget.utils.ImageStyle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import anchor.extensions.viewBinding
import com.spotify.encoremobile.component.textview.EncoreTextView
import fm.anchor.android.R
import fm.anchor.android.databinding.QaManagementEmptyPinnedRepliesCellBinding
import fm.anchor.android.databinding.QaManagementEmptyRepliesCellBinding
import fm.anchor.android.databinding.QaManagementHeaderCellBinding
import fm.anchor.android.databinding.QaManagementPinnedRepliesHorizontalRecyclerViewBinding
import fm.anchor.android.databinding.QaManagementReplyCellBinding
import ui.applyPadding
import extensions.dpToPx

/**
 * List of all replies and pinned replies.
 */
class QAManagementAdapter(
    items: ArrayList<Item>,
    val viewModel: QAManagementViewModel
) : BaseRecyclerViewAdapter() {

    override val items: List<Item> = items

    /**
     * The layout id doubles as the view type. Because Item is sealed, this `when` is exhaustive,
     * so a new subtype will not compile until it is given a layout here.
     */
    @LayoutRes
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Item.EmptyPinnedReplies -> R.layout.qa_management_empty_pinned_replies_cell
        is Item.EmptyReplies -> R.layout.qa_management_empty_replies_cell
        is Item.Header -> R.layout.qa_management_header_cell
        is Item.PinnedRepliesHorizontalList -> R.layout.qa_management_pinned_replies_horizontal_recycler_view
        is Item.Reply -> R.layout.qa_management_reply_cell
    }

    /**
     * Every id returned by getItemViewType needs a branch here. A layout mapped above but missing
     * below reaches the else branch and throws when its row is first created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        R.layout.qa_management_empty_pinned_replies_cell -> EmptyPinnedRepliesViewHolder(parent.viewBinding(QaManagementEmptyPinnedRepliesCellBinding::inflate))
        R.layout.qa_management_empty_replies_cell -> EmptyRepliesViewHolder(parent.viewBinding(QaManagementEmptyRepliesCellBinding::inflate))
        R.layout.qa_management_header_cell -> HeaderViewHolder(parent.viewBinding(QaManagementHeaderCellBinding::inflate))
        R.layout.qa_management_pinned_replies_horizontal_recycler_view -> PinnedRepliesViewHolder(parent.viewBinding(QaManagementPinnedRepliesHorizontalRecyclerViewBinding::inflate))
        R.layout.qa_management_reply_cell -> ReplyViewHolder(parent.viewBinding(QaManagementReplyCellBinding::inflate))
        else -> throw Exception("Cannot create ViewHolder for view type: $viewType")
    }

    inner class HeaderViewHolder(binding: QaManagementHeaderCellBinding) : BindViewHolder<Item.Header>(binding.root) {
        private val largeTextView: EncoreTextView = binding.qaManagementHeaderCellLargeTextView
        private val smallTextView: EncoreTextView = binding.qaManagementHeaderCellSmallTextView

        override fun bind(position: Int, item: Item.Header) {
            with(largeTextView) {
                text = item.largeText
            }

            with(smallTextView) {
                text = item.smallText
            }
        }
    }

    inner class PinnedRepliesViewHolder(binding: QaManagementPinnedRepliesHorizontalRecyclerViewBinding) : BindViewHolder<Item.PinnedRepliesHorizontalList>(
        binding.root) {
        val recyclerView = binding.pinnedRepliesHorizontalRecyclerView
        val scrollHelper = NestedAdapterScrollHelper(recyclerView)

        init {
            // Each holder creates its nested adapter once, with an empty list. bind then refills
            // it, so a recycled holder keeps and reuses the same adapter instance.
            recyclerView.adapter = QAPinnedRepliesAdapter(arrayListOf(), viewModel)
            recyclerView.applyPadding(itemView.dpToPx(16).toInt(), 0, 0)
        }

        override fun bind(position: Int, item: Item.PinnedRepliesHorizontalList) {
            val adapter = (recyclerView.adapter as QAPinnedRepliesAdapter)
            // The nested list is replaced in place by clearing it and then adding all of this
            // item's replies. notifyDataSetChanged is needed because the change is not reported
            // item by item.
            adapter.items.clear()
            adapter.items.addAll(item.replies)
            adapter.notifyDataSetChanged()

            // The helper is pointed at the item now being bound, so it refers to this row's data
            // rather than to the item the recycled holder showed before.
            scrollHelper.item = item

            // With no stored position the carousel is left where it is. The bounds check skips
            // stale data: for example, a stored position of 5 with only 3 pinned replies does not
            // scroll.
            item.adapterPositionData?.let {
                if (it.position < scrollHelper.layoutManager.itemCount) {
                    scrollHelper.layoutManager.scrollToPositionWithOffset(it.position, it.offset)
                }
            }
        }
    }

    inner class EmptyPinnedRepliesViewHolder(binding: QaManagementEmptyPinnedRepliesCellBinding) : BindViewHolder<Item.EmptyPinnedReplies>(binding.root) {
        val button: EncoreTextView = binding.qaManagementEmptyPinnedRepliesCellButton

        override fun bind(position: Int, item: Item.EmptyPinnedReplies) {
            // The listener is set again on every bind, so the button always forwards to this
            // adapter's viewModel.
            button.setOnClickListener { viewModel.onEmptyPinnedRepliesButtonClicked() }
        }
    }

    inner class EmptyRepliesViewHolder(binding: QaManagementEmptyRepliesCellBinding) : BindViewHolder<Item.EmptyReplies>(binding.root) {
        /**
         * The empty-replies layout is static, so there is nothing to bind.
         */
        override fun bind(position: Int, item: Item.EmptyReplies) {
        }
    }

    inner class ReplyViewHolder(binding: QaManagementReplyCellBinding) : BindViewHolder<Item.Reply>(binding.root) {
        private val avatarView: AnchorImageView = binding.qaManagementReplyAvatar
        private val pinImage: ImageView = binding.qaManagementReplyPin
        private val textView: EncoreTextView = binding.qaManagementReplyTextView
        private val userNameView: EncoreTextView = binding.qaManagementReplyUserName
        private val timestampView: EncoreTextView = binding.qaManagementReplyTimestamp

        override fun bind(position: Int, item: Item.Reply) {
            val reply = item.reply
            with(avatarView) {
                loadImage(reply.userInfo.profileImageUri, imageStyle = ImageStyle.CIRCLE)
            }

            with(pinImage) {
                // The pin icon shows only for featured replies. GONE also removes its space from
                // the layout.
                visibility = if (reply.isFeatured) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }

            with(textView) {
                text = reply.text
            }

            with(userNameView) {
                text = reply.userInfo.displayName
            }

            with(timestampView) {
                text = reply.repliedAtTimeForDisplay
            }

            with(itemView) {
                // Tapping anywhere on the row reports the reply to the viewModel.
                setOnClickListener { viewModel.trackReplyTapped(reply, false) }
            }
        }
    }

    /**
     * These are the row kinds the list can show, one per layout in getItemViewType.
     */
    sealed class Item {
        data class Header(val largeText: String, val smallText: String) : Item()
        object EmptyPinnedReplies : Item()
        object EmptyReplies : Item()
        /**
         * This is the only row kind with mutable state. adapterPositionData is null until a
         * carousel position is stored, and it lives on the item, so it outlasts any single holder.
         */
        data class PinnedRepliesHorizontalList(
            val replies: List<QAPinnedRepliesAdapter.Item>,
            override var adapterPositionData: NestedAdapterItem.AdapterPositionData? = null
        ) : Item(), NestedAdapterItem
        data class Reply(val reply: QuestionResponse) : Item()
    }

}
