/*
 * Shows the trailer's microphone-permission step and reports its outcome through the
 * activity-scoped TrailerFlowViewModel. A tap on the button asks for microphone access through
 * PermissionHelper using the host BaseActivity. A grant posts MicrophonePermissionGranted. A
 * denial opens a dialog whose positive option asks again and whose negative option posts Dismiss.
 * The host activity turns those events into screen changes or finishing, and it reads this
 * fragment's binding to animate its views out.
 */
package anchor.view.trailers

import anchor.BaseActivity
import anchor.view.BaseFragment
import anchor.view.dialogs.fragments.AlertDialogFragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider

import fm.anchor.android.databinding.FragmentTrailerMicrophonePermissionBinding

import extensions.withEncoreThemedContext

import fm.anchor.android.R

import helpers.PermissionHelper
import common.AnalyticsLogger

import javax.inject.Inject

import anchor.util.analytics.Analytics
import anchor.extensions.viewBinding

class MicrophonePermissionFragment : BaseFragment(R.layout.fragment_trailer_microphone_permission) {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * The view model is shared with the host activity; the factory is read lazily, so injection in
     * onCreate happens before its first use.
     */
    private val flowViewModel by activityViewModels<TrailerFlowViewModel> { viewModelFactory }
    /**
     * The binding is public because the host activity targets these views in its exit transition.
     */
    val binding by viewBinding(FragmentTrailerMicrophonePermissionBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component().inject(this)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // The inflater is cloned onto a themed context so this layout inflates with that theme.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(requireContext().withEncoreThemedContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.sharedTracker.trackEvent("podcast_trailer_microphone_permission", null)

        binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        binding.enableMicrophoneButton.setOnClickListener {
            requestPermission()
        }
    }

    private fun requestPermission() {
        // The host context must be a BaseActivity; the cast throws otherwise, including when the
        // fragment is detached.
        PermissionHelper.requestMicrophonePermission(context as BaseActivity) { granted ->
            if (granted) {
                flowViewModel.postNavigationEvent(TrailerFlowViewModel.NavigationEvent.MicrophonePermissionGranted)
            } else {
                showFailedToEnableMicrophonePermissionDialog()
            }
        }
    }

    private fun showFailedToEnableMicrophonePermissionDialog() {
        Analytics.sharedTracker.trackEvent("podcast_trailer_microphone_permission_dismiss_prompt", null)
        val builder = AlertDialogFragment.Builder(this)
        builder.setTitle(R.string.denied_microphone_permission_dialog_title)
        builder.setMessage(R.string.denied_microphone_permission_dialog_message)
        builder.setPositiveButtonText(R.string.enable_microphone)
        builder.setNegativeButtonText(R.string.not_right_now)
        builder.setMessageGravity(Gravity.START)
        val dialog = builder.build()
        // Retrying re-enters requestPermission, so a second denial shows this dialog again.
        dialog.onPositiveClickListener = {
            AnalyticsLogger.logEvent(
                "option",
                "enable_microphone",
                Analytics.sharedTracker,
                "podcast_trailer_microphone_permission_dismiss_prompt_option_tapped"
            )
            it.dismiss()
            requestPermission()
        }
        // Dismiss makes the host activity finish, which ends the flow.
        dialog.onNegativeClickListener = {
            AnalyticsLogger.logEvent(
                "option",
                "not_right_now",
                Analytics.sharedTracker,
                "podcast_trailer_microphone_permission_dismiss_prompt_option_tapped"
            )
            it.dismiss()
            flowViewModel.postNavigationEvent(TrailerFlowViewModel.NavigationEvent.Dismiss)
        }
        dialog.showDialog(parentFragmentManager)
    }
}
