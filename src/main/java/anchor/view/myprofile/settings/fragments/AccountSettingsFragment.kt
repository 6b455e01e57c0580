/*
 * Shows and edits the account settings form: profile image, station color, name, email, custom
 * URL, website and a full-song playback switch. It shares an AccountSettingsViewModel scoped to
 * the hosting activity. It observes that model's user, custom-URL, loading, display-flag and
 * email-update streams to fill and adjust the form, and it sends custom-URL edits back to the
 * model. Through the SettingsActivity.SettingsView overrides, checkForSaveErrors validates the
 * form, hasChangesToBeSaved compares it with stored values, and save writes the playback
 * preference locally and hands the changed values and any picked image to the view model. A picked
 * image stays in selectedImageUri until a SUCCESS loading state clears it.
 */
package anchor.view.myprofile.settings.fragments

import anchor.BaseActivity
import anchor.api.util.LoadingState
import anchor.api.model.user.User
import anchor.extensions.isValidEmailAddress
import anchor.extensions.isValidUrl
import anchor.extensions.showImagePicker
import anchor.setUnescapedText
import anchor.resources.ViewIds
import anchor.service.prefs.UserPreferences
import anchor.util.analytics.Analytics
import anchor.util.parseHtml
import anchor.view.BaseFragment
import anchor.view.SimpleTextWatcher
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.myprofile.settings.SettingsActivity
import anchor.view.myprofile.settings.viewmodels.AccountSettingsViewModel
import anchor.widget.AnchorEditText
import anchor.widget.AnchorImageView
import anchor.widget.AnchorTextView
import anchor.widget.ColorPickerView
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import fm.anchor.android.R
import javax.inject.Inject

class AccountSettingsFragment : BaseFragment(), SettingsActivity.SettingsView {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onActivityCreated. Every observer, listener and SettingsView override reads it,
     * so none of them may run before that point or the lateinit access throws.
     */
    private lateinit var viewModel: AccountSettingsViewModel
    /**
     * Holds the image the user picked and has not yet saved. While it is non-null,
     * hasChangesToBeSaved reports a change and save passes it to saveSettings.
     */
    private var selectedImageUri: Uri? = null

    override val layoutId = R.layout.fragment_account_settings

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Injection has to happen before the next lines read viewModelFactory, which is lateinit
        // and would otherwise throw.
        appComponent.inject(this)

