package anchor.view.dialogs.fragments.bottomsheetdialogs

import fm.anchor.android.R

class VoiceMessageDialog : AnchorBottomSheetDialogFragment() {

    /**
     * Each key is separate from the entry name (HIDE maps to "delete"), so renaming an entry
     * leaves its key unchanged.
     */
    enum class Option(val key: String) {
        VIEW_USER("view_sender_profile"),
        EXPORT_AUDIO("export"),
        BLOCK_USER("block_user"),
        HIDE("delete"),
    }

    override fun toOption(item: Any?): Item.Option {
        // Items must be Option entries; any other type fails the cast here.
        item as Option
        return when (item) {
            Option.VIEW_USER -> Item.Option(
                getString(R.string.view_senders_profile),
                icon = R.drawable.ic_user_bust,
            )

            Option.EXPORT_AUDIO -> Item.Option(
                getString(R.string.s_export_audio),
                icon = R.drawable.ic_segment_export_audio,
            )

            Option.BLOCK_USER -> Item.Option(
                getString(R.string.block_user),
                icon = R.drawable.ic_circle_x,
            )

            // Labelled as permanently hiding, and drawn in red like a delete.
            Option.HIDE -> Item.Option(
                getString(R.string.permanently_hide),
                textColor = R.color.redDeleteColor,
                icon = R.drawable.ic_segment_delete,
            )
        }
    }

    companion object
}
