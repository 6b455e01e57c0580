/*
 * Renders the Q&A management list from a fixed list of five row kinds. Each row's view type is its
 * layout resource id, so `getItemViewType` and `onCreateViewHolder` must map the same ids. The
 * pinned-replies row hosts a nested horizontal RecyclerView. Its adapter is created once per
 * holder and refilled on every bind, and its scroll state goes through
 * `NestedAdapterScrollHelper`. Click listeners on reply rows and on the empty-pinned button are
 * built from this adapter.
 */
package anchor.view.qa

import a.dpToPx
import a.inflate
import anchor.api.QuestionResponse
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
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import c.applyPadding
import fm.anchor.android.R
import ga.AnchorResourceIds
import p0.ImageClickListener
import y.CardShareClickListener

class QAManagementAdapter(
    override val items: List<Item>,
    private val viewModel: QAManagementViewModel
) : BaseRecyclerViewAdapter() {

    /**
     * The class is sealed, so the `when` in `getItemViewType` is exhaustive. Adding a subtype
     * therefore fails to compile until it is given a layout.
     */
    sealed class Item {
        data class Header(val largeText: String, val smallText: String) : Item()
        object EmptyPinnedReplies : Item()
        object EmptyReplies : Item()
        /**
         * `adapterPositionData` is a mutable constructor property that starts as null. Because it
         * is declared in the constructor, it takes part in this data class's `equals` and
         * `hashCode`.
         */
        data class PinnedRepliesHorizontalList(
            val replies: List<QAPinnedRepliesAdapter.Item>,
            override var adapterPositionData: NestedAdapterItem.AdapterPositionData? = null
        ) : Item(), NestedAdapterItem
        data class Reply(val reply: QuestionResponse) : Item()
    }

    /**
     * The layout id doubles as the view type, which saves a separate constant table. For example,
     * a Reply item returns `R.layout.qa_management_reply_cell`, and that same id is then inflated.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Item.Header -> R.layout.qa_management_header_cell
            Item.EmptyPinnedReplies -> R.layout.qa_management_empty_pinned_replies_cell
            Item.EmptyReplies -> R.layout.qa_management_empty_replies_cell
            is Item.PinnedRepliesHorizontalList -> R.layout.qa_management_pinned_replies_horizontal_recycler_view
            is Item.Reply -> R.layout.qa_management_reply_cell
        }
    }

    /**
     * Any view type other than the five layout ids throws an exception here instead of returning a
     * holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(viewType)
        return when (viewType) {
            R.layout.qa_management_header_cell -> HeaderViewHolder(view)
            R.layout.qa_management_empty_pinned_replies_cell -> EmptyPinnedRepliesViewHolder(view)
            R.layout.qa_management_empty_replies_cell -> EmptyRepliesViewHolder(view)
            R.layout.qa_management_pinned_replies_horizontal_recycler_view -> PinnedRepliesViewHolder(view)
            R.layout.qa_management_reply_cell -> ReplyViewHolder(view)
            else -> throw Exception("Cannot create ViewHolder for view type: $viewType")
        }
    }

    // View holders
    inner class HeaderViewHolder(view: View) : BindViewHolder<Item.Header>(view) {
        private val largeTextView: TextView = view.findViewById(AnchorResourceIds.qaManagementHeaderCellLargeTextView)
        private val smallTextView: TextView = view.findViewById(AnchorResourceIds.qaManagementHeaderCellSmallTextView)

        override fun bind(item: Item.Header, position: Int) {
            largeTextView.text = item.largeText
            smallTextView.text = item.smallText
        }
    }

    inner class EmptyPinnedRepliesViewHolder(view: View) : BindViewHolder<Item.EmptyPinnedReplies>(view) {
        /**
         * The view is looked up as a TextView but stored as a plain View, because only its click
         * listener is used.
         */
        private val button: View = view.findViewById<TextView>(AnchorResourceIds.qaManagementEmptyPinnedRepliesCellButton)

        override fun bind(item: Item.EmptyPinnedReplies, position: Int) {
            // The listener is given the adapter rather than the item, since this row carries no
            // data.
            button.setOnClickListener(CardShareClickListener(this@QAManagementAdapter))
        }
    }

    inner class EmptyRepliesViewHolder(view: View) : BindViewHolder<Item.EmptyReplies>(view) {
        /**
         * The layout is static, so there is nothing to bind.
         */
        override fun bind(item: Item.EmptyReplies, position: Int) {
        }
    }

    inner class PinnedRepliesViewHolder(view: View) : BindViewHolder<Item.PinnedRepliesHorizontalList>(view) {
        private val recyclerView: RecyclerView = view.findViewById(AnchorResourceIds.pinnedRepliesHorizontalRecyclerView)
        /**
         * One helper is created per holder around the nested RecyclerView and is reused for every
         * item that this holder binds.
         */
        private val scrollHelper = NestedAdapterScrollHelper(recyclerView)

        init {
            // The nested adapter starts with an empty mutable list. `bind` replaces its contents,
            // so a recycled holder keeps the same adapter instance.
            recyclerView.adapter = QAPinnedRepliesAdapter(mutableListOf(), viewModel)
            // 16 dp is converted to pixels for the device's density before it is passed as
            // padding.
            recyclerView.applyPadding(itemView.dpToPx(16).toInt(), 0, 0)
        }

        override fun bind(item: Item.PinnedRepliesHorizontalList, position: Int) {
            // This cast holds because `init` always installs a `QAPinnedRepliesAdapter`.
            val adapter = recyclerView.adapter as QAPinnedRepliesAdapter
            // Clearing and then adding the items replaces the whole list. `notifyDataSetChanged`
            // then redraws every nested row, because no diff is computed.
            adapter.items.clear()
            adapter.items.addAll(item.replies)
            adapter.notifyDataSetChanged()
            // The scroll helper is bound after the new data is in place, so it works on the
            // current replies.
            scrollHelper.bind(item)
        }
    }

    inner class ReplyViewHolder(view: View) : BindViewHolder<Item.Reply>(view) {
        private val avatarView: AnchorImageView = view.findViewById(AnchorResourceIds.qaManagementReplyAvatar)
        private val pinView: ImageView = view.findViewById(AnchorResourceIds.qaManagementReplyPin)
        private val textView: TextView = view.findViewById(AnchorResourceIds.qaManagementReplyTextView)
        private val userNameView: TextView = view.findViewById(AnchorResourceIds.qaManagementReplyUserName)
        private val timestampView: TextView = view.findViewById(AnchorResourceIds.qaManagementReplyTimestamp)

        override fun bind(item: Item.Reply, position: Int) {
            val itemToShow = item.reply
            avatarView.loadImage(itemToShow.userInfo.profileImageUri, style = ImageStyle.CIRCLE)
            // The pin icon is shown only when the reply is featured.
            pinView.isVisible = itemToShow.isFeatured
            textView.text = itemToShow.text
            userNameView.text = itemToShow.userInfo.displayName
            timestampView.text = itemToShow.repliedAtTimeForDisplay
            // The listener is replaced on each bind, so a recycled row never keeps a click target
            // for the previous reply.
            itemView.setOnClickListener(ImageClickListener(this@QAManagementAdapter, itemToShow))
        }
    }
}
