package anchor.view.dialogs.fragments.bottomsheetdialogs

class SelectOptionDialog<T> : AnchorBottomSheetDialogFragment<SelectOptionDialog.Option<T>>() {

    data class Option<T>(
        val title: String,
        val isSelected: Boolean,
        val data: T,
    ) {
        /** The form the language list builds its options in. */
        constructor(displayName: String, value: T, optionIsSelected: Boolean) : this(displayName, optionIsSelected, value)
    }

    override fun toOption(value: Option<T>): Item.Option {
        /**
         * data never reaches the row, which gets no icon.
         */
        return Item.Option(
            title = value.title,
            selected = value.isSelected,
        )
    }

    fun setOnItemSelectedListener(listener: (Option<T>) -> Unit) {
        onOptionClick = listener
    }

    fun setOnHeaderClickListener(listener: (Item.Header) -> Unit) {
        onHeaderClick = listener
    }

    companion object {
        /** A dialog listing each section's header, then its options. */
        fun <T> newInstance(sections: List<Pair<Item.Header?, List<Option<T>>>>): SelectOptionDialog<T> =
            SelectOptionDialog<T>().apply { this.sections = sections }
    }
}
