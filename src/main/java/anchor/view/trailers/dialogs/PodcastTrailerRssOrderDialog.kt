/*
 * Shows a non-cancelable prompt asking where a podcast trailer sits in the RSS feed, and runs the
 * chosen option through the nested view model. Picking today's date just dismisses the dialog.
 * Picking the oldest episode calls the view model, which reports loading, success or error through
 * a live-data object the dialog observes. Loading shows progress on the negative button, success
 * dismisses, and error swaps the content for a retry screen.
 */
package anchor.view.trailers.dialogs

import anchor.api.util.LoadingState
import anchor.api.util.LoadingStateLiveData
import anchor.api.util.NetworkResponse
import di.appComponent
import anchor.repositories.StationRepo
import anchor.util.analytics.Analytics
import anchor.view.AnchorViewModel
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.os.Bundle
import android.view.Gravity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import fm.anchor.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch

class PodcastTrailerRssOrderDialog : AlertDialogFragment() {
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: PodcastTrailerRssOrderViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Analytics.logScreen("podcast_trailer_rss_publish_date_prompt")
        // Injection must run before the view model lookup below, since reading the lateinit
        // factory first would throw.
        appComponent(requireContext()).inject(this)

        val vm = ViewModelProviders.of(this, viewModelFactory).get(PodcastTrailerRssOrderViewModel::class.java)
        viewModel = vm

        // The fragment is the lifecycle owner here, so updates stop once the fragment is
        // destroyed.
        vm.loadingLiveData.observe(this, Observer { when (it.loadingState) {
            LoadingState.LOADING -> setNegativeButtonLoading(true)
            LoadingState.SUCCESS -> dismiss()
            LoadingState.ERROR -> showErrorState()
        }})

        showRssFeedDialog()
    }

    private fun showRssFeedDialog() {
        setCancelable(false)
        setTitle(R.string.trailer_feed_placement_dialog_title)

        setMessage(R.string.trailer_feed_placement_dialog_message)
        setMessageGravity(Gravity.START)

        setPositiveButtonText(getString(R.string.use_todays_date))
        setPositiveButtonColor(ContextCompat.getColor(requireContext(), R.color.purpleColor))
        // This option makes no network call; keeping today's date needs no change on the server.
        setOnPositiveClickListener {
            logOptionTapped("todays_date")
            dismiss()
        }

        setNegativeButtonText(getString(R.string.make_trailer_the_oldest_episode))
        setOnNegativeClickListener {
            logOptionTapped("oldest_episode")
            viewModel.makePodcastTrailerEarliestEpisode()
        }
    }

    private fun showErrorState() {
        setTitle(getString(R.string.were_having_trouble_connecting))

        setMessage(R.string.please_double_check_your_connection_and_try_again)

        setPositiveButtonText(getString(R.string.retry))
        setPositiveButtonColor(ContextCompat.getColor(requireContext(), R.color.red_dialog_delete))
        setOnPositiveClickListener {
            logOptionTapped("retry")
            // The prompt is rebuilt before retrying, so the original buttons are back when the
            // request's loading state arrives.
            showRssFeedDialog()
            viewModel.makePodcastTrailerEarliestEpisode()
        }

        hideMessageProgress()
        setNegativeButtonText(null)
    }

    private fun logOptionTapped(option: String) {
        Analytics.trackEvent("podcast_trailer_rss_publish_date_prompt_option_tapped", mapOf(
            "option" to option))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Its repository comes from the injected factory, because this view model has no no-argument
     * constructor.
     */
    class PodcastTrailerRssOrderViewModel(private val stationRepo: StationRepo) : AnchorViewModel() {
        val loadingLiveData = LoadingStateLiveData<Boolean>()

        fun makePodcastTrailerEarliestEpisode() {
            // Loading is posted before the coroutine starts, so the button shows progress at once.
            loadingLiveData.loading()
            // Every response other than Success becomes an error. The true value is never read,
            // because the observer only checks loadingState.
            launch { stationRepo.makePodcastTrailerEarliestEpisode().let { when (it) {
                is NetworkResponse.Success -> loadingLiveData.success(true)
                else -> loadingLiveData.error()
            }}}
        }
    }
}
