/*
 * Runs a multi-step migration flow in a ViewPager2 whose page list is built once, as soon as the
 * view model reports whether email verification is needed. The activityState observer does most of
 * the work. It closes or relaunches the app, shows errors, switches between spinner and pages,
 * picks the page by fragment type, and sets the button label. Swiping is off, so the navigation
 * button, toolbar up, system back and the deep link in onNewIntent all call into the view model.
 * Its new state then moves the pager. A page-change callback updates the toolbar icon and step
 * indicator from the current state.
 */
package anchor.view.migration

import anchor.BaseActivity
import anchor.MainActivity
import anchor.view.migration.fragments.SpotifyMigrationCompletedFragment
import anchor.view.migration.fragments.SpotifyMigrationConfirmationFragment
import anchor.view.migration.fragments.SpotifyMigrationInformationFragment
import anchor.view.migration.fragments.SpotifyMigrationLinkedFragment
import anchor.view.migration.fragments.SpotifyMigrationVerificationFragment
import anchor.view.sim.SpotifyAuthResult
import anchor.view.splash.AuthenticationDialogs
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import fm.anchor.android.databinding.ActivitySpotifyMigrationBinding
import di.appComponent
import fm.anchor.android.R
import javax.inject.Inject
import kotlinx.coroutines.launch
import anchor.extensions.observeNonNull
import anchor.di.ViewModelFactory

class SpotifyMigrationActivity : BaseActivity() {

    companion object {
        /**
         * Position of the first page; onPageSelected gives it and the last page the close icon
         * instead of the back arrow.
         */
        const val DEFAULT_PAGE_INDEX = 0

        /**
         * The label depends on both activityState and verificationViewState, so both observers
         * refresh it.
         */
        private fun getButtonLabel(activity: SpotifyMigrationActivity): String =
            when (activity.viewModel.activityState.value?.migrationPageState) {
                SpotifyMigrationViewModel.MigrationPageState.INFORMATION -> activity.getString(R.string.s_get_started)
                // On VERIFICATION the label turns to "next" only once verificationButtonState is
                // SENT; a null verification state keeps the verification label.
                SpotifyMigrationViewModel.MigrationPageState.VERIFICATION ->
                    if (activity.viewModel.verificationViewState.value?.verificationButtonState == SpotifyMigrationViewModel.VerificationButtonState.SENT) {
                        activity.getString(R.string.next)
                    } else {
                        activity.getString(R.string.migration_flow_verification_button)
                    }
                SpotifyMigrationViewModel.MigrationPageState.CONFIRMATION -> activity.getString(R.string.next)
                SpotifyMigrationViewModel.MigrationPageState.ALREADY_LINKED -> activity.getString(R.string.next)
                SpotifyMigrationViewModel.MigrationPageState.ALREADY_LINKED_CONFIRMATION -> activity.getString(R.string.next)
                SpotifyMigrationViewModel.MigrationPageState.COMPLETED -> activity.getString(R.string.done)
                else -> activity.getString(R.string.next)
            }
    }

