/*
 * An alert dialog that blocks or warns the user based on an app access-control state.
 * onDialogReady sets cancelability, title and button labels from the state, then branches on its
 * type. The update-type states show the update layout, and their positive button opens the store
 * listing for this package. The logout-required state shows its own message: its positive button
 * opens the state's URL, its negative button opens the show switcher when there is a warning, and
 * dismissal logs the user out. Each of these actions is tracked through Analytics.
 */
package anchor.view.dialogs

import anchor.MainActivityViewModel
import anchor.MainActivityViewModel.AppAccessControlState
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.myprofile.PodcastShowSwitcherBottomSheet
import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import fm.anchor.android.databinding.ForcedUpdateDialogBinding
import anchor.util.analytics.Analytics
import common.LogoutHelper
import util.UrlLauncher

class ForcedUpgradeDialog(
    private val state: MainActivityViewModel.AppAccessControlState.MessagedState?
) : AlertDialogFragment() {
    /** The system re-creates a shown dialog through this; BaseDialogFragment.onCreate dismisses it, as it has no state. */
    constructor() : this(null)

    private lateinit var forcedUpdateDialogBinding: ForcedUpdateDialogBinding

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        // A dialog re-created through the no-argument constructor has no state, so nothing is
        // configured.
        state ?: return
        forcedUpdateDialogBinding = ForcedUpdateDialogBinding.inflate(LayoutInflater.from(requireContext()))
        isCancelable = state.isDismissible

        forcedUpdateDialogBinding.title.text = context?.getText(state.titleStringResId)

        state.positiveButtonStringResId?.also { setPositiveButtonText(it) }
        state.negativeButtonStringResId?.also { setNegativeButtonText(it) }
        state.externalButtonStringResId?.also { setExternalBottomButtonText(it) }

        when {
            // The title is set on the binding, but the binding's root is added only in this
            // branch. A state type not matched by this when gets button labels but no content or
            // click handlers.
            state is AppAccessControlState.DismissibleState || state is AppAccessControlState.BlockingState ||
                state is AppAccessControlState.UnblockedState -> {
                addContentView(forcedUpdateDialogBinding.root)
                onPositiveClickListener = {
                    UrlLauncher.launch(requireContext(), "market://details?id=" + requireContext().packageName, true)
                }
            }

            // This branch sets the title directly on the dialog, because the binding holding the
            // title is never added here.
            state is AppAccessControlState.LogoutRequiredState -> {
                setTitle(state.titleStringResId)
                setMessageText(state.message, false)
                onPositiveClickListener = {
                    Analytics.sharedTracker.trackEvent(
                        "finish_setup_button_tapped",
                        mapOf("screen_name" to "switcher_unfinished_blocking_modal")
                    )
                    UrlLauncher.launch(requireContext(), state.url, true)
                }
                // Without a warning no negative handler is set, even if the state supplies a
                // negative button label.
                if (state.hasWarning) {
                    onNegativeClickListener = {
                        Analytics.sharedTracker.trackEvent(
                            "show_list_button_tapped",
                            mapOf("screen_name" to "switcher_unfinished_blocking_modal")
                        )
                        PodcastShowSwitcherBottomSheet().showDialog(parentFragmentManager)
                    }
                }
                // Whatever closes the dialog, the dismiss listener tracks the event and then logs
                // the user out through LogoutHelper.
                onDismissListener = {
                    Analytics.sharedTracker.trackEvent(
                        "logout_button_tapped",
                        mapOf("screen_name" to "switcher_unfinished_blocking_modal")
                    )
                    LogoutHelper.logout(requireContext())
                }
            }
        }
    }
}
