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

    // The builder form the ad cue point markers use: a title, options added one by one, the
    // current one named by its title, then show with the listener for the picked option.
    private var builderTitle: String? = null
    private val builderOptions = ArrayList<Option<T>>()

    fun setTitle(title: String) = apply { builderTitle = title }

    /** Adds an option; [backgroundRes] is the row background the caller names, which the rows here do not take. */
    fun addOption(title: String, data: T, @androidx.annotation.DrawableRes backgroundRes: Int) = apply {
        builderOptions.add(Option(title, false, data))
    }

    /** Marks the option titled [title] as the current one. */
    fun setCurrentSelection(title: String) = apply {
        builderOptions.replaceAll { it.copy(isSelected = it.title == title) }
    }

    /** Shows the built options under the title; a pick goes to [listener] and closes the dialog. */
    fun show(manager: androidx.fragment.app.FragmentManager, tag: String, listener: (Option<T>) -> Unit) {
        val header = builderTitle?.let { Item.Header.Image(it, null, null, false) }
        sections = listOf(header to builderOptions.toList())
        onOptionClick = { option ->
            listener(option)
            dismiss()
        }
        show(manager, tag)
    }

    companion object {
        /** A dialog listing each section's header, then its options. */
        fun <T> newInstance(sections: List<Pair<Item.Header?, List<Option<T>>>>): SelectOptionDialog<T> =
            SelectOptionDialog<T>().apply { this.sections = sections }
    }
}
