/*
 * Hosts either the account or the podcast settings screen in one container, chosen by the
 * "setting_to_show" intent extra, and shares a single save button and back handling between them.
 * The save button, the back prompt and the up arrow all find the current fragment through the
 * SettingsView contract. createViewModel links a view model's save state to the save button or to
 * the discard dialog. The alertDialog field is shared by both paths: whether it is showing decides
 * where save progress appears and whether the activity finishes after a successful save.
 */
package anchor.view.myprofile.settings

import anchor.BaseActivity
import anchor.api.UpdateSettingsError
import anchor.view.BaseFragment
import anchor.view.devtools.DevToolsHelper
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.view.dialogs.fragments.DialogFactory
import anchor.view.myprofile.settings.account.AccountSettingsFragment
import anchor.view.myprofile.settings.account.AccountSettingsViewModel
import anchor.view.myprofile.settings.podcast.PodcastSettingsEmptyStateFragment
import anchor.view.myprofile.settings.podcast.PodcastSettingsFragment
import anchor.view.myprofile.settings.podcast.PodcastSettingsViewModel
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import fm.anchor.android.databinding.ActivitySettingsBinding
import livedata.LiveDataObservers
import theme.ThemeAttrs
import androidx.core.content.IntentCompat
import androidx.core.text.HtmlCompat
import fm.anchor.android.R
import di.Injector
import javax.inject.Inject
import anchor.persistence.UserStore
import anchor.util.analytics.Analytics

class SettingsActivity : BaseActivity() {

    /**
     * Passed into the intent extra by createIntent and read back in onCreate and onResume; a
     * missing extra is treated as the account screen.
     */
    enum class Settings {
        ACCOUNT, PODCAST
    }

    @Inject lateinit var devToolsHelper: DevToolsHelper
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily on the first back press that finds unsaved changes, then reused. Save-state
     * updates check whether it is showing.
     */
    private var alertDialog: AlertDialogFragment? = null

    /**
     * Inflated on first access, which is the setContentView call in onCreate, so all later binding
     * uses see the same instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySettingsBinding.inflate(layoutInflater)
    }

    /**
     * Fragments in the container must implement this for save and back handling to reach them. A
     * fragment that does not implement it is found as null, so back proceeds normally and save
     * does nothing.
     */
    interface SettingsView {
        fun save()
        fun hasChangesToBeSaved(): Boolean
        fun checkForSaveErrors(): SaveError?
    }

