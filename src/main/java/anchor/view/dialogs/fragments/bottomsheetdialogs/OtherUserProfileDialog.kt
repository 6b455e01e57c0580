package anchor.view.dialogs.fragments.bottomsheetdialogs

import fm.anchor.android.R

class OtherUserProfileDialog : AnchorBottomSheetDialogFragment(){

    /**
     * Only one option exists, and casting any other type throws ClassCastException.
     */
    override fun buildOption(option: Any) = when (option as Option) {
        Option.BLOCK_USER -> Item.Option(
            label = getString(R.string.block_user),
            icon = R.drawable.ic_circle_x
        )
    }

    enum class Option{
        BLOCK_USER,
    }

    companion object
}
