package anchor.view.dialogs.fragments.bottomsheetdialogs

import fm.anchor.android.R

class ImagePickerDialog() : AnchorBottomSheetDialogFragment<ImagePickerDialog.Option>() {

    /** A sheet of both options that closes on a choice and answers it to [onClick]. */
    constructor(onClick: (Option) -> Unit) : this() {
        sections = listOf(null to Option.values().toList())
        onOptionClick = { option ->
            dismiss()
            onClick(option)
        }
    }

    enum class Option {
        CAMERA, GALLERY
    }

    /**
     * Neither option sets an icon, so each entry shows just its title.
     */
    override fun toOption(value: Option): Item.Option = when (value) {
        Option.CAMERA -> Item.Option(
            title = getString(R.string.take_photo),
        )
        Option.GALLERY -> Item.Option(
            title = getString(R.string.choose_existing_photo),
        )
    }

    companion object {
        /** A sheet showing [sections], each a header (or none) and its options. */
        fun newInstance(sections: List<Pair<Item.Header?, List<Option>>>): ImagePickerDialog =
            ImagePickerDialog().apply { this.sections = sections }
    }
}
