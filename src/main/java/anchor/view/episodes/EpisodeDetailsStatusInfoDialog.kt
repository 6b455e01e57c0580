/*
 * Bottom-sheet dialog listing help options about episode status. The factory builds one headerless
 * section of options, and the base fragment turns each option into a labelled, iconed item through
 * toOption.
 */
package anchor.view.episodes

import anchor.view.dialogs.fragments.bottomsheetdialogs.AnchorBottomSheetDialogFragment
import fm.anchor.android.R

class EpisodeDetailsStatusInfoDialog : AnchorBottomSheetDialogFragment<EpisodeDetailsStatusInfoDialog.Option>() {

    companion object {

        fun newInstance(putSponsorshipItems: Boolean): EpisodeDetailsStatusInfoDialog {

            val dialog = EpisodeDetailsStatusInfoDialog()
            // The distribution FAQ is always listed first; with sponsorship items the order
            // becomes distribution, sponsorships, tips.
            val items = arrayListOf(Option.DISTRIBUTION_FAQ)
            if (putSponsorshipItems) {
                items.apply {
                    add(Option.SPONSORSHIPS_FAQ)
                    add(Option.TIPS_ON_GROWING_REVENUE)
                }
            }
            // A null header means the options appear as a single untitled section.
            dialog.sections = listOf<Pair<Item.Header?, List<Option>>>(null to items)

            return dialog
        }
    }

    enum class Option {
        SPONSORSHIPS_FAQ, DISTRIBUTION_FAQ, TIPS_ON_GROWING_REVENUE

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The `when` covers every enum value, so a new option needs a branch here. getString needs the
     * fragment attached to a context.
     */
    override fun toOption(option: Option): AnchorBottomSheetDialogFragment.Item.Option {

        return when(option) {
            Option.SPONSORSHIPS_FAQ -> AnchorBottomSheetDialogFragment.Item.Option(
                    getString(R.string.sponsorships_faq), iconRes = R.drawable.ic_sponsorships_faq)
            Option.DISTRIBUTION_FAQ -> AnchorBottomSheetDialogFragment.Item.Option(
                    getString(R.string.distribution_faq), iconRes = R.drawable.ic_distribution_faq)
            Option.TIPS_ON_GROWING_REVENUE -> AnchorBottomSheetDialogFragment.Item.Option(
                    getString(R.string.tips_on_growing_revenue), iconRes = R.drawable.ic_revenue_tip)
        }

    }


}
