package anchor.view.dialogs.fragments.bottomsheetdialogs

import anchor.util.analytics.Analytics
import android.os.Bundle
import android.view.View
import fm.anchor.android.R

class SelectAudioDownloadOptionDialog : AnchorBottomSheetDialogFragment() {

    enum class Option {
        WITH_BACKGROUND_MUSIC,
        WITHOUT_BACKGROUND_MUSIC
    }

    /**
     * There are only two choices, and any value other than this enum throws ClassCastException on
     * the cast.
     */
    override fun buildOption(option: Any) = when (option as Option) {
        Option.WITH_BACKGROUND_MUSIC -> Item.Option(
            label = getString(R.string.with_background_music),
            icon = R.drawable.ic_music_note
        )
        Option.WITHOUT_BACKGROUND_MUSIC -> Item.Option(
            label = getString(R.string.without_background_music),
            icon = R.drawable.ic_music_note_slashed
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is logged on every view creation, after super.onViewCreated has run.
        Analytics.sharedTracker.track("profile_tab_new_overflow_menu", null)
    }

    companion object
}
