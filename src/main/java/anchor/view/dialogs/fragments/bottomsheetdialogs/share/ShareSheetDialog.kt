/*
 * Builds a bottom sheet of share destinations from the options a caller passes in. create puts the
 * whole option list into one section, under a header only when a text id is given. toOption then
 * turns each Option into a titled item with an icon. Messages takes its name and drawable from the
 * caller, while every other option uses a fixed string and drawable resource.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs.share

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import android.graphics.drawable.Drawable
import fm.anchor.android.R

class ShareSheetDialog : AnchorBottomSheetDialogFragment<ShareSheetDialog.Option>() {
    /**
     * The when has no else branch, so adding a new Option subtype means adding a branch here.
     * Singleton objects are matched by equality and classes with parameters by is.
     */
    override fun toOption(option: Option) = when (option) {
        Option.AnchorFriends -> Item.Option(
                title = getString(R.string.anchor_friends),
                iconRes = R.drawable.ic_share_sheet_anchor_friends
        )
        is Option.Messages -> Item.Option(
                title = option.appName,
                iconDrawable = option.icon
        )
        Option.Twitter -> Item.Option(
                title = getString(R.string.twitter),
                iconRes = R.drawable.ic_share_sheet_twitter
        )
        is Option.Instagram -> Item.Option(
                title = getString(R.string.instagram_stories),
                iconRes = R.drawable.ic_share_sheet_instagram
        )
        Option.Facebook -> Item.Option(
                title = getString(R.string.facebook),
                iconRes = R.drawable.ic_share_sheet_facebook
        )
        is Option.Snapchat -> Item.Option(
                title = getString(R.string.snapchat),
                iconRes = R.drawable.ic_share_sheet_snapchat
        )
        Option.CopyLink -> Item.Option(
                title = getString(R.string.copy_link),
                iconRes = R.drawable.ic_share_sheet_copy
        )
        Option.Other -> Item.Option(
                title = getString(R.string.more),
                iconRes = R.drawable.ic_share_sheet_more
        )
    }

    /**
     * name is a fixed string per subtype, so two Messages instances with different packages share
     * "messages".
     */
    sealed class Option(val name: String) {
        object AnchorFriends : Option("anchor_friends")
        class Messages(val packageName: String, val appName: String, val icon: Drawable?): Option("messages")
        object Twitter: Option("twitter")
        /**
         * toOption reads none of the constructor values of Instagram or Snapchat, so they do not
         * change how those items are shown.
         */
        class Instagram(val spotifyRssUrl: String) : Option("instagram_stories")
        object Facebook: Option("facebook")
        class Snapchat(val title: String?, val subtitle: String?, val link: String?) : Option("snapchat")
        object CopyLink: Option("copy_link")
        object Other: Option("other")
    }

    companion object {
        fun create(headerTextId: Int?, options: List<Option>): ShareSheetDialog {
            return ShareSheetDialog().apply {
                // sections gets exactly one pair of header and options. For example, create(null,
                // listOf(Option.Twitter)) gives a null header and a single Twitter item.
                sections = listOf(headerTextId?.let { AnchorBottomSheetDialogFragment.Item.Header.Text(it) } to options)
            }
        }
    }
}
