/*
 * Turns each sponsorship action into a labelled bottom-sheet item with an icon. The shared
 * bottom-sheet base renders the items and calls toOption for each one. REMOVE and DELETE are both
 * shown in red with the same circle-x icon, which marks them as destructive. RE_RECORD and RESTORE
 * use the default text colour.
 */
package anchor.view.sponsorships

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import fm.anchor.android.R

class SponsorshipOptionsDialog : AnchorBottomSheetDialogFragment<SponsorshipOptionsDialog.Option>() {
    enum class Option {
        RE_RECORD, RESTORE, REMOVE, DELETE
    }

    /**
     * The when covers all four enum values, so adding a new Option will not compile until it is
     * mapped here.
     */
    override fun toOption(option: Option): Item.Option =
        when (option) {
            Option.RE_RECORD -> {
                Item.Option(
                    getString(R.string.re_record_ad),
                    iconRes = R.drawable.ic_re_record_ad
                )
            }
            Option.RESTORE -> {
                Item.Option(
                    getString(R.string.restore_host_read_ad),
                    iconRes = R.drawable.ic_restore_sponsorship
                )
            }
            Option.REMOVE -> {
                Item.Option(
                    getString(R.string.remove_this_host_read_ad),
                    textColorRes = R.color.redDeleteColor,
                    iconRes = R.drawable.ic_circle_x
                )
            }
            Option.DELETE -> {
                // Deleting an ended campaign is destructive too, so it is red as well.
                Item.Option(
                    getString(R.string.delete_sponsorship_button),
                    textColorRes = R.color.redDeleteColor,
                    iconRes = R.drawable.ic_circle_x
                )
            }
        }

    companion object
}
