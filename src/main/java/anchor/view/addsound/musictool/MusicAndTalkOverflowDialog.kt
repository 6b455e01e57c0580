/*
 * Defines the overflow bottom sheet for the music tool: a sealed set of two options, each turned
 * into a menu row with a title and an icon. The disconnect row also gets a red text colour.
 */
package anchor.view.addsound.musictool

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import fm.anchor.android.R

class MusicAndTalkOverflowDialog(): AnchorBottomSheetDialogFragment<MusicAndTalkOverflowDialog.Option>() {
    sealed class Option {
        object WatchTutorial : Option()
        object DisconnectSpotifyAccount : Option()
    }

    /**
     * The when is exhaustive over the sealed Option, so adding a subclass without a branch here
     * will not compile.
     */
    override fun toOption(option: Option): Item.Option {
        return when (option) {
            Option.WatchTutorial -> Item.Option(
                title = getString(R.string.watch_tutorial),
                iconRes = R.drawable.ic_info,
                iconTint = null
            )
            Option.DisconnectSpotifyAccount -> Item.Option(
                title = getString(R.string.disconnect_spotify_account),
                textColorRes = R.color.redDeleteColor,
                iconRes = R.drawable.ic_spotify_logo_gray_white,
                iconTint = null
            )
        }
    }

    companion object
}
