/*
 * Shows what a show still needs for host-read ads, as a dialog whose message follows the view
 * model's eligibility state. The view model factory is injected in onAttach, and the lazy
 * viewModel is only read later, in onDialogReady. That method sets the title and an OK button that
 * dismisses, then collects eligibilityState. Each state it receives becomes text through describe
 * and replaces the whole message.
 */
package anchor.view.myprofile.money.views

import di.appComponent
import anchor.di.ViewModelFactory
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.myprofile.money.AmbassadorAdsEligibilityViewModel
import anchor.view.myprofile.money.hostreadads.AmbassadorAdsEligibilityState
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import fm.anchor.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * What a show still needs to run host-read ads: the listener and episode criteria that apply to it,
 * as the eligibility use case reports them. Only the visible criteria are listed.
 */
class AmbassadorAdsEligibilityDialog : AlertDialogFragment() {

    /**
     * Lateinit and set only by the inject call in onAttach. Reading viewModel before onAttach
     * would find the factory unset and throw.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: AmbassadorAdsEligibilityViewModel by viewModels { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        appComponent(context).inject(this)
    }

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        setTitle(R.string.ambassador_ads_eligibility_title)
        setPositiveButtonText(R.string.ok)
        setOnPositiveClickListener { it.dismiss() }
        // The collection runs in the fragment's lifecycleScope, so it ends when the fragment is
        // destroyed.
        lifecycleScope.launch {
            viewModel.eligibilityState.collect { setMessageText(describe(it)) }
        }
    }

    /**
     * Each criterion gives one line only when it is visible, and listOfNotNull drops the hidden
     * ones. With only the listener criteria visible, the message is that single line with no
     * newline. The episode line picks its "met" wording when the criteria are fulfilled.
     */
    private fun describe(state: AmbassadorAdsEligibilityState): String = listOfNotNull(
        if (state.isListenerCriteriaVisible) getString(
            R.string.ambassador_ads_listener_criteria,
            state.uniqueListeners, state.requiredListeners, state.listenerEligibilityPeriod,
        ) else null,
        if (state.isEpisodeCriteriaVisible) getString(
            if (state.isEpisodeCriteriaFulfilled) R.string.ambassador_ads_episode_criteria_met
            else R.string.ambassador_ads_episode_criteria,
            state.episodeEligibilityPeriod,
        ) else null,
    ).joinToString("\n")
}
