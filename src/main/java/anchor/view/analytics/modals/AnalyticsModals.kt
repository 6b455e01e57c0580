package anchor.view.analytics.modals

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.google.android.material.bottomsheet.BottomSheetDialog
import fm.anchor.android.databinding.UpdatingLiveNoteDialogBinding
import i0.LearnMoreClickListener
import j2.StringFormatter
import q.CounterFormatter
import anchor.service.prefs.FeatureFlag

fun showAnalyticsModal(
    context: StringFormatter,
    @StringRes titleRes: Int,
    count: Int? = null,
    showUpdatingLiveNote: Boolean = false,
    hideKpiDetails: Boolean = false,
    learnMoreUrl: String? = null,
) {
    // The live note needs both the caller's request and the enabled feature flag.
    val shouldShowUpdatingLiveNote =
        showUpdatingLiveNote && FeatureFlag.NRT_UPDATING_LIVE_INDICATOR.isEnabled
    val modal = BottomSheetDialog(context)
    val layout = UpdatingLiveNoteDialogBinding.inflate(LayoutInflater.from(context)).apply {
        // hideKpiDetails is applied only when learnMoreUrl is given; otherwise the value keeps its
        // layout visibility.
        learnMoreUrl?.let {
            learnMoreButton.visibility = View.VISIBLE
            analyticsKpiDetailsValue.visibility = if (hideKpiDetails) View.GONE else View.VISIBLE
            learnMoreButton.setOnClickListener(LearnMoreClickListener(context, it))
        }
        title.setText(titleRes)
        // A null count sets the text to null, leaving the value blank.
        analyticsKpiDetailsValue.text = count?.let {
            CounterFormatter.format(it)
        }
        // The click listener captures modal, which is why the dialog is created before inflation.
        closeButton.setOnClickListener { modal.dismiss() }
        updatingLiveNote.visibility =
            if (shouldShowUpdatingLiveNote) View.VISIBLE else View.GONE
    }
    modal.setContentView(layout.root)
    modal.show()
}
