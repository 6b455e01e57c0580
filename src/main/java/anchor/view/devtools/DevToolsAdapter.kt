/*
 * Shows a list of developer-tool rows described by the sealed Item subclasses. getItemViewType
 * turns each Item subtype into a ViewType ordinal, and onCreateViewHolder turns that ordinal back
 * into a layout and a holder. Each holder's bind then casts the item to the matching subtype, so
 * the two `when` mappings must stay aligned. Clicks go to lambdas carried by the items, and the
 * adapter keeps no state beyond the list.
 */
package anchor.view.devtools

import anchor.view.utils.BaseRecyclerViewAdapter
import anchor.view.utils.BindViewHolder
import anchor.widget.AnchorTextView

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import extensions.inflate

import fm.anchor.android.R

import java.util.Objects

class DevToolsAdapter(override val items: List<Item>) : BaseRecyclerViewAdapter() {

    /**
     * The `when` covers every sealed subtype, so a new Item subclass will not compile until it
     * gets a ViewType; for example Item.CheckBox gives CHECK_BOX, ordinal 2.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is Item.Header -> ViewType.HEADER
        is Item.DropDown -> ViewType.DROP_DOWN
        is Item.CheckBox -> ViewType.CHECK_BOX
        is Item.Text -> ViewType.TEXT
    }.ordinal

    sealed class Item {
        class Header(val text: String) : Item()
        class DropDown(val options: List<String>, val selected: String, val onClick: () -> Unit) : Item()
        class CheckBox(val text: String, val subtitle: String, val isChecked: Boolean, val onClickListener: () -> Unit) : Item()
        class Text : Item()
    }

    enum class ViewType {
        HEADER,
        DROP_DOWN,
        CHECK_BOX,
        TEXT;

        companion object
    }

    /**
     * Finds the ViewType whose ordinal matches, so ordinal 1 gives DROP_DOWN and the drop-down
     * cell; a number matching no entry throws NotImplementedError.
     */
    override fun onCreateViewHolder(parent: ViewGroup, _viewType: Int) =
        when (ViewType.values().firstOrNull { it.ordinal == _viewType } ?: throw NotImplementedError()) {
            ViewType.HEADER -> HeaderViewHolder(parent.inflate(R.layout.dev_tools_header_cell))
            ViewType.DROP_DOWN -> DropDownViewHolder(parent.inflate(R.layout.dev_tools_drop_down_cell))
            ViewType.CHECK_BOX -> CheckBoxViewHolder(parent.inflate(R.layout.dev_tools_check_box_cell))
            ViewType.TEXT -> TextViewHolder(parent.inflate(R.layout.dev_tool_text_cell))
        }

    inner class HeaderViewHolder(view: View) : BindViewHolder<Any>(view) {
        override fun bind(position: Int, item: Any) {
            // The cast throws ClassCastException if the item at this position is not a Header.
            item as Item.Header
            (itemView as TextView).text = item.text
        }
    }

    inner class DropDownViewHolder(view: View) : BindViewHolder<Any>(view) {
        override fun bind(position: Int, item: Any) {
            item as Item.DropDown
            (itemView as TextView).text = item.selected
            // The listener is set on every bind so a reused row calls the current item's lambda.
            itemView.setOnClickListener { item.onClick() }
        }
    }

    inner class CheckBoxViewHolder(view: View) : BindViewHolder<Any>(view) {
        /**
         * The view is looked up as AnchorTextView but kept as a TextView.
         */
        val label: TextView = view.findViewById<AnchorTextView>(R.id.devToolsCheckBoxCellText)
        val checkBox: android.widget.CheckBox = view.findViewById(R.id.devToolsCheckBoxCellCheckBox)

        override fun bind(position: Int, item: Any) {
            item as Item.CheckBox
            // Label and checked state are set on each bind because the holder may be reused.
            label.text = item.text
            checkBox.isChecked = item.isChecked
            // The box cannot be clicked by itself, so its tick comes only from item.isChecked and
            // taps go to the row listener.
            checkBox.isClickable = false
            itemView.setOnClickListener { item.onClickListener() }
        }

    }

    inner class TextViewHolder(view: View) : BindViewHolder<Any>(view) {
        override fun bind(position: Int, item: Any) {
            item as Item.Text
            (itemView as TextView).text = null
            itemView.setOnClickListener { Objects.requireNonNull(item) }
        }
    }

}