    /**
     * Set by appComponent().inject in onCreate; the viewModels lambda reads it lazily, so
     * injection must happen before the view model is first touched.
     */
    @Inject lateinit var viewModelFactory: ViewModelFactory
    private val viewModel: SpotifyMigrationViewModel by viewModels { viewModelFactory }
    /**
     * Inflated on first access, which is setContentView in onCreate; the lazy is unsynchronized.
     */
    private val binding: ActivitySpotifyMigrationBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySpotifyMigrationBinding.inflate(layoutInflater)
    }

    /**
     * Stays empty until the state supplies doesRequireEmailVerification, so the adapter reports
     * zero pages until then. Order is information, optional verification, confirmation, optional
     * linked, completed; with both options on there are 5 pages at indexes 0 to 4.
     */
    private val fragments: MutableList<Fragment> = ArrayList()
    /**
     * Returns the stored fragment instances rather than new ones, so indexOfFirst lookups by type
     * find the same objects the pager shows.
     */
    private val viewPagerAdapter = object : FragmentStateAdapter(this) {

        // Pages come straight from the fragment list
        override fun createFragment(position: Int) = fragments[position]

        override fun getItemCount() = fragments.size
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Runs before the first view model access at getUserMigrationStatus; setContentView only
        // needs the binding, not injection.
        appComponent().inject(this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.encore_icon_x_24)

        binding.viewPager.adapter = viewPagerAdapter
        // Swiping is disabled; pages only change through the view model state
        binding.viewPager.isUserInputEnabled = false

        // Starts loading the migration status; results reach the screen only through the
        // activityState observer below.
        viewModel.getUserMigrationStatus()

        // Verification state affects only the button label, via the SENT check in getButtonLabel.
        viewModel.verificationViewState.observeNonNull(this) { binding.navigationButton.text = getButtonLabel(this) }
        viewModel.activityState.observeNonNull(this) { state ->
            if (state.closeMigrationFlow) {
                if (state.shouldRefreshData) {
                    MainActivity.relaunch(this)
                } else {
                    finish()
                }
                return@observeNonNull
            }
            if (state.showMigrationError) {
                // Shown on every emission where showMigrationError is true; closing it reports
                // back through errorDialogClosed.
                AuthenticationDialogs.showGenericErrorDialog(this) { viewModel.errorDialogClosed() }
            }
            // Show the progress bar instead of the pages while loading
            binding.progressBar.isVisible = state.isLoading
            binding.viewPager.isVisible = !state.isLoading

            // Update the current page of the ViewPager
            binding.viewPager.setCurrentItem(
                when (state.migrationPageState) {
                    SpotifyMigrationViewModel.MigrationPageState.INFORMATION -> fragments.indexOfFirst { it is SpotifyMigrationInformationFragment }
                    SpotifyMigrationViewModel.MigrationPageState.VERIFICATION -> fragments.indexOfFirst { it is SpotifyMigrationVerificationFragment }
                    SpotifyMigrationViewModel.MigrationPageState.CONFIRMATION -> fragments.indexOfFirst { it is SpotifyMigrationConfirmationFragment }
                    SpotifyMigrationViewModel.MigrationPageState.ALREADY_LINKED -> fragments.indexOfFirst { it is SpotifyMigrationLinkedFragment }
                    // ALREADY_LINKED and ALREADY_LINKED_CONFIRMATION share one page, so moving between them keeps the same
                    // index.
                    SpotifyMigrationViewModel.MigrationPageState.ALREADY_LINKED_CONFIRMATION -> fragments.indexOfFirst { it is SpotifyMigrationLinkedFragment } // Same screen as ALREADY_LINKED
                    SpotifyMigrationViewModel.MigrationPageState.COMPLETED -> fragments.indexOfFirst { it is SpotifyMigrationCompletedFragment }
                },
                true,
            )
            // Refreshed here too because the label depends on migrationPageState as well as the
            // verification state.
            binding.navigationButton.text = getButtonLabel(this)
            // Build the page list once, as soon as the verification requirement is known
            if (fragments.isEmpty()) {
                val doesRequireEmailVerification = state.doesRequireEmailVerification
                // Null means the requirement is not known yet; the list stays empty and a later
                // emission builds it.
                if (doesRequireEmailVerification != null) {
                    // isPayoutsLinked decides whether the linked page is included.
                    val shouldJoinPodcast = state.isPayoutsLinked
                    // Add the fragments to the ArrayList and notify the adapter about the change
                    fragments.apply {
                        add(SpotifyMigrationInformationFragment())
                        if (doesRequireEmailVerification) {
                            add(SpotifyMigrationVerificationFragment())
                        }
                        add(SpotifyMigrationConfirmationFragment())
                        if (shouldJoinPodcast) {
                            add(SpotifyMigrationLinkedFragment())
                        }
                        add(SpotifyMigrationCompletedFragment())
                    }
                    // The adapter reads the list directly, so it must be told about the change;
                    // the isEmpty guard means this happens only once.
                    viewPagerAdapter.notifyDataSetChanged()
                }
            }
            binding.notNowButton.isVisible = state.shouldShowNotRightNowButton
            binding.navigationButton.isEnabled = state.navigationButtonIsEnabled
        }

        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(index: Int) {
                    // The first and last pages show the close icon, all middle pages show the back
                    // arrow.
                    if (index == DEFAULT_PAGE_INDEX || index == fragments.lastIndex) {
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.encore_icon_x_24)
                    } else {
                        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_black)
                    }
                    // The page text comes from the current view model state, not from the selected
                    // index.
                    val pageText = when (viewModel.activityState.value?.migrationPageState) {
                        SpotifyMigrationViewModel.MigrationPageState.INFORMATION -> null
                        SpotifyMigrationViewModel.MigrationPageState.VERIFICATION -> getString(R.string.migration_flow_toolbar_verify)
                        SpotifyMigrationViewModel.MigrationPageState.CONFIRMATION, SpotifyMigrationViewModel.MigrationPageState.ALREADY_LINKED, SpotifyMigrationViewModel.MigrationPageState.ALREADY_LINKED_CONFIRMATION -> getString(R.string.migration_flow_toolbar_change_login)
                        SpotifyMigrationViewModel.MigrationPageState.COMPLETED -> getString(R.string.migration_flow_toolbar_invite)
                        else -> null
                    }
                    if (pageText != null) {
                        binding.pageIndicator.isVisible = true
                        // The step count excludes the first page, using fragments.size - 1. With 5
                        // pages, the verification page at index 1 gets the arguments 1, 4 and the
                        // verify text.
                        binding.pageIndicator.text =
                            getString(R.string.migration_flow_toolbar, index, fragments.size - 1, pageText)
                    } else {
                        binding.pageIndicator.isVisible = false
                    }
                }
            },
        )

        // Leaves the flow directly, without going through the view model.
        binding.notNowButton.setOnClickListener { finish() }
        binding.navigationButton.setOnClickListener {
            with(viewModel) {
                // Every non-null page state calls navigateForward, and the view model decides what
                // forward means; null (no state emitted yet) ignores the tap.
                when (val pageState = activityState.value?.migrationPageState) {
                    SpotifyMigrationViewModel.MigrationPageState.INFORMATION,
                    SpotifyMigrationViewModel.MigrationPageState.VERIFICATION,
                    SpotifyMigrationViewModel.MigrationPageState.CONFIRMATION,
                    SpotifyMigrationViewModel.MigrationPageState.ALREADY_LINKED,
                    SpotifyMigrationViewModel.MigrationPageState.ALREADY_LINKED_CONFIRMATION,
                    SpotifyMigrationViewModel.MigrationPageState.COMPLETED,
                    -> navigateForward()
                    null -> Unit
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        // A deep link with scheme anchorfmspotify and host migration is passed to the view model
        // as a Spotify login result with RESULT_OK and this intent.
        intent.data?.let { uri ->
            if (uri.scheme == "anchorfmspotify" && uri.host == "migration") {
                viewModel.onSpotifyLogin(SpotifyAuthResult(RESULT_OK, intent), false)
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Any toolbar item, including the home/up icon, steps back in the view model before
        // deferring to the superclass.
        navigateBack()
        return super.onOptionsItemSelected(item)
    }

    private fun navigateBack() {
        viewModel.navigateBackwards()
    }

    @Deprecated("Deprecated in Java")
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        navigateBack()
    }
}
