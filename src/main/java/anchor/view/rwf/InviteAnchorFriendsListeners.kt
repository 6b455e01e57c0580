package anchor.view.rwf

import anchor.persistence.UserStore
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet
import android.view.View
import android.widget.CompoundButton

/*
 * The invite-friends screen's listeners (written from InviteAnchorFriendsFragment's use).
 */

/** The toolbar's back arrow: back as the activity handles it (RWFActivity removes this screen). */
class NavigationClickListener(private val fragment: InviteAnchorFriendsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        @Suppress("DEPRECATION")
        fragment.requireActivity().onBackPressed()
    }
}

/** Retries loading the friends after a network error. */
class RetryClickListener(private val viewModel: InviteAnchorFriendsViewModel) : View.OnClickListener {
    override fun onClick(v: View?) = viewModel.loadAnchorFriends()
}

/** With no friends to invite, shares the user's podcast instead. */
class ShareClickListener(private val fragment: InviteAnchorFriendsFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val user = UserStore.currentUser() ?: return
        val context = fragment.requireContext()
        ShareSheet.Builder(context).apply { setUser(user) }.build().share(context)
    }
}

/** Sends the invites to the picked friends. */
class SendInviteClickListener(private val viewModel: InviteAnchorFriendsViewModel) : View.OnClickListener {
    override fun onClick(v: View?) = viewModel.sendInvite()
}

/** A tap on a friend's row toggles its check box ([kind] 1 is the only kind the screen uses). */
class CellClickListener(private val kind: Int, private val holder: InviteAnchorFriendsFragment.SearchUserViewHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (kind == 1) holder.checkBox.toggle()
    }
}

/** A friend's check box picks the friend for the invite. */
class CellCheckedChangeListener(
    private val item: InviteAnchorFriendsViewModel.UserCellItem,
    private val fragment: InviteAnchorFriendsFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) =
        fragment.viewModel.selectItem(item, isChecked)
}
