/*
 * Maps the one block user choice to a row with its title and icon; the class has no factory or
 * listener setter of its own, only an empty companion.
 */
package anchor.view.dialogs.fragments.bottomsheetdialogs

import fm.anchor.android.R

class OtherUserProfileDialog : AnchorBottomSheetDialogFragment<OtherUserProfileDialog.Option>(){

    /**
     * Only one option exists.
     */
    override fun toOption(value: Option): Item.Option = when (value) {
        Option.BLOCK_USER -> Item.Option(
            title = getString(R.string.block_user),
            iconRes = R.drawable.ic_circle_x
        )
    }

    enum class Option{
        BLOCK_USER,
    }

    companion object
}
