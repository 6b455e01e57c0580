package listeners

import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import anchor.view.coverarts.FontsPickerBottomSheet
import common.FontCatalog

/** A tapped row of the font picker: the sheet's listener gets the font, and the sheet closes. */
class FontItemClickListener(
    private val adapter: ArrayAdapter<FontCatalog.FontItem>,
    private val sheet: FontsPickerBottomSheet,
) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        adapter.getItem(position)?.let { font ->
            sheet.selectedFont = font
            sheet.listener(font)
        }
        sheet.dismiss()
    }
}
