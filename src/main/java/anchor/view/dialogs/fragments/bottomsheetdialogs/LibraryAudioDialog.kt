/*
 * Offers actions on one library audio item as a single headerless section and passes the chosen
 * Option to the caller's callback. The secondary constructor decides from the Audio which entries
 * appear, and toOption supplies each entry's title and icon, drawing delete in red. Each Option
 * carries a fixed string key.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import anchor.api.model.Audio
import fm.anchor.android.R

class LibraryAudioDialog() : AnchorBottomSheetDialogFragment<LibraryAudioDialog.Option>() {

    /**
     * The audio list's form: one background-music entry (edit when the audio has a background
     * track, else add), edit, rename, delete, and export when the audio is exportable.
     */
    constructor(audio: Audio, onClick: (Option) -> Unit) : this() {
        // listOfNotNull drops the null that takeIf returns, so export is simply absent when the
        // audio is not exportable; for example, a non-exportable audio with a background track
        // yields EDIT_BACKGROUND_MUSIC, EDIT_AUDIO, RENAME, DELETE.
        val options = listOfNotNull(
            if (audio.hasBackgroundTrack) Option.EDIT_BACKGROUND_MUSIC else Option.ADD_BACKGROUND_MUSIC,
            Option.EDIT_AUDIO,
            Option.RENAME,
            Option.DELETE,
            Option.EXPORT.takeIf { audio.isExportable }
        )
        sections = listOf(Pair(null, options))
        onOptionClick = onClick
    }
    /**
     * Keys are set per constant rather than taken from the name, so EDIT_AUDIO's key is edit, and
     * renaming a constant leaves its key unchanged.
     */
    enum class Option(
        val key: String
    ) {
        EDIT_BACKGROUND_MUSIC("edit_background_track"),
        ADD_BACKGROUND_MUSIC("add_background_track"),
        EDIT_AUDIO("edit"),
        RENAME("rename"),
        DELETE("delete"),
        EXPORT("export"),
    }

    companion object {

    }

    override fun toOption(option: Option) = when (option) {
        Option.EDIT_BACKGROUND_MUSIC -> Item.Option(
            title = getString(R.string.bgmusic_edit_background_music),
            iconRes = R.drawable.ic_segment_add_bg_music
        )
        Option.ADD_BACKGROUND_MUSIC -> Item.Option(
            title = getString(R.string.add_background_track),
            iconRes = R.drawable.ic_segment_add_bg_music
        )

        Option.EDIT_AUDIO -> Item.Option(
            title = getString(R.string.editingtools_editaudio),
            iconRes = R.drawable.ic_segment_split
        )

        Option.RENAME -> Item.Option(
            title = getString(R.string.rename),
            iconRes = R.drawable.ic_segment_rename,
        )

        Option.DELETE -> Item.Option(
            title = getString(R.string.permanently_delete),
            textColorRes = R.color.redDeleteColor,
            iconRes = R.drawable.ic_segment_delete
        )

        Option.EXPORT -> Item.Option(
            title = getString(R.string.s_export_audio),
            iconRes = R.drawable.ic_segment_export_audio,
        )
    }
}
