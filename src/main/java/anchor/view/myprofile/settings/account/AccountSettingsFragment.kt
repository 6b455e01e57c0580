/*
 * Shows and edits the account settings for the user held in a view model that is shared with the
 * hosting activity. It switches between a Spotify section and an editable name and email section.
 * onViewCreated sets up observers that fill the views from the user, the Spotify account state and
 * the migration flag, and that react to save results, navigation requests and email events. The
 * settings activity drives saving through SettingsView: it asks hasChangesToBeSaved, validates
 * with checkForSaveErrors, then calls save, which sends only the fields that differ from the
 * current user plus any picked image. selectedImageUri holds a picked image that has not been
 * saved yet.
 */
package anchor.view.myprofile.settings.account

import android.net.Uri
import android.os.Bundle
import android.util.Patterns
import android.view.View
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import anchor.BaseActivity
import anchor.api.UpdateSettingsError
import anchor.view.BaseFragment
import anchor.view.SimpleTextWatcher
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.myprofile.money.common.SpotifyAccountState
import anchor.view.myprofile.settings.SettingsActivity
import anchor.view.myprofile.settings.SettingsViewModel
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import com.bumptech.glide.Glide
import anchor.util.analytics.Analytics
import util.UrlLauncher
import anchor.extensions.viewBinding
import extensions.updateText
import fm.anchor.android.R
import fm.anchor.android.databinding.FragmentAccountSettingsBinding
import anchor.extensions.showImagePicker as pickImage
import javax.inject.Inject

