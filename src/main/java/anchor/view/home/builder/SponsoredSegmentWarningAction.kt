/*
 * Builds and shows an alert that warns about the cold start preroll for a sponsored segment. Its
 * one OK button dismisses the dialog through CsprWarningDialogAction.
 */
package anchor.view.home.builder

import anchor.view.dialogs.fragments.AlertDialogFragment
import fm.anchor.android.R

/**
 * Shows the cold start preroll warning dialog for a sponsored segment.
 */
internal class SponsoredSegmentWarningAction(private val adapter: EpisodeBuilderAdapter) : () -> Unit {
    override fun invoke() {
        val dialog = AlertDialogFragment
            .Builder(adapter.context)
            .setTitle(adapter.context.getString(R.string.cold_start_preroll_warning_dialog_title))
            .setMessage(adapter.context.getString(R.string.cold_start_preroll_warning_dialog_body))
            .setPositiveButtonText(adapter.context.getString(R.string.s_ok))
            .build()
        dialog.setOnPositiveClickListener(CsprWarningDialogAction)
        // Each call builds a new dialog instance and shows it through the adapter's fragment
        // manager.
        dialog.showDialog(adapter.fragmentManager)
    }
}
