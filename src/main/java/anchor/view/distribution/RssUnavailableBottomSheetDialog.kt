/*
 * Bottom-sheet dialog that reports RSS as unavailable. Analytics is injected on attach, and the
 * view is inflated with a single button that dismisses the sheet. Each view creation logs a screen
 * event using the actor's analytics location. The binding is released in `onDestroy`.
 */
package anchor.view.distribution

import anchor.view.dialogs.fragments.BaseDialogFragment
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import fm.anchor.android.databinding.RssUnavailableBottomSheetDialogBinding
import javax.inject.Inject
import anchor.util.analytics.Analytics
import di.appComponent

class RssUnavailableBottomSheetDialog : BaseDialogFragment() {

    /**
     * Must be assigned before `onCreateView` runs; otherwise reading `analyticsLocation` throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var actor: DistributionInfoActor

    @Inject
    lateinit var analytics: Analytics

    private var binding: RssUnavailableBottomSheetDialogBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting in `onAttach` makes `analytics` available by the time `onCreateView` tracks
        // the screen.
        appComponent(requireContext()).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = RssUnavailableBottomSheetDialogBinding.inflate(inflater, container, false).apply {
            rssUnavailableBottomSheetButton.setOnClickListener {
                dismiss()
            }
        }
        analytics.trackScreen("rss_unavailable", mapOf("location" to actor.analyticsLocation))
        return binding!!.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Returning a `BottomSheetDialog` is what makes the inflated view appear as a sheet rather
        // than a centered dialog.
        return BottomSheetDialog(requireContext())
    }

    companion object
}
