/*
 * A RecyclerView adapter that lists pinned Q&A replies. Every item must be an Item.PinnedReply.
 * Its view type is the cell layout id itself, so onCreateViewHolder can inflate from that id and
 * build a ReplyViewHolder. Each bind fills in the text, a circular avatar, the name and the time.
 * It also attaches two ReplyClickListener instances that carry the adapter and the bound
 * QuestionResponse. The adapter returns the caller's items list as is and keeps a
 * QAManagementViewModel reference.
 */
package anchor.view.qa;

import a.StringBuilderFactory;
import a.ViewInflater;

import anchor.api.QuestionResponse;
import anchor.view.utils.BaseRecyclerViewAdapter;
import anchor.view.utils.BindViewHolder;
import anchor.widget.AnchorImageView;
import anchor.widget.AnchorTextView;
import anchor.widget.utils.ImageStyle;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import d1.ReplyClickListener;

import fm.anchor.android.R;

import ga.AnchorResourceIds;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class QAPinnedRepliesAdapter extends BaseRecyclerViewAdapter {

    /**
     * Returned unchanged by getItems. Unlike viewModel, it is not null-checked in the constructor.
     */
    public final ArrayList<Item> items;
    public final QAManagementViewModel viewModel;

    public QAPinnedRepliesAdapter(ArrayList<Item> items, QAManagementViewModel qAManagementViewModel) {
        super();
        Intrinsics.checkNotNullParameter(qAManagementViewModel, "viewModel");
        this.items = items;
        viewModel = qAManagementViewModel;
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public int getItemViewType(int i) {
        // Any other Item subclass throws. Using the layout id as the view type removes the need
        // for a separate id-to-layout table.
        if (!(items.get(i) instanceof Item.PinnedReply)) {
            throw new NoWhenBranchMatchedException();
        }
        return R.layout.qa_pinned_reply_cell;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        try {
            Intrinsics.checkNotNullParameter(viewGroup, "parent");
            // Inflation happens before the type check. An id that is not a layout therefore fails
            // inside inflate, and an unexpected valid layout reaches the exception below.
            View inflate = ViewInflater.inflate(viewGroup, i, false, 2);
            if (i == R.layout.qa_pinned_reply_cell) {
                return new ReplyViewHolder(inflate);
            }
            // Reports the bad type. For example, type 0 produces "Cannot create ViewHolder for
            // view type: 0".
            throw new Exception(Intrinsics.stringPlus("Cannot create ViewHolder for view type: ", Integer.valueOf(i)));
        } catch (Throwable error) {
            // rethrow always throws the caught throwable itself, so callers see the original
            // exception and not a wrapper. The leading throw only satisfies the compiler's need
            // for a terminating statement.
            throw rethrow(error);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure, the cast to T is not checked at runtime, so a checked exception
        // passes through without a ClassCastException.
        throw (T) thrown;
    }

    public final class ReplyViewHolder extends BindViewHolder {
        public static final int VIEW_TYPE = 0;

        public final TextView text;
        public final AnchorImageView avatar;
        public final TextView userName;
        public final TextView timestamp;
        /**
         * Typed as View because only a click listener is set on it.
         */
        public final View overflowMenu;

        public ReplyViewHolder(View view) {
            super(view);
            
            // Get views.
            AnchorTextView anchorTextView = (AnchorTextView) view.findViewById(AnchorResourceIds.qaPinnedReplyTextView);
            // Each check throws if the cell layout lacks the id. A broken layout therefore fails
            // when the holder is created, not later in bind.
            Intrinsics.checkNotNullExpressionValue(anchorTextView, "view.qaPinnedReplyTextView");
            text = anchorTextView;
            AnchorImageView anchorImageView = (AnchorImageView) view.findViewById(AnchorResourceIds.qaPinnedReplyAvatar);
            Intrinsics.checkNotNullExpressionValue(anchorImageView, "view.qaPinnedReplyAvatar");
            avatar = anchorImageView;
            TextView textView = (TextView) view.findViewById(AnchorResourceIds.qaPinnedReplyUserName);
            Intrinsics.checkNotNullExpressionValue(textView, "view.qaPinnedReplyUserName");
            userName = textView;
            TextView textView2 = (TextView) view.findViewById(AnchorResourceIds.qaPinnedReplyTimestamp);
            Intrinsics.checkNotNullExpressionValue(textView2, "view.qaPinnedReplyTimestamp");
            timestamp = textView2;
            ImageView imageView = (ImageView) view.findViewById(AnchorResourceIds.qaPinnedReplyOverflowMenu);
            Intrinsics.checkNotNullExpressionValue(imageView, "view.qaPinnedReplyOverflowMenu");
            overflowMenu = imageView;
        }

        @Override
        public void bind(Object obj, int i) {
            // Assumes the adapter's item invariant; any other item type throws ClassCastException
            // here.
            Item.PinnedReply reply = (Item.PinnedReply) obj;
            Intrinsics.checkNotNullParameter(reply, "item");
            final QuestionResponse questionResponse = reply.reply;
            // Set reply text.
            text.setText(questionResponse.getText());
            final AnchorImageView anchorImageView = this.avatar;
            String profileImageUri = questionResponse.getUserInfo().getProfileImageUri();
            // The corner radius is left null because the CIRCLE style is used.
            final Integer cornerRadius = null;
            AnchorImageView.loadImage$default(anchorImageView, profileImageUri, null, ImageStyle.CIRCLE, cornerRadius, 10, null);
            // Set user name data.
            userName.setText(questionResponse.getUserInfo().getDisplayName());
            // Shows the display-ready reply time from QuestionResponse.
            timestamp.setText(questionResponse.getRepliedAtTimeForDisplay());
            // Set overflow menu click listener.
            overflowMenu.setOnClickListener(new ReplyClickListener(QAPinnedRepliesAdapter.this, questionResponse, 0));
            text.setOnClickListener(new ReplyClickListener(QAPinnedRepliesAdapter.this, questionResponse, 1));
        }
    }

    /**
     * The only subclass is PinnedReply.
     */
    public static abstract class Item {

        public static final class PinnedReply extends Item {

            public final QuestionResponse reply;

            public PinnedReply(QuestionResponse questionResponse) {
                super();
                Intrinsics.checkNotNullParameter(questionResponse, "reply");
                reply = questionResponse;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof PinnedReply)) {
                    return false;
                }
                // Equality and hashCode both defer to the wrapped QuestionResponse, so two items
                // that wrap equal replies are equal.
                return Intrinsics.areEqual(reply, ((PinnedReply) obj).reply);
            }

            @Override // java.lang.Object
            public int hashCode() {
                return reply.hashCode();
            }

            @Override // java.lang.Object
            public String toString() {
                StringBuilder builder = StringBuilderFactory.create("PinnedReply(reply=");
                builder.append(reply);
                builder.append(')');
                return builder.toString();
            }
        }
    }
}
