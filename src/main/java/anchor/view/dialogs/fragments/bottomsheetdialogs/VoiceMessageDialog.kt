/*
 * Offers actions on a received voice message in a bottom sheet. The secondary constructor fills
 * one untitled section with every option and stores the click callback, and toOption maps each
 * option to its localized label and icon.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import anchor.api.CallIn
import fm.anchor.android.R

class VoiceMessageDialog() : AnchorBottomSheetDialogFragment<VoiceMessageDialog.Option>() {

    /** The audio list's form: every option for the voice message, with the pick handed to onClick. */
    constructor(@Suppress("UNUSED_PARAMETER") callIn: CallIn, onClick: (Option) -> Unit) : this() {
        // A null header gives a single untitled section, with the options in declaration order
        // from viewing the sender's profile to hiding.
        sections = listOf(Pair(null, Option.values().toList()))
        onOptionClick = onClick
    }

    enum class Option(val key: String) {
        VIEW_USER("view_sender_profile"),
        EXPORT_AUDIO("export"),
        BLOCK_USER("block_user"),
        /**
         * The key here is "delete", while the row reads as a permanent hide and is drawn in the
         * red delete colour.
         */
        HIDE("delete"),
    }

    override fun toOption(item: Option): Item.Option {
        return when (item) {
            Option.VIEW_USER -> Item.Option(
                getString(R.string.view_senders_profile),
                iconRes = R.drawable.ic_user_bust,
            )

            Option.EXPORT_AUDIO -> Item.Option(
                getString(R.string.s_export_audio),
                iconRes = R.drawable.ic_segment_export_audio,
            )

            Option.BLOCK_USER -> Item.Option(
                getString(R.string.block_user),
                iconRes = R.drawable.ic_circle_x,
            )

            Option.HIDE -> Item.Option(
                getString(R.string.permanently_hide),
                textColorRes = R.color.redDeleteColor,
                iconRes = R.drawable.ic_segment_delete,
            )
        }
    }

    companion object
}
