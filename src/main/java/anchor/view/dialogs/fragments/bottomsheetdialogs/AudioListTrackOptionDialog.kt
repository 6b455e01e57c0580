package anchor.view.dialogs.fragments.bottomsheetdialogs

import androidx.annotation.StringRes
import fm.anchor.android.R

class AudioListTrackOptionDialog : AnchorBottomSheetDialogFragment<AudioListTrackOptionDialog.Option>() {

    companion object

    sealed class Option {
        /**
         * The caller supplies the title, but the star icon is the same whatever text is passed.
         */
        class ToggleFavorite(
            @StringRes val titleStringResId: Int
        ) : Option()

        class Rename : Option()

        class Delete(
            @StringRes val titleStringResId: Int
        ) : Option()
    }

    /**
     * The when over the sealed class is exhaustive, so each new Option subclass needs its own
     * branch here.
     */
    override fun createOption(option: Option) = when (option) {
        is Option.ToggleFavorite -> Item.Option(
            title = getString(option.titleStringResId),
            iconRes = R.drawable.ic_star_inactive
        )

        is Option.Rename -> Item.Option(
            title = getString(R.string.rename),
            iconRes = R.drawable.ic_segment_rename
        )

        is Option.Delete -> Item.Option(
            title = getString(option.titleStringResId),
            titleTintColor = R.color.red_dialog_delete,
            iconRes = R.drawable.ic_segment_delete
        )
    }
}