        val activity = requireActivity()
        viewModel = ViewModelProviders.of(activity, viewModelFactory).get(AccountSettingsViewModel::class.java)
        // The listeners attached in bindViews call viewModel, so the model must be assigned before
        // the views are bound.
        bindViewModel(viewModel)
        bindViews()
    }

    private fun bindViewModel(viewModel: AccountSettingsViewModel) {
        // populateFields runs on every user emission and overwrites whatever the user has typed
        // into the fields so far.
        viewModel.userLiveData.observeNonNull { user ->
            populateFields(user)
        }
        viewModel.customUrlEvents.observeNonNull { event ->
            updateCustomUrlStatus(event)
        }
        viewModel.loadingState.observeNonNull { loadState ->
            if (loadState == LoadingState.SUCCESS) {
                // A successful load clears the pending image. A later hasChangesToBeSaved then
                // stops counting it, and a later save no longer sends it again.
                selectedImageUri = null
            }
        }
        // The flag controls whether the whole playback section is visible, not just the switch.
        viewModel.displayFlag.observeNonNull { visible ->
            requireView().findViewById<ConstraintLayout>(ViewIds.spotifyPlaybackParent).visibility = if (visible) View.VISIBLE else View.GONE
        }
        viewModel.emailUpdatedEvent.observeNonNull { emailUpdated ->
            if (emailUpdated) {
                showVerifyEmailDialog()
            }
        }
    }

    private fun bindViews() {
        requireView().findViewById<AnchorImageView>(ViewIds.accountImage).setOnClickListener {
            showImagePicker()
        }
        requireView().findViewById<AnchorTextView>(ViewIds.updateAccountImageButton).setOnClickListener {
            showImagePicker()
        }
        // Every edit of the custom URL is sent to the view model, which answers through
        // customUrlEvents. The same field also gets an analytics watcher further down, so each
        // keystroke triggers both.
        requireView().findViewById<AnchorEditText>(ViewIds.yourCustomUrlInput).addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.onCustomUrlTextChanged(sequence.toString())
            }
        })

        requireView().findViewById<ColorPickerView>(ViewIds.colorPicker).setListener(object: ColorPickerView.Listener {
            override fun onColorSelected(gradient: Pair<String, String>) {
                // Only the first color of the selected gradient pair is reported.
                Analytics.trackEvent("settings_button_tapped",
                        mapOf("button" to "color", "color" to gradient.first))
            }
        })
        requireView().findViewById<SwitchCompat>(ViewIds.playbackSwitch).setOnCheckedChangeListener { _, isChecked ->
            Analytics.trackEvent("settings_switch_toggled", mapOf("switch" to "full_songs", "state" to if (isChecked) "on" else "off"))
        }

        requireView().findViewById<AnchorEditText>(ViewIds.yourNameInput).addTextChangedListener(getTextWatcherForAnalytics("name"))
        requireView().findViewById<AnchorEditText>(ViewIds.yourCustomUrlInput).addTextChangedListener(getTextWatcherForAnalytics("vanity_url"))
    }

    private fun getSettingsValues(): Map<String, String> {
        // Collects the current text of every input and the color string, then lets the view model
        // filter them. An empty result means no field differs from what the model considers saved.
        return viewModel.getChangedSettings(AccountSettingsViewModel.SettingsValues(
                colorValue = requireView().findViewById<ColorPickerView>(ViewIds.colorPicker).getCurrentColorString(),
                name = requireView().findViewById<AnchorEditText>(ViewIds.yourNameInput).text.toString(),
                email = requireView().findViewById<AnchorEditText>(ViewIds.yourEmailInput).text.toString(),
                vanityUrl = requireView().findViewById<AnchorEditText>(ViewIds.yourCustomUrlInput).text.toString(),
                websiteUrl = requireView().findViewById<AnchorEditText>(ViewIds.yourWebsiteInput).text.toString()
        ))
    }

    /**
     * The checks run in a fixed order and the first failure is returned; null means the form
     * passed. For example, a custom URL of "a" returns the length error even if the name is also
     * too short.
     */
    override fun checkForSaveErrors(): SettingsActivity.SaveError? {
        val vanityUrl = requireView().findViewById<AnchorEditText>(ViewIds.yourCustomUrlInput).text.toString()
        // A custom URL needs at least 2 characters
        if (vanityUrl.length < 2) {
            return SettingsActivity.SaveError(getString(R.string.s_couldnt_save_profile),
                    getString(R.string.anchor_custom_url_length_error_message, 2))
        }

        // This check is reached only for URLs of two or more characters, so a too-short URL never
        // reaches the availability lookup.
        if (!viewModel.isUrlAvailable(vanityUrl)) {
            return SettingsActivity.SaveError(getString(R.string.custom_url_taken),
                    getString(R.string.custom_url_taken_message))
        }

        val name = requireView().findViewById<AnchorEditText>(ViewIds.yourNameInput).text.toString()
        // A name needs at least 3 characters
        if (name.length < 3) {
            return SettingsActivity.SaveError(getString(R.string.s_couldnt_save_profile),
                    getString(R.string.account_name_length_error_message, 3))
        }


        val email = requireView().findViewById<AnchorEditText>(ViewIds.yourEmailInput).text.toString()
        if (!email.isValidEmailAddress()) {
            return SettingsActivity.SaveError(getString(R.string.invalid_email_address_short),
                    getString(R.string.invalid_email_address_message))
        }

        val websiteUrl = requireView().findViewById<AnchorEditText>(ViewIds.yourWebsiteInput).text.toString()
        // The website is optional. Empty or whitespace-only text such as "   " passes, and only
        // non-blank text must be a valid URL.
        if (!websiteUrl.isBlank() && !websiteUrl.isValidUrl()) {
            return SettingsActivity.SaveError(getString(R.string.invalid_website_url),
                    getString(R.string.invalid_website_url_message))
        }

        return null
    }

    override fun hasChangesToBeSaved(): Boolean {
        // Any one of three sources counts as a change. For example, if only the switch is flipped,
        // the settings map is empty but the stored preference differs from isChecked, so the
        // result is true.
        return (getSettingsValues().isNotEmpty())
                || (UserPreferences.isPlaySpotifyFullSongs() != requireView().findViewById<SwitchCompat>(ViewIds.playbackSwitch).isChecked)
                || (selectedImageUri != null)
    }

    override fun save() {
        // The preference is written before saveSettings runs, so it stays set whatever that call
        // does.
        UserPreferences.setPlaySpotifyFullSongs(requireView().findViewById<SwitchCompat>(ViewIds.playbackSwitch).isChecked)
        viewModel.saveSettings(requireActivity(), getSettingsValues(), selectedImageUri)
    }

    private fun populateFields(user: User) {
        // Null name, email and website become empty text. The custom URL comes from the first
        // station's slug and is null when the user has no stations.
        requireView().findViewById<AnchorImageView>(ViewIds.accountImage).loadUserImage(user)
        requireView().findViewById<ColorPickerView>(ViewIds.colorPicker).setCurrentGradient(viewModel.getStationColors())
        requireView().findViewById<AnchorEditText>(ViewIds.yourNameInput).setUnescapedText(user.name ?: "")
        requireView().findViewById<AnchorEditText>(ViewIds.yourEmailInput).setUnescapedText(user.emailAddress ?: "")
        requireView().findViewById<AnchorEditText>(ViewIds.yourCustomUrlInput).setText(user.stations?.firstOrNull()?.vanitySlug)
        requireView().findViewById<AnchorEditText>(ViewIds.yourWebsiteInput).setUnescapedText(user.url ?: "")
        requireView().findViewById<SwitchCompat>(ViewIds.playbackSwitch).isChecked = UserPreferences.isPlaySpotifyFullSongs()

        val email: String? = user.pendingEmailAddress
        val headerView = requireView().findViewById<AnchorTextView>(ViewIds.yourEmailPendingHeader)
        // The header is visible only when a non-blank pending address exists. The click listener
        // is attached either way, but a GONE view receives no clicks.
        headerView.visibility = if (!email.isNullOrBlank()) View.VISIBLE else View.GONE
        headerView.setOnClickListener {
            Analytics.trackEvent("settings_pending_email_tapped")
            // The dialog uses the address captured when the fields were filled. A newer user
            // emission rebinds the listener with the new value.
            showPendingEmailDialog(email)
        }
    }

    private fun loadAccountImage(imageUri: Uri) {
        // The URI is recorded before the stream is read. The pick therefore counts as a change
        // even when openInputStream returns null and the preview is left unchanged.
        selectedImageUri = imageUri
        // The use block closes the stream after it has been decoded into the circular drawable.
        activity?.contentResolver?.openInputStream(imageUri)?.use { inputStream ->
            val roundDrawable = RoundedBitmapDrawableFactory.create(resources, inputStream)
            roundDrawable.isCircular = true
            requireView().findViewById<AnchorImageView>(ViewIds.accountImage).clearImage()
            requireView().findViewById<AnchorImageView>(ViewIds.accountImage).setImageDrawable(roundDrawable)
        }
    }

    private fun updateCustomUrlStatus(event: AccountSettingsViewModel.CustomUrlEvent) {
        // This ignores stale results. If the user typed "ab" and then "abc", an answer for "ab"
        // that arrives afterwards hides the status instead of showing the wrong availability.
        if (event.url != requireView().findViewById<AnchorEditText>(ViewIds.yourCustomUrlInput).text.toString()) {
            requireView().findViewById<AnchorTextView>(ViewIds.yourCustomUrlStatus).visibility = View.GONE
            return
        }

        when (event) {
            is AccountSettingsViewModel.CustomUrlEvent.UrlTooShort -> {
                requireView().findViewById<AnchorTextView>(ViewIds.yourCustomUrlStatus).visibility = View.GONE
            }
            is AccountSettingsViewModel.CustomUrlEvent.UrlAvailable -> {
                showUrlStatus(R.string.s_available, R.drawable.ic_available)
            }
            is AccountSettingsViewModel.CustomUrlEvent.UrlTaken -> {
                showUrlStatus(R.string.taken, R.drawable.ic_taken)
            }
        }
    }

    private fun showImagePicker() {
        // The tap is tracked even if the host is not a BaseActivity. In that case the safe cast
        // yields null and no picker opens.
        Analytics.trackEvent("settings_button_tapped", mapOf("button" to "change_user_image"))
        (activity as? BaseActivity)?.showImagePicker(this) { imageUri ->
            loadAccountImage(imageUri)
        }
    }

    private fun showVerifyEmailDialog() {
        val dialogBuilder = AlertDialogFragment.Builder(requireContext())
        dialogBuilder.setTitleRes(R.string.verify_your_new_email_address)
        dialogBuilder.setMessageRes(R.string.verify_your_new_email_address_change_message)
        dialogBuilder.setPositiveButtonTextRes(R.string.got_it_thanks)
        dialogBuilder.build().show(fragmentManager)
    }

    private fun showPendingEmailDialog(pendingEmailAddress: String?) {
        val dialogBuilder = AlertDialogFragment.Builder(requireContext())
        dialogBuilder.setTitleRes(R.string.verify_your_new_email_address)
        // The pending address is inserted into the string resource and then parsed as HTML for the
        // dialog body.
        dialogBuilder.setMessage(getString(R.string.verify_your_new_email_address_pending_message, pendingEmailAddress).parseHtml())
        dialogBuilder.setPositiveButtonTextRes(R.string.got_it_thanks)
        dialogBuilder.setNegativeButtonTextRes(R.string.resend_email)
        val dialog = dialogBuilder.build()

        // Only the resend button gets a custom listener. It asks the view model to resend the
        // verification email and then closes the dialog itself.
        dialog.setNegativeButtonListener { dialogFragment ->
            Analytics.trackEvent("settings_pending_email_modal_resend_email_tapped")
            viewModel.onResendEmailClicked()
            dialogFragment.dismiss()
        }
        dialog.show(fragmentManager)
    }

    private fun showUrlStatus(@StringRes stringResource: Int, @DrawableRes drawableRes: Int) {
        requireView().findViewById<AnchorTextView>(ViewIds.yourCustomUrlStatus).run {
            visibility = View.VISIBLE
            setText(stringResource)
            // The icon is placed at the start side, which follows the layout direction, with no
            // other drawables.
            setCompoundDrawablesRelativeWithIntrinsicBounds(drawableRes, 0, 0, 0)
        }
    }

    /**
     * A new watcher is created for each field. It reports only the field name, never the text
     * entered.
     */
    private fun getTextWatcherForAnalytics(field: String) = object : SimpleTextWatcher {
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            Analytics.trackEvent("settings_input_changed", mapOf("field" to field))
        }
    }
}
