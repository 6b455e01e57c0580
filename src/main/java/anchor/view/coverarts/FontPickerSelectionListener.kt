/*
 * Callback for a font sheet: setting the view's font updates textOptions and redraws through its
 * setters, then it logs the choice and dismisses the sheet.
 */
package anchor.view.coverarts

import anchor.util.analytics.Analytics
import common.FontCatalog

class FontPickerSelectionListener(private val view: CoverArtAddTextView, private val sheet: FontsPickerBottomSheet) : Function1<FontCatalog.FontItem, Unit> {
    override fun invoke(font: FontCatalog.FontItem) {
        view.currentFont = font
        Analytics.logEvent("cover_art_text_font_selected", mapOf(
            "font" to font.name
        ))
        sheet.dismiss()
    }
}
