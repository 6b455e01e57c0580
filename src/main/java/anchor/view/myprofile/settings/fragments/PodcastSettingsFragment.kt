package anchor.view.myprofile.settings.fragments

import anchor.SystemUtils
import anchor.api.model.PodcastCategory
import anchor.api.model.Station
import anchor.api.util.ApiUtil
import anchor.api.util.LoadingState
import anchor.setUnescapedText
import anchor.util.analytics.Analytics
import anchor.view.BaseFragment
import anchor.view.SimpleTextWatcher
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories.SelectPodcastCategoryDialog
import anchor.view.episodes.SetupPodcastActivity
import anchor.view.myprofile.settings.SettingsActivity
import anchor.view.myprofile.settings.viewmodels.PodcastSettingsViewModel
import anchor.view.myprofile.settings.viewmodels.PodcastSettingsViewModel.SettingsValues
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.CompoundButton

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import fm.anchor.android.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_podcast_settings.*

class PodcastSettingsFragment : BaseFragment(), SettingsActivity.SettingsView {

    // Must be injected before the view model lookup in onActivityCreated, because that lookup
    // passes this factory to the provider.
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // Fetched from the activity's ViewModelProvider, so it lives as long as the hosting activity
    // and is the same instance for anything else asking that activity for this class.
    private lateinit var viewModel: PodcastSettingsViewModel

    override val layoutId = R.layout.fragment_podcast_settings

    // Working copies of the values the user picks in dialogs; bindStation fills them from the
    // station, and settingsMap reads them back.
    private var category: PodcastCategory? = null
    private var language = "en"
    private var imageUri: Uri? = null
    // True only for the duration of bindStation, so the analytics listeners skip changes made in
    // code and count only user edits.
    private var isBindingStation = false

    // Recomputed on every read from the current widgets. The view model gets the final say on
    // which fields count as changed. The watermark switch is inverted: checked means branding is
    // shown, so a checked switch is sent as false.
    private val settingsMap: Map<String, String>
        get() {
            return viewModel.getChangedSettings(
                SettingsValues(
                    podcastNameInput.text.toString(),
                    podcastDescriptionInput.text.toString(),
                    category,
                    language,
                    explicitContentSwitch.isChecked,
                    !anchorLogoOnCoverArtSwitch.isChecked,
                    showEmailInRssSwitch.isChecked
                )
            )
        }

    // A picked image counts as a pending change even when no text or switch differs.
    override fun hasChangesToBeSaved() = settingsMap.isNotEmpty() || imageUri != null

    // This screen does no validation of its own, so saving is never blocked here.
    override fun checkForSaveErrors(): SettingsActivity.SaveError? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        appComponent.inject(this)

        // Runs after inject, because the factory must already be set.
        viewModel = ViewModelProviders.of(requireActivity(), viewModelFactory).get(PodcastSettingsViewModel::class.java)

        // Each non-null user emission rebinds the whole station, which overwrites whatever the
        // user has typed but not yet saved.
        observeNonNull(viewModel.user) {
            viewModel.station?.let { bindStation(it) }
        }

