/*
 * Builds and shows a bottom sheet that explains one analytics figure. It inflates the dialog
 * layout, sets the title from a string resource and the value from an optional count, and wires
 * the close button and an optional learn-more button. It then sets the inflated root as the
 * sheet's content and shows it.
 */
package anchor.view.analytics.modals

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import fm.anchor.android.databinding.UpdatingLiveNoteDialogBinding
import i0.LearnMoreClickListener
import android.content.Context
import q.CounterFormatter
import anchor.service.prefs.FeatureFlag

fun showAnalyticsModal(
    context: Context,
    @StringRes descriptionRes: Int,
    infoValue: Int? = null,
    showUpdatingLiveNote: Boolean = false,
    isLink: Boolean = false,
    url: String? = null,
) {
    // The live note is shown only when the caller asks for it and the feature flag is enabled; if
    // either is false, the note is hidden.
    val shouldShowUpdatingLiveNote =
        showUpdatingLiveNote && FeatureFlag.NRT_UPDATING_LIVE_INDICATOR.isEnabled
    // The sheet is created before inflation so that the close button's listener can dismiss it.
    val modal = BottomSheetDialog(context)
    val layout = UpdatingLiveNoteDialogBinding.inflate(LayoutInflater.from(context)).apply {
        // isLink (hide the value) is applied only when url is given; otherwise the value keeps its
        // layout visibility.
        url?.let {
            learnMoreButton.visibility = View.VISIBLE
            analyticsKpiDetailsValue.visibility = if (isLink) View.GONE else View.VISIBLE
            learnMoreButton.setOnClickListener(LearnMoreClickListener(context, it))
        }
        title.setText(descriptionRes)
        // A null infoValue sets the text to null, leaving the value blank.
        analyticsKpiDetailsValue.text = infoValue?.let {
            CounterFormatter.format(it)
        }
        closeButton.setOnClickListener { modal.dismiss() }
        updatingLiveNote.visibility =
            if (shouldShowUpdatingLiveNote) View.VISIBLE else View.GONE
    }
    modal.setContentView(layout.root)
    modal.show()
}
