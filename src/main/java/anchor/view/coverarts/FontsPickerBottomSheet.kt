/*
 * A bottom sheet that lists every font in FontCatalog, drawing each row in its own typeface and
 * putting a check icon on the selected font. onCreateView inflates and keeps the view binding.
 * onViewCreated reads the INITIAL_FONT argument to pick the selection, builds the adapter, hands
 * row clicks to FontItemClickListener along with the adapter and this sheet, and scrolls to the
 * selected row. listener holds the callback that newInstance supplies.
 */
package anchor.view.coverarts

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fm.anchor.android.databinding.FontsPickerBottomSheetBinding
import fm.anchor.android.R
import listeners.FontItemClickListener
import common.FontCatalog

class FontsPickerBottomSheet : BottomSheetDialogFragment() {

    private var binding: FontsPickerBottomSheetBinding? = null

    /**
     * This defaults to the first catalog font until onViewCreated resolves the argument. first()
     * throws if the catalog is empty.
     */
    var selectedFont = FontCatalog.fonts.first()

    var listener: (value: FontCatalog.FontItem) -> Unit = { }

    companion object {
        private const val INITIAL_FONT = "INITIAL_FONT"

        /** A picker that hands the chosen font to [listener]. */
        fun newInstance(listener: (FontCatalog.FontItem) -> Unit) = FontsPickerBottomSheet().also { it.listener = listener }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FontsPickerBottomSheetBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // After this runs, the binding!! calls in onViewCreated would throw, so they rely on
        // running between onCreateView and onDestroy.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument becomes "" and is matched against the font keys. If no key matches,
        // for example an unknown key, the selection falls back to the first font.
        selectedFont = FontCatalog.fonts.firstOrNull { it.key == (arguments?.getString(INITIAL_FONT) ?: "") } ?: FontCatalog.fonts.first()

        val adapter = object : ArrayAdapter<FontCatalog.FontItem>(
            requireContext(),
            R.layout.font_picker_row,
            FontCatalog.fonts
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                return super.getView(position, convertView, parent).also { row: View ->
                    row as TextView
                    row.typeface = getItem(position)?.typeface
                    // Using 0 clears the end drawable. A recycled convertView row therefore does
                    // not keep a check left over from another font.
                    val resource = if (selectedFont == getItem(position)) R.drawable.encore_icon_check_alt_fill_24 else 0
                    row.setCompoundDrawablesWithIntrinsicBounds(0, 0, resource, 0)
                }
            }
        }

        binding!!.listView.adapter = adapter
        binding!!.listView.onItemClickListener = FontItemClickListener(adapter, this)
        val position = FontCatalog.fonts.indexOf(selectedFont)
        if (position != -1) {
            binding!!.listView.setSelection(position)
        }
    }
}
