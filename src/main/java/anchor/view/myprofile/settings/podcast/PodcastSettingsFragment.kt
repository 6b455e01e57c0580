/*
 * Edits a podcast's settings: it fills the inputs from the shared view model's station, tracks the
 * user's edits, validates them and sends only the changed values. onViewCreated wires the click
 * listeners and text watchers, then the observers. The currentUser observer fills the fields while
 * isBindingStation and switchChangeListener.enabled are set, so these programmatic changes are
 * neither logged as edits nor sent as Q&A updates. Through SettingsActivity.SettingsView it
 * exposes hasChangesToBeSaved, checkForSaveErrors and save, all built on the getSettingsChanges
 * snapshot. A cover change runs from changeCoverArtLauncher to viewModel.changeCoverArt, and
 * ChangeCoverArtLoadingListener reports its progress back through binding and loadPodcastImage.
 */
package anchor.view.myprofile.settings.podcast

import anchor.BaseActivity
import anchor.MainActivity
import anchor.api.model.PodcastCategory
import anchor.view.BaseFragment
import anchor.view.SimpleTextWatcher
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.dialogs.fragments.bottomsheetdialogs.SelectOptionDialog
import anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories.SelectPodcastCategoryDialog
import anchor.view.interactivity.blocked.BlockedUsersActivity
import anchor.view.myprofile.settings.SettingsActivity
import anchor.view.myprofile.settings.SettingsViewModel
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.Gravity
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentPodcastSettingsBinding
import anchor.util.analytics.Analytics
import common.LogoutHelper
import util.UrlLauncher
import anchor.extensions.viewBinding
import java.util.LinkedHashMap
import javax.inject.Inject
import a.ClientInfo
import extensions.updateText

class PodcastSettingsFragment : BaseFragment(R.layout.fragment_podcast_settings), SettingsActivity.SettingsView {
    /**
     * Public so ChangeCoverArtLoadingListener can toggle the image progress bar.
     */
    val binding by viewBinding(FragmentPodcastSettingsBinding::bind)
    /**
     * Held here rather than read back from the spinner text; set by the station load or the
     * category dialog, and read by getSettingsChanges.
     */
    private var selectedCategory: PodcastCategory? = null
    /**
     * Language code; stays "en" until a station supplies a non-null language.
     */
    private var language = "en"

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * activityViewModels returns the instance scoped to the host activity, so it outlives this
     * fragment's view. It is created lazily with viewModelFactory, which must be injected first.
     */
    private val viewModel: PodcastSettingsViewModel by activityViewModels { viewModelFactory }
    /**
     * While non-null it counts as an unsaved change and is sent with save; a successful save
     * resets it to null.
     */
    var pendingImageUri: Uri? = null

    /**
     * Attached to the Q&A switch only at the end of onViewCreated.
     */
    val switchChangeListener = SwitchChangeListener()

    // Set while the station observer fills the inputs, so those changes are not logged as edits.
    private var isBindingStation = false

