/*
 * Shows pinned replies as a RecyclerView list, one cell per reply with its text, a round avatar,
 * the user name and a display time. Each item's view type is the cell's layout resource id, so
 * getItemViewType and onCreateViewHolder must agree on it. Tapping the reply text or the overflow
 * menu hands the tapped view and the reply to the view model's showQuestionResponseActions.
 */
package anchor.view.interactivity.qa

import anchor.api.model.questionnaire.QuestionResponse
import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.widget.utils.ImageStyle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import fm.anchor.android.databinding.QaPinnedReplyCellBinding
import fm.anchor.android.R
import anchor.extensions.viewBinding

/**
 * items is the list the base adapter reads, so any change to it is what the
 * list shows.
 */
class QAPinnedRepliesAdapter(
    override val items: ArrayList<Item> = ArrayList(),
    private val viewModel: QAManagementViewModel
) : BaseRecyclerViewAdapter() {

    /**
     * Inner so that bind can reach the adapter's viewModel; the cell views are looked up once per
     * holder and reused on every bind.
     */
    inner class ReplyViewHolder(binding: QaPinnedReplyCellBinding) :
        BindViewHolder<Item.PinnedReply>(binding.root) {
        val replyTextView = binding.qaPinnedReplyTextView
        val avatarView = binding.qaPinnedReplyAvatar
        val userNameView = binding.qaPinnedReplyUserName
        val timestampView = binding.qaPinnedReplyTimestamp
        val overflowMenu = binding.qaPinnedReplyOverflowMenu

        override fun bind(position: Int, data: Item.PinnedReply) {
            val replyItem = data.reply
            replyTextView.text = replyItem.text
            avatarView.loadImage(replyItem.userInfo.profileImageUri, imageStyle = ImageStyle.CIRCLE)
            userNameView.text = replyItem.userInfo.displayName
            timestampView.text = replyItem.repliedAtTimeForDisplay
            // Listeners are set again on each bind, so a recycled holder acts on the reply it now
            // shows rather than the one it showed before.
            overflowMenu.setOnClickListener { viewModel.showQuestionResponseActions(it, replyItem) }
            replyTextView.setOnClickListener { viewModel.showQuestionResponseActions(it, replyItem) }
        }
    }

    /**
     * The when has no else because Item is sealed, so adding an Item subclass will not compile
     * until it is given a view type here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is Item.PinnedReply -> R.layout.qa_pinned_reply_cell
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Only the pinned reply layout id is accepted; any other view type throws.
        when (viewType) {
            R.layout.qa_pinned_reply_cell -> {
                val binding = parent.viewBinding(QaPinnedReplyCellBinding::inflate)
                return ReplyViewHolder(binding)
            }
            else -> throw Exception("Cannot create ViewHolder for view type: $viewType")
        }
    }

    sealed class Item {
        data class PinnedReply(val reply: QuestionResponse) : Item()
    }
}