class AccountSettingsFragment :
    BaseFragment(R.layout.fragment_account_settings),
    SettingsActivity.SettingsView {
    val binding by viewBinding(FragmentAccountSettingsBinding::bind)

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreate; reading it before then throws, and PendingEmailDialogCallback reads it
     * too.
     */
    lateinit var viewModel: AccountSettingsViewModel

    @Inject
    lateinit var analytics: Analytics

    /**
     * An image picked but not yet saved. While it is non-null, hasChangesToBeSaved returns true
     * even when no text field changed.
     */
    var selectedImageUri: Uri? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run first because the factory and analytics used on the next lines are
        // lateinit.
        component().inject(this)
        // Scoped to the activity rather than the fragment, so every caller on that activity that
        // asks for this class gets this same instance.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(AccountSettingsViewModel::class.java)
        analytics.trackScreen("profile_tab_account_settings", null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            observeLiveData(currentUser) { user ->
                binding.simSettingsContentGroup.isVisible = user.isSpotifyUser
                binding.nonSimSettingsContentGroup.isVisible = !user.isSpotifyUser

                binding.accountImage.loadUserImage(user)
                binding.yourNameInput.updateText(user.name.orEmpty())
                binding.yourEmailInput.updateText(user.emailAddress.orEmpty())
                binding.yourEmailPendingHeader.apply {
                    val pendingEmailAddress = user.pendingEmailAddress
                    // Shown only when the pending address is non-blank and the user is not a
                    // Spotify user; the click listener is attached either way.
                    isVisible = !pendingEmailAddress.isNullOrBlank() && !user.isSpotifyUser
                    setOnClickListener(
                        PendingEmailClickListener(
                            this@AccountSettingsFragment,
                            pendingEmailAddress
                        )
                    )
                }
            }

            observeLiveData(spotifyAccountStateLive) { accountState ->
                when (accountState) {
                    is SpotifyAccountState.Error -> Unit
                    is SpotifyAccountState.Success -> {
                        binding.fullName.text = accountState.displayName
                        binding.spotifyEmail.text = accountState.email
                        binding.spotifyEmail.isVisible = true
                        binding.manageOnSpotify.isVisible = true
                        binding.userImageView.loadImage(
                            url = accountState.imageUrl,
                            imageType = ImageType.USER,
                            imageStyle = ImageStyle.CIRCLE
                        )
                        binding.manageOnSpotify.setOnClickListener { viewModel.onManageOnSpotifyClicked() }
                    }
                }
            }

            // Only true changes anything. It forces the Spotify group on, hides the email and
            // manage button, and turns the name row into an entry point for migration.
            observeLiveData(showSpotifyMigrationViewLive) { shouldShow ->
                if (shouldShow) {
                    binding.simSettingsContentGroup.isVisible = true
                    binding.nonSimSettingsContentGroup.isVisible = false
                    binding.spotifyEmail.isVisible = false
                    binding.manageOnSpotify.isVisible = false
                    binding.fullName.text = getString(R.string.migration_settings_spotify_title)
                    binding.spotifyUserInfoLayout.setOnClickListener { viewModel.onSpotifyMigrationClicked() }
                }
            }

            // Success counts the picked image as saved. A size-limit error drops the pick and
            // reloads the stored user image to undo the local preview. Other errors keep the pick,
            // so a retry sends it again.
            observeLifecycleAware(saveStateObservable) { saveState ->
                if (saveState == SettingsViewModel.SaveState.Success) {
                    selectedImageUri = null
                } else if (saveState is SettingsViewModel.SaveState.Error) {
                    if (saveState.errors.contains(UpdateSettingsError.IMAGE_SIZE_LIMIT_VIOLATED)) {
                        selectedImageUri = null
                        binding.accountImage.loadUserImage(currentUser.value)
                    }
                }
            }

            observeLiveData(spotifyNavigationEventsLive) { navigationEvent ->
                when (navigationEvent) {
                    // Opens the account page in the Spotify app through its URI; the other branch
                    // opens a web page in a web view with a tracking label.
                    AccountSettingsViewModel.SpotifySettingsNavigationEvent.NavigateToAppSettings ->
                        UrlLauncher.openAppUrl(requireContext(), "spotify:config:account")
                    AccountSettingsViewModel.SpotifySettingsNavigationEvent.NavigateToWebViewSettings -> UrlLauncher.openUrl(
                        requireContext(),
                        url = "https://www.spotify.com/account/profile/",
                        webViewEnabled = true,
                        trackingLabel = "profile_tab_user_settings"
                    )
                }
            }

            // True shows a one-button dialog asking the user to verify the new address.
            observeLifecycleAware(emailUpdatedEvent) { shouldShowPendingEmailMessage ->
                if (shouldShowPendingEmailMessage) {
                    AlertDialogFragment.Builder(requireContext()).apply {
                        setTitle(R.string.verify_your_new_email_address)
                        setMessage(R.string.verify_your_new_email_address_change_message)
                        setPositiveButtonText(R.string.got_it_thanks)
                    }.build().showDialog(parentFragmentManager)
                }
            }

            observeInView(emailAddressEvent) { emailAddress ->
                binding.yourEmailMessage.text = emailAddress
            }

            // The email message line is visible only while loading is true, so text set from
            // emailAddressEvent is hidden at other times.
            observeLiveData(isLoading) { isLoading ->
                binding.yourEmailMessage.isVisible = isLoading
            }
        }

        binding.accountImage.setOnClickListener { showImagePicker() }
        binding.updateAccountImageButton.setOnClickListener { showImagePicker() }

        // Logs an event on every change to the name field, which means every keystroke; the email
        // field has no such watcher.
        binding.yourNameInput.addTextChangedListener(object : SimpleTextWatcher {
            private val fieldName = "name"
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Analytics.logEvent("settings_input_changed", mapOf("field" to fieldName))
            }
        })
    }

    /**
     * Unchanged text with a picked image still returns true.
     */
    override fun hasChangesToBeSaved(): Boolean {
        return getChangedFields().isNotEmpty() || selectedImageUri != null
    }

    override fun save() {
        // Sends only the changed fields. For example, untouched text with a picked image sends an
        // empty map together with the URI.
        viewModel.sendChanges(requireActivity(), getChangedFields(), selectedImageUri)
    }

    /**
     * Returns the first problem found, or null. Spotify users skip all checks. Otherwise the name
     * must have at least 3 characters: "Al" fails, with the length message formatted with 3. After
     * that, the email must match the platform's email pattern.
     */
    override fun checkForSaveErrors(): SettingsActivity.SaveError? {
        val name = binding.yourNameInput.text.toString()

        val currentUser = viewModel.currentUser.value
        // A missing current user counts as non-Spotify, so validation still runs.
        val isSpotifyUser = currentUser?.isSpotifyUser ?: false
        if (isSpotifyUser) {
            return null
        }

        if (name.length < 3) {
            return SettingsActivity.SaveError(
                title = getString(R.string.s_couldnt_save_profile),
                message = getString(R.string.account_name_length_error_message, 3)
            )
        }

        val email = binding.yourEmailInput.text.toString()
        if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return SettingsActivity.SaveError(
                title = getString(R.string.invalid_email_address_short),
                message = getString(R.string.invalid_email_address_message)
            )
        }

        return null
    }

    /**
     * Keeps insertion order, name before email, and uses the keys the view model sends. isChanged
     * decides whether a field differs, and a null stored value is passed to it unchanged.
     */
    fun getChangedFields(): LinkedHashMap<String, String> {
        val name = binding.yourNameInput.text.toString()
        val email = binding.yourEmailInput.text.toString()

        return LinkedHashMap<String, String>().apply {
            if (viewModel.isChanged(name, viewModel.currentUser.value?.name)) {
                put("name", name)
            }

            if (viewModel.isChanged(email, viewModel.currentUser.value?.emailAddress)) {
                put("emailAddress", email)
            }
        }
    }

    /**
     * Logs the tap, then opens the picker only when the host is a BaseActivity; with any other
     * host nothing happens.
     */
    fun showImagePicker() {
        Analytics.logEvent("settings_button_tapped", mapOf("button" to "change_user_image"))
        (activity as? BaseActivity)?.pickImage(this@AccountSettingsFragment) { imageUri ->
            selectedImageUri = imageUri
            // The URI is stored before this step, so if the stream is null there is no preview but
            // the pick still counts as a change.
            activity?.contentResolver?.openInputStream(imageUri)?.use { stream ->
                // Preview the picked image as a circle until the changes are saved
                val drawable = RoundedBitmapDrawableFactory.create(resources, stream).apply {
                    isCircular = true
                }
                // Clearing first cancels any pending Glide load into this view, which could
                // otherwise overwrite the preview when it finishes.
                Glide.with(binding.accountImage.context).clear(binding.accountImage)
                binding.accountImage.setImageDrawable(drawable)
            }
        }
    }
}
