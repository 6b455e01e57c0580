/*
 * Shows the RSS opt-in bottom sheet and forwards its clicks, and its cancellation, to the actor.
 * It observes the actor's enable-button state to switch between a spinner, a retry label and the
 * default label, and it records a screen view each time its view is created. The binding exists
 * from onCreateView until onDestroy.
 */
package anchor.view.distribution

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import anchor.view.dialogs.fragments.BaseDialogFragment
import anchor.view.distribution.DistributionInfoViewModel.EnableRssButtonState.LOADING
import anchor.view.distribution.DistributionInfoViewModel.EnableRssButtonState.RETRY
import com.google.android.material.bottomsheet.BottomSheetDialog
import fm.anchor.android.databinding.RssBottomSheetBinding
import di.Injector
import anchor.extensions.observeNonNull
import fm.anchor.android.R
import javax.inject.Inject
import anchor.util.analytics.Analytics

class EnableRssBottomSheetDialogFragment() :
  BaseDialogFragment() {

  /**
   * The activity opens the sheet through this constructor; the actor is held only in a field, not
   * in arguments.
   */
  constructor(actor: DistributionInfoViewModel) : this() {
    this.actor = actor
  }

  /** Unset in a sheet the system re-created (no-argument constructor); BaseDialogFragment.onCreate dismisses that one. */
  private lateinit var actor: DistributionInfoActor
  /**
   * Dereferences binding with !!, so it is valid only between onCreateView and onDestroy.
   */
  private val enableButton
    get() = binding!!.rssBottomSheetEnableButton
  private var binding: RssBottomSheetBinding? = null
  @Inject lateinit var analytics: Analytics

  override fun onAttach(context: Context) {
    super.onAttach(context)
    Injector.component(requireContext()).inject(this)
  }

  /**
   * A cancel from a back press or an outside tap is reported to the actor just like the Not yet
   * button.
   */
  override fun onCancel(dialog: DialogInterface) {
    actor.onEnableRssNotYetClicked()
    super.onCancel(dialog)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = RssBottomSheetBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroy() {
    super.onDestroy()
    binding = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding!!.rssBottomSheetLink.setOnClickListener { actor.onRssPrivacyClicked() }
    enableButton.setOnClickListener { actor.onEnableRssButtonClicked() }
    binding!!.rssBottomSheetNotYetButton.setOnClickListener { actor.onEnableRssNotYetClicked() }
    // LOADING only turns on the spinner and keeps the current label, RETRY swaps in the retry
    // label, and every other state restores the enable label.
    actor.enableRssButtonState.observeNonNull(this) { state ->
      when (state) {
        LOADING -> {
          enableButton.showProgressIndicator = true
        }
        RETRY -> {
          enableButton.showProgressIndicator = false
          binding!!.rssBottomSheetEnableButton.text = this.getString(R.string.retry)
        }
        else -> {
          enableButton.showProgressIndicator = false
          binding!!.rssBottomSheetEnableButton.text = this.getString(R.string.distribution_info_enable_rss_enable_button)
        }
      }
    }
    analytics.trackScreen("enable_rss_feed", null)
  }

  /**
   * Returning a BottomSheetDialog makes the view from onCreateView appear as a bottom sheet.
   */
  override fun onCreateDialog(savedInstanceState: Bundle?) = BottomSheetDialog(requireContext())
}
