/*
 * Offers three actions on one track (toggle favorite, rename, delete) as a single headerless
 * section and hands the chosen Option to the caller's callback. The secondary constructor builds
 * sections and wires onOptionClick, and toOption then turns each Option into the title, icon and
 * color it is drawn with.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import anchor.api.Track
import androidx.annotation.StringRes
import fm.anchor.android.R

class AudioListTrackOptionDialog() : AnchorBottomSheetDialogFragment<AudioListTrackOptionDialog.Option>() {

    /** The audio list's form: the track's options, with the pick handed to onClick. */
    constructor(track: Track, onClick: (Option) -> Unit) : this() {
        // isFavorite is compared with true, so a null value counts as not favorite and the entry
        // offers to favorite the track.
        val favoriteTitle = if (track.isFavorite == true) R.string.s_unfavorite else R.string.s_favorite
        sections = listOf(Pair(null, listOf(Option.ToggleFavorite(favoriteTitle), Option.Rename(), Option.Delete(R.string.delete))))
        onOptionClick = onClick
    }

    companion object {}

    sealed class Option {
        class ToggleFavorite(
            @StringRes val titleStringResId: Int
        ) : Option()

        class Rename : Option()

        class Delete(
            @StringRes val titleStringResId: Int
        ) : Option()
    }

    /**
     * ToggleFavorite keeps the same inactive star icon whichever title the constructor chose.
     */
    override fun toOption(option: Option) = when (option) {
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
            textColorRes = R.color.red_dialog_delete,
            iconRes = R.drawable.ic_segment_delete
        )
    }
}
