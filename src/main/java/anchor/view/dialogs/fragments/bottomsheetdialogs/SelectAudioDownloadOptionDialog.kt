/*
 * Offers a choice between downloading with or without background music. create places both enum
 * constants under a download trailer text header. toOption gives each one a title and a note or
 * slashed note icon. setOnItemSelectedListener passes the pick handler to the inherited
 * onOptionClick.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import anchor.util.analytics.Analytics
import android.os.Bundle
import android.view.View
import fm.anchor.android.R

class SelectAudioDownloadOptionDialog : AnchorBottomSheetDialogFragment<SelectAudioDownloadOptionDialog.Option>() {

    enum class Option {
        WITH_BACKGROUND_MUSIC,
        WITHOUT_BACKGROUND_MUSIC
    }

    /**
     * There are only two choices.
     */
    override fun toOption(value: Option): Item.Option = when (value) {
        Option.WITH_BACKGROUND_MUSIC -> Item.Option(
            title = getString(R.string.with_background_music),
            iconRes = R.drawable.ic_music_note
        )
        Option.WITHOUT_BACKGROUND_MUSIC -> Item.Option(
            title = getString(R.string.without_background_music),
            iconRes = R.drawable.ic_music_note_slashed
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logged through the shared tracker each time the view is created.
        Analytics.sharedTracker.track("profile_tab_new_overflow_menu", null)
    }

    fun setOnItemSelectedListener(listener: (Option) -> Unit) {
        onOptionClick = listener
    }

    companion object {
        /** Both choices under the download trailer header. */
        fun create() = SelectAudioDownloadOptionDialog().apply {
            // Row order follows declaration order, so with music comes first.
            sections = listOf(Pair(Item.Header.Text(R.string.download_trailer), Option.values().toList()))
        }
    }
}