        // Clears the picked image after a successful load, so hasChangesToBeSaved no longer
        // reports it.
        observeNonNull(viewModel.loadingState) { loadingState ->
            if (loadingState == LoadingState.SUCCESS) imageUri = null
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 1 is the one onPodcastImageClick starts the setup screen with.
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                // Each successful result adds another observer on the LiveData returned by
                // refreshPodcastImage.
                observeNonNull(viewModel.refreshPodcastImage()) { loadingData ->
                    when (loadingData.loadingState) {
                        LoadingState.LOADING -> podcastImageProgressBar.visibility = View.VISIBLE
                        LoadingState.SUCCESS -> {
                            podcastImageProgressBar.visibility = View.GONE
                            // Only one URL is passed, so the download button uses the same URL as
                            // the preview.
                            loadPodcastImage(loadingData.data)
                        }
                        LoadingState.ERROR -> podcastImageProgressBar.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        podcastImage.setOnClickListener { onPodcastImageClick() }
        updatePodcastImageButton.setOnClickListener { onPodcastImageClick() }

        podcastCategorySpinner.setOnClickListener {
            // The dialog opens with the current category selected, which is null if none has been
            // set.
            val dialog = SelectPodcastCategoryDialog.newInstance(category)
            dialog.setOnItemSelectedListener {
                setCategory(it.category)
            }
            dialog.show(fragmentManager)
        }
        podcastLanguageSpinner.setOnClickListener {
            val dialog = DialogFactory.createLanguageSelectDialog(requireContext(), language)
            // Throws if the selected item carries no data.
            dialog.setOnItemSelectedListener { setLanguage(it.data!!) }
            dialog.show(fragmentManager)
        }
        addInputListeners()
    }

    override fun save() {
        viewModel.saveSettings(requireActivity(), settingsMap, imageUri = imageUri)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onPodcastImageClick() {
        Analytics.trackEvent("settings_button_tapped", mapOf("button" to "change_podcast_image"))
        val intent = SetupPodcastActivity.intent(requireContext())
        startActivityForResult(intent, 1)
    }

    private fun addInputListeners() {
        podcastNameInput.addTextChangedListener(createTextWatcher("podcast_name"))
        podcastDescriptionInput.addTextChangedListener(createTextWatcher("podcast_description"))

        // These listeners are attached before any station is bound; bindStation's own changes are
        // not logged (isBindingStation).
        anchorLogoOnCoverArtSwitch.setOnCheckedChangeListener(createSwitchAnalyticsListener("watermark"))
        explicitContentSwitch.setOnCheckedChangeListener(createSwitchAnalyticsListener("explicit"))
        showEmailInRssSwitch.setOnCheckedChangeListener(createSwitchAnalyticsListener("email_in_rss"))
    }

    private fun createSwitchAnalyticsListener(field: String): CompoundButton.OnCheckedChangeListener {
        return CompoundButton.OnCheckedChangeListener { _, isChecked ->
            if (!isBindingStation) Analytics.trackEvent("settings_switch_toggled", mapOf("switch" to field, "state" to (if (isChecked) "on" else "off")))
        }
    }

    // Fires on every character change, so typing a name sends one event per keystroke.
    private fun createTextWatcher(field: String) = object : SimpleTextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (!isBindingStation) Analytics.trackEvent("settings_input_changed", mapOf("field" to field))
        }
    }

    // A null category clears the spinner text, and settingsMap then carries null.
    private fun setCategory(category: PodcastCategory?) {
        this.category = category
        podcastCategorySpinner.text = category?.display
    }

    private fun setLanguage(language: String) {
        this.language = language
        podcastLanguageSpinner.text = SystemUtils.getLocaleDisplayName(this.language)
    }

    // The flag is set before any widget changes and cleared only after the last switch, so all the
    // listener calls in between skip analytics.
    private fun bindStation(station: Station) {
        isBindingStation = true
        loadPodcastImage(station.imageUrl, station.fullResImageUrl)
        podcastNameInput.setUnescapedText(station.name ?: "")
        podcastDescriptionInput.setUnescapedText(station.description ?: "")
        setCategory(station.podcastCategory)
        // A station with no language keeps the current value, which starts as "en".
        setLanguage(station.language ?: language)
        // Null counts as not removed, so a null hasAnchorBrandingRemoved leaves the switch
        // checked. For the other two switches, only true turns them on.
        anchorLogoOnCoverArtSwitch.isChecked = station.hasAnchorBrandingRemoved != true
        explicitContentSwitch.isChecked = station.isExplicit == true
        showEmailInRssSwitch.isChecked = station.isUserEmailInRss == true
        isBindingStation = false
    }

    // The full-resolution URL defaults to the small one. A null full URL hides the download button
    // altogether.
    private fun loadPodcastImage(smallUrl: String?, fullUrl: String? = smallUrl) {
        podcastImage.loadImageUrl(smallUrl, ImageType.PODCAST, ImageStyle.ROUNDED_RECT)

        if (fullUrl == null) {
            podcastImageDownloadButton.visibility = View.GONE
        } else {
            podcastImageDownloadButton.visibility = View.VISIBLE
            podcastImageDownloadButton.setOnClickListener {
                // The file name is read when the button is clicked, so it reflects the current
                // unsaved name input. A blank name falls back to the cover art string.
                var fileName = podcastNameInput.text.toString()
                if (fileName.isBlank()) {
                    fileName = getString(R.string.cover_art)
                }

                ApiUtil.exportImage(requireActivity(), fullUrl, fileName)
            }
        }
    }

    companion object

}