    override fun onBackPressed() {
        Analytics.logEvent("podcast_settings_back_button_tapped", null)
        val settingsView: SettingsView? =
                supportFragmentManager.findFragmentById(R.id.contentParent) as? SettingsView
        // Only a fragment that reports unsaved changes triggers the prompt; otherwise the default
        // back behaviour runs.
        if (settingsView?.hasChangesToBeSaved() == true) {
            // The dialog and its click listeners are created once, and later back presses show the
            // same instance again.
            if (alertDialog == null) {
                val alertDialogBuilder = AlertDialogFragment.Builder(this)
                alertDialogBuilder.setTitle(R.string.are_you_sure)
                alertDialogBuilder.setMessage(R.string.discard_settings_dialog_message)
                alertDialogBuilder.setPositiveButtonText(R.string.save_changes)
                alertDialogBuilder.setNegativeButtonText(R.string.not_right_now_thanks)
                alertDialog = alertDialogBuilder.build()
                // Saving from the prompt does not finish the activity here. The Success branch in
                // createViewModel dismisses the dialog and finishes. The negative button finishes
                // without saving.
                alertDialog?.onPositiveClickListener = { saveChanges() }
                alertDialog?.onNegativeClickListener = { finish() }
            }
            alertDialog?.showDialog(supportFragmentManager)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Injection must happen before devToolsHelper and viewModelFactory are used below, or the
        // lateinit fields would throw on access.
        Injector.component(this).inject(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        binding.saveButton.setOnClickListener {
            saveChanges()
        }
        binding.visitAnchorSupportButton.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.support_url))))
        }
        binding.versionButton.text = getString(R.string.s_anchor_vs, packageManager.getPackageInfo(packageName, 0).versionName)

        // If dev tools are unsupported, the button keeps the visibility set in the layout and has
        // no click handler.
        if (devToolsHelper.supportsDevTools()) {
            binding.settingsDevToolsButton.visibility = View.VISIBLE
            binding.settingsDevToolsButton.setOnClickListener {
                devToolsHelper.launchDevTools(this)
            }
        }
        // The movement method makes the links in the HTML privacy text respond to taps.
        binding.privacyPolicy.movementMethod = LinkMovementMethod.getInstance()
        binding.privacyPolicy.text =
            HtmlCompat.fromHtml(getString(R.string.s_privacy_policy_with_links), HtmlCompat.FROM_HTML_MODE_LEGACY)

        var settingToShow: Settings? = null
        if (intent != null) {
            settingToShow = IntentCompat.getSerializableExtra(intent, "setting_to_show", Settings::class.java)
        }

        // For the podcast screen, a user without a podcast gets the empty-state fragment with the
        // save button hidden. onResume swaps in the real screen once a podcast exists.
        if (settingToShow == Settings.PODCAST) {
            if (UserStore.hasPodcast()) {
                showPodcastSettings(false)
            } else {
                val emptyStateFragment = PodcastSettingsEmptyStateFragment()
                showFragment(emptyStateFragment, R.string.podcast_settings, View.GONE)
            }
        } else {
            binding.appBarLayout.contentDescription = resources.getText(R.string.account_settings)
            // The view model is created and observed before the fragment is shown. The Spotify
            // check reads the current user value at this moment, so a user that is not loaded yet
            // counts as non-Spotify and the save button stays visible.
            val accountSettingsViewModel = createViewModel(AccountSettingsViewModel::class.java)
            val accountFragment = AccountSettingsFragment()
            val isSpotifyUser = accountSettingsViewModel.currentUser.value?.isSpotifyUser == true
            // The save button is hidden for Spotify users
            showFragment(
                    accountFragment,
                    R.string.account_settings,
                    if (isSpotifyUser) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Re-reads the same extra so that returning to an empty-state podcast screen after a podcast
     * has been created replaces it with the real settings and refreshes the user.
     */
    override fun onResume() {
        super.onResume()
        val settingToShow = if (intent != null) IntentCompat.getSerializableExtra(intent, "setting_to_show", Settings::class.java) else null
        if (settingToShow == Settings.PODCAST) {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.contentParent)
            if (UserStore.hasPodcast() &&
                    currentFragment is PodcastSettingsEmptyStateFragment) {
                showPodcastSettings(true)
            }
        }
    }

    /**
     * The provider returns the view model stored for this class in the activity's store. The
     * observer maps each save state to either the discard dialog or the save button.
     */
    fun createViewModel(clazz: Class<out SettingsViewModel>): SettingsViewModel {
        val viewModel = ViewModelProvider(this, viewModelFactory).get(clazz)
        LiveDataObservers.observe(
            viewModel.saveStateObservable,
            this,
            { saveState ->
                val isAlertDialogShowing = alertDialog?.dialog?.isShowing == true
                if (saveState == SettingsViewModel.SaveState.Saving) {
                    if (isAlertDialogShowing) {
                        alertDialog?.setPositiveButtonLoading(true)
                    } else {
                        binding.saveButton.setShowProgressIndicator(true)
                    }
                } else if (saveState == SettingsViewModel.SaveState.Success) {
                    if (isAlertDialogShowing) {
                        alertDialog?.dismiss()
                        finish()
                    } else {
                        binding.saveButton.apply {
                            setShowProgressIndicator(false)
                            text = getString(R.string.s_saved)
                            isEnabled = false
                            setTextColor(
                                ContextCompat.getColor(
                                    this@SettingsActivity,
                                    ThemeAttrs.resolveAttr(
                                        this@SettingsActivity,
                                        R.attr.baseTextSubdued
                                    )
                                )
                            )

                            // After 3_000L milliseconds (3 seconds), the button returns to its
                            // enabled save label with the accent colour.
                            Handler(Looper.getMainLooper()).postDelayed(
                                {
                                    text = this@SettingsActivity.getString(R.string.s_save)
                                    isEnabled = true
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this@SettingsActivity,
                                            ThemeAttrs.resolveAttr(
                                                this@SettingsActivity,
                                                R.attr.appAccent
                                            )
                                        )
                                    )
                                },
                                3_000L
                            )
                        }
                    }
                } else if (saveState is SettingsViewModel.SaveState.Error) {
                    if (isAlertDialogShowing) {
                        alertDialog?.dismiss()
                    }

                    // Only the image size error gets its own dialog. Every error leaves the button
                    // enabled as a retry with the negative colour.
                    if (saveState.errors.contains(UpdateSettingsError.IMAGE_SIZE_LIMIT_VIOLATED)) {
                        DialogFactory.createImageFileSizeErrorDialog(this).showDialog(supportFragmentManager)
                    }

                    binding.saveButton.apply {
                        setShowProgressIndicator(false)
                        isEnabled = true
                        text = getString(R.string.s_retry)
                        setTextColor(
                            ContextCompat.getColor(this@SettingsActivity,
                                ThemeAttrs.resolveAttr(this@SettingsActivity,
                                    R.attr.baseTextNegative)))
                    }
                }
            }
        )
        return viewModel
    }

    /**
     * The up arrow goes through the same unsaved-changes prompt as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    /**
     * refreshUser is true only from onResume, where the user may have changed since the activity
     * was created.
     */
    fun showPodcastSettings(refreshUser: Boolean) {
        binding.appBarLayout.contentDescription = resources.getText(R.string.podcast_settings)
        showFragment(
                PodcastSettingsFragment(),
                R.string.podcast_settings,
                View.VISIBLE
        )
        val podcastSettingsViewModel = createViewModel(PodcastSettingsViewModel::class.java)
        if (refreshUser) {
            podcastSettingsViewModel.refreshUser()
        }
    }

    /**
     * Replaces whatever is in the container. commit schedules the transaction, so the new fragment
     * is not found by ID until the transaction executes.
     */
    fun showFragment(fragment: BaseFragment, title: Int, saveVisibility: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(
                R.id.contentParent,
                fragment,
                null
        )
        transaction.commit()
        setTitle(title)
        binding.saveButton.visibility = saveVisibility
    }

    /**
     * Called from the save button and from the prompt's positive button. A validation error
     * dismisses the prompt and shows an OK dialog without saving. Otherwise save() runs, and its
     * progress arrives through the observer set up in createViewModel.
     */
    fun saveChanges() {
        val settingsView: SettingsView? =
                supportFragmentManager.findFragmentById(
                        R.id.contentParent
                ) as? SettingsView
        settingsView?.let {
            Analytics.logEventWithParams("settings_save_button_tapped", emptyMap())
            val saveError = it.checkForSaveErrors()
            if (saveError == null) {
                settingsView.save()
            } else {
                alertDialog?.dismiss()
                AlertDialogFragment.Builder(this)
                        .setTitle(saveError.title)
                        .setMessage(saveError.message)
                        .setPositiveButtonText(R.string.s_ok)
                        .build()
                        .showDialog(supportFragmentManager)
            }
        }
    }

    /**
     * Title and message text for the alert shown when a fragment refuses to save.
     */
    data class SaveError(val title: String, val message: String)

    companion object {
        /**
         * Stores the enum as a Serializable extra under the key that onCreate and onResume read.
         */
        fun createIntent(context: Context, settings: Settings): Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra("setting_to_show", settings)
            return intent
        }
    }
}
