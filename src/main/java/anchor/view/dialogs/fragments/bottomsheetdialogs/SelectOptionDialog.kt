package anchor.view.dialogs.fragments.bottomsheetdialogs

class SelectOptionDialog<T> : AnchorBottomSheetDialogFragment() {

    data class Option<T>(
        val title: String,
        val isSelected: Boolean,
        val data: T,
    )

    override fun buildOption(option: Any): Item.Option {
        /**
         * T is erased at runtime, so only Option<*> can be checked here. data never reaches the
         * row, which gets no icon.
         */
        option as Option<*>

        return Item.Option(
            label = option.title,
            isSelected = option.isSelected,
        )
    }

    companion object
}