    inner class SwitchChangeListener : CompoundButton.OnCheckedChangeListener {
        /**
         * Cleared while the station observer sets the switch, so that programmatic isChecked
         * changes do not reach the view model.
         */
        var enabled = true

        override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
            if (!enabled) return
            // Passes the raw checked state. getSettingsChanges sends the inverse as
            // hasOptedOutOfDefaultQA.
            viewModel.updateDefaultQuestionSettings(isChecked)
        }
    }

    /**
     * Registered as a field initializer because registerForActivityResult must run before the
     * fragment is started. The setup screen saves the new cover itself; false means it was left
     * without one, and nothing changes.
     */
    val changeCoverArtLauncher: ActivityResultLauncher<Unit> = registerForActivityResult(ChangeCoverArtContract()) { coverArtChanged ->
        if (coverArtChanged) {
            // The observer is bound to the view lifecycle, so loading updates stop once the view
            // is destroyed.
            viewModel.changeCoverArt().observe(viewLifecycleOwner, ChangeCoverArtLoadingListener(this))
        }
    }

    /**
     * Logs one event per text change, except changes made by setText when station data loads.
     */
    private inner class AnalyticsTextWatcher(val fieldName: String) : SimpleTextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // One event per text change, keyed by fieldName; nothing is logged while
            // isBindingStation is true.
            if (!isBindingStation) Analytics.logEvent("settings_input_changed", mapOf("field" to fieldName))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read, because the lazy delegate needs
        // viewModelFactory.
        component().inject(this)

        Analytics.logScreen("profile_tab_podcast_settings", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The image itself and the update button start the same cover-change flow.
        binding.podcastImage.setOnClickListener {
            launchChangeCoverArt()
        }
        binding.updatePodcastImageButton.setOnClickListener {
            launchChangeCoverArt()
        }
        binding.podcastCategorySpinner.setOnClickListener {
            showSelectCategoryDialog()
        }
        binding.podcastLanguageSpinner.setOnClickListener {
            // The current language code is passed in so the dialog knows the active choice.
            val dialog = DialogFactory.createSelectLanguageDialog(requireContext(), language, false)
            dialog.onOptionClick = { option ->
                language = option.data
                binding.podcastLanguageSpinner.text = ClientInfo.getLanguageName(language)
            }
            dialog.showDialog(parentFragmentManager)
        }
        binding.podcastInteractivitySettings.manageBlockedUsersRow.setOnClickListener {
            requireContext().startActivity(Intent(requireContext(), BlockedUsersActivity::class.java))
        }
        binding.yourCustomUrlInput.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each change to the text, typed or set by code, is sent for an availability
                // check. The results come back through customUrlEvents.
                viewModel.onCustomUrlTextChanged(s.toString())
            }
        })
        // This watcher is added after the availability watcher, so the check is requested before
        // the edit is logged.
        binding.yourCustomUrlInput.addTextChangedListener(AnalyticsTextWatcher("vanity_url"))
        binding.deletePodcast.setOnClickListener { showDeletePodcastDialog() }
        binding.podcastNameInput.addTextChangedListener(AnalyticsTextWatcher("podcast_name"))
        binding.podcastDescriptionInput.addTextChangedListener(AnalyticsTextWatcher("podcast_description"))
        binding.explicitContentSwitch.setOnCheckedChangeListener { _, _ -> }
        binding.podcastInteractivitySettings.manageBlockedUsersRow.visibility = View.GONE

        with(viewModel) {
            customUrlEvents.observeLiveData {
                // Check that we're not responding to previous user input
                if (it.url != binding.yourCustomUrlInput.text.toString()) {
                    binding.yourCustomUrlStatus.visibility = View.GONE
                    return@observeLiveData
                }

                when (it) {
                    is PodcastSettingsViewModel.CustomUrlEvent.UrlTooShort -> {
                        // A short URL shows no status; checkForSaveErrors enforces the minimum
                        // length on its own.
                        binding.yourCustomUrlStatus.visibility = View.GONE
                    }
                    is PodcastSettingsViewModel.CustomUrlEvent.UrlAvailable -> {
                        showUrlStatus(R.string.s_available, R.drawable.encore_icon_check_alt_fill_16)
                    }
                    is PodcastSettingsViewModel.CustomUrlEvent.UrlTaken -> {
                        showUrlStatus(R.string.taken, R.drawable.encore_icon_clear_16)
                    }
                    is PodcastSettingsViewModel.CustomUrlEvent.UrlInvalid -> {
                        showUrlStatus(R.string.url_cant_contain_special_chars, R.drawable.encore_icon_clear_16)
                    }
                }

            }

            currentUser.observeLiveData {
                // The fields come from viewModel.station, not from the emitted user. If there is
                // no station, only the website field is filled.
                viewModel.station?.let { station ->
                    isBindingStation = true
                    loadPodcastImage(station.imageUrl, station.fullResImageUrl)
                    // setText fires the url watchers, so loading the slug also triggers an
                    // availability check.
                    binding.yourCustomUrlInput.setText(station.vanitySlug)
                    binding.podcastNameInput.updateText(station.name.orEmpty())
                    binding.podcastAuthorInput.updateText(station.authorName.orEmpty())
                    binding.podcastDescriptionInput.updateText(station.description.orEmpty())
                    // Stored as well as displayed, so an unchanged category is not reported as a
                    // change.
                    selectedCategory = station.podcastCategory
                    binding.podcastCategorySpinner.text = station.podcastCategory?.display
                    // A null language keeps the previous code.
                    language = station.language ?: language
                    binding.podcastLanguageSpinner.text = ClientInfo.getLanguageName(language)
                    binding.explicitContentSwitch.isChecked = station.isExplicit == true
                    
                    switchChangeListener.enabled = false
                    // A null opt-out counts as not opted out, so the switch shows as on.
                    binding.podcastInteractivitySettings.includeQnAAutomaticallySwitch.isChecked = station.hasOptedOutOfDefaultQA != true
                    switchChangeListener.enabled = true
                    // Reset only after every field is set, so the analytics watchers skip all of
                    // them.
                    isBindingStation = false
                }

                // The website comes from the user, not the station, and is filled even when there
                // is no station.
                binding.yourWebsiteInput.updateText(it.url.orEmpty())
            }

            saveStateObservable.observeLifecycleAware {
                // Once the save succeeds the pending image no longer counts as an unsaved change.
                if (it == SettingsViewModel.SaveState.Success) {
                    pendingImageUri = null
                }
            }

            nameNotAllowedEvents.observeLifecycleAware {
                // The error dialog's positive button closes it and opens a help article in the
                // browser.
                DialogFactory.createPodcastNameDenyListErrorDialog(requireContext()).apply {
                    onPositiveClickListener = { dialog ->
                        dialog.dismiss()

                        UrlLauncher.openUrl(
                            this@PodcastSettingsFragment.requireContext(),
                            "https://help.example/hc/articles/12584441279131"
                        )
                    }
                    showDialog(this@PodcastSettingsFragment.parentFragmentManager)
                }
            }

            events.observeLifecycleAware { event ->
                when (event) {
                    PodcastSettingsViewModel.Event.ViewBlockedUsers -> {
                        // Opens the blocked-users list as a new activity.
                        startActivity(Intent(requireContext(), BlockedUsersActivity::class.java))
                    }
                    is PodcastSettingsViewModel.Event.Logout -> {
                        LogoutHelper.logout(requireContext(), event.reason)
                    }
                    PodcastSettingsViewModel.Event.GenericError -> {
                        // Generic failure: a dialog with a single close button.
                        AlertDialogFragment.Builder(requireContext()).apply {
                            setTitle(R.string.something_went_wrong)
                            setMessage(R.string.please_check_your_internet_connection_and_try_again)
                            setPositiveButtonText(R.string.s_close)
                        }.build().showDialog((this@PodcastSettingsFragment.context as BaseActivity).supportFragmentManager)
                    }
                    PodcastSettingsViewModel.Event.MainActivityShowProfile -> {
                        MainActivity.showProfile(requireContext())
                    }
                    else -> {}
                }
            }
        }

        // Attached after the observers are registered. The enabled flag still guards the later
        // programmatic sets.
        binding.podcastInteractivitySettings.includeQnAAutomaticallySwitch.setOnCheckedChangeListener(switchChangeListener)
    }

    private fun launchChangeCoverArt() {
        // The tap is logged before the setup screen is launched.
        Analytics.logEvent("settings_button_tapped", mapOf("button" to "change_podcast_image"))

        changeCoverArtLauncher.launch(Unit)
    }

    private fun showUrlStatus(@StringRes textRes: Int, @DrawableRes icon: Int) {
        binding.yourCustomUrlStatus.visibility = View.VISIBLE
        // The zeros clear the other compound drawables, so only the start icon shows.
        binding.yourCustomUrlStatus.setText(textRes)
        binding.yourCustomUrlStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
    }

    /**
     * Called both when station data loads and after a cover change. A null fullResImageUrl hides
     * the download button; otherwise the button opens that URL.
     */
    fun loadPodcastImage(imageUrl: String?, fullResImageUrl: String?) {
        binding.podcastImage.loadImage(imageUrl, ImageType.PODCAST, ImageStyle.ROUNDED_RECT)

        if (fullResImageUrl == null) {
            binding.podcastImageDownloadButton.visibility = View.GONE
        } else {
            binding.podcastImageDownloadButton.visibility = View.VISIBLE
            binding.podcastImageDownloadButton.setOnClickListener {
                UrlLauncher.openUrl(requireContext(), fullResImageUrl)
            }
        }
    }

    /**
     * Runs the checks in order and returns the first error found; null means the form can be
     * saved.
     */
    override fun checkForSaveErrors(): SettingsActivity.SaveError? {
        val customUrl = binding.yourCustomUrlInput.text.toString()
        val urlMinNumberOfCharacters = 2

        // Example: a URL of "a" has length 1, which is below 2, so the length error is returned
        // before any availability check.
        if (customUrl.length < urlMinNumberOfCharacters) {
            return SettingsActivity.SaveError(
                getString(R.string.s_couldnt_save_profile),
                getString(R.string.anchor_custom_url_length_error_message, urlMinNumberOfCharacters)
            )
        }

        // Keeping the station's current slug needs no availability result. A changed slug needs
        // the latest url event to be UrlAvailable for this very url.
        if (customUrl != viewModel.station?.vanitySlug &&
            (viewModel.customUrlEvents.value as? PodcastSettingsViewModel.CustomUrlEvent.UrlAvailable)?.url != customUrl) {
            // Example: the station slug is "mypod" and the user enters "newpod". Saving passes
            // only if the latest event is UrlAvailable with url "newpod"; a UrlTaken event, or an
            // event for an older text, returns this error.
            return SettingsActivity.SaveError(
                getString(R.string.custom_url_taken),
                getString(R.string.custom_url_taken_message)
            )
        }

        val website = binding.yourWebsiteInput.text.toString()
        // A blank website is allowed; any other text must fully match Patterns.WEB_URL.
        if (website.isNotBlank() && !Patterns.WEB_URL.matcher(website).matches()) {
            return SettingsActivity.SaveError(
                getString(R.string.invalid_website_url),
                getString(R.string.invalid_website_url_message)
            )
        }

        return null
    }

    private fun showDeletePodcastDialog() {
        Analytics.logEvent("delete_podcast_button_tapped", emptyMap())

        // Both branches build the same confirmation dialog. They differ only in the message, the
        // analytics event names and the variant passed to onDeletePodcastConfirmation.
        when (deletePodcastVariant()) {
            PodcastSettingsViewModel.DeletePodcastVariant.DELETE_LAST -> {
                Analytics.logEvent("delete_last_podcast_modal", emptyMap())

                val title = R.string.delete_podcast_button
                val message = getString(R.string.delete_last_podcast_message, viewModel.station?.name)
                AlertDialogFragment.Builder(requireContext()).apply {
                    setTitle(title)
                    setMessage(message)
                    setMessageGravity(Gravity.CENTER)
                    setPositiveButtonText(title)
                    setPositiveButtonColor(R.color.red_dialog_delete)
                    setNegativeButtonText(R.string.cancel)
                }.build().apply {
                    // The dialog is not dismissed here. It becomes non-cancelable and shows a
                    // loading button while the view model deletes the podcast.
                    onPositiveClickListener = { alert ->
                        Analytics.logEvent("delete_last_podcast_confirm_button_tapped", emptyMap())

                        alert.isCancelable = false
                        alert.setPositiveButtonLoading(true)

                        viewModel.onDeletePodcastConfirmation(PodcastSettingsViewModel.DeletePodcastVariant.DELETE_LAST)
                    }
                    setOnNegativeClickListener { dialog ->
                        Analytics.logEvent("delete_last_podcast_cancel_button_tapped", emptyMap())

                        dialog.dismiss()
                    }
                    // Shown through the host activity's fragment manager, which requires that
                    // activity to be a BaseActivity.
                    showDialog((this@PodcastSettingsFragment.context as BaseActivity).supportFragmentManager)
                }
            }
            PodcastSettingsViewModel.DeletePodcastVariant.DELETE_ONE_OF_MANY -> {
                Analytics.logEvent("delete_one_of_many_podcasts_modal", emptyMap())

                val title = R.string.delete_podcast_button
                val message = getString(R.string.delete_one_of_many_podcasts_message, viewModel.station?.name)
                AlertDialogFragment.Builder(requireContext()).apply {
                    setTitle(title)
                    setMessage(message)
                    setMessageGravity(Gravity.CENTER)
                    setPositiveButtonText(title)
                    setPositiveButtonColor(R.color.red_dialog_delete)
                    setNegativeButtonText(R.string.cancel)
                }.build().apply {
                    onPositiveClickListener = { alert ->
                        Analytics.logEvent("delete_podcast_confirm_button_tapped", emptyMap())

                        alert.isCancelable = false
                        alert.setPositiveButtonLoading(true)

                        viewModel.onDeletePodcastConfirmation(PodcastSettingsViewModel.DeletePodcastVariant.DELETE_ONE_OF_MANY)
                    }
                    setOnNegativeClickListener { dialog ->
                        Analytics.logEvent("delete_podcast_cancel_button_tapped", emptyMap())

                        dialog.dismiss()
                    }
                    showDialog((this@PodcastSettingsFragment.context as BaseActivity).supportFragmentManager)
                }
            }
        }
    }

    /**
     * Example cases: isSpotifyUser false gives DELETE_LAST whatever the show count; true with 0 or
     * 1 shows gives DELETE_LAST; true with 2 or more gives DELETE_ONE_OF_MANY. Only a null
     * isSpotifyUser, when no user value is loaded, reaches the throw.
     */
    private fun deletePodcastVariant(): PodcastSettingsViewModel.DeletePodcastVariant {
        val isSpotifyUser = viewModel.currentUser.value?.isSpotifyUser
        // The show count comes from mumsRepository's current state.
        val numberOfShows = viewModel.mumsRepository.state.value.shows.size

        return when {
            isSpotifyUser == false -> PodcastSettingsViewModel.DeletePodcastVariant.DELETE_LAST
            isSpotifyUser == true && numberOfShows <= 1 -> PodcastSettingsViewModel.DeletePodcastVariant.DELETE_LAST
            isSpotifyUser == true && numberOfShows > 1 -> PodcastSettingsViewModel.DeletePodcastVariant.DELETE_ONE_OF_MANY
            else -> throw IllegalStateException("Unsupported state isSpotifyUser=$isSpotifyUser numberOfShows=$numberOfShows")
        }
    }

    private fun showSelectCategoryDialog() {
        // The current category is preselected and the header hidden; the chosen option must be a
        // SelectPodcastCategoryDialog.Option, because it is cast to one.
        SelectPodcastCategoryDialog().apply {
            this.selectedCategory = this@PodcastSettingsFragment.selectedCategory
            this.showHeader = false
            this@apply.onOptionClick = {
                this@PodcastSettingsFragment.selectedCategory = (it as SelectPodcastCategoryDialog.Option).category
                this@PodcastSettingsFragment.binding.podcastCategorySpinner.text =
                    this@PodcastSettingsFragment.selectedCategory?.display
            }
        }.showDialog(parentFragmentManager)
    }

    override fun hasChangesToBeSaved(): Boolean {
        // A pending image counts as a change even when no field differs.
        return getSettingsChanges().isNotEmpty() || pendingImageUri != null
    }

    override fun save() {
        // Sends the same snapshot that hasChangesToBeSaved checked, together with any pending
        // image URI.
        viewModel.sendChanges(requireActivity(), getSettingsChanges(), uri = pendingImageUri)
    }

    fun getSettingsChanges() : LinkedHashMap<String, String> {
        // Snapshot of every input; the Q&A switch is inverted into hasOptedOutOfDefaultQA.
        val vals = PodcastSettingsViewModel.SettingsValues(
            name = binding.podcastNameInput.text.toString(),
            authorName = binding.podcastAuthorInput.text.toString(),
            description = binding.podcastDescriptionInput.text.toString(),
            category = selectedCategory,
            language = language,
            isExplicit = binding.explicitContentSwitch.isChecked,
            hasOptedOutOfDefaultQA = binding.podcastInteractivitySettings.includeQnAAutomaticallySwitch.isChecked.not(),
            stationVanitySlug = binding.yourCustomUrlInput.text.toString(),
            url = binding.yourWebsiteInput.text.toString(),
        )

        // The view model compares the snapshot with its own state and returns only the entries to
        // send; an empty map means nothing changed.
        return viewModel.getChanges(getVals = { vals })
    }
}
