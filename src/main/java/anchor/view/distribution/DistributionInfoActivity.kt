/*
 * Once started through createIntent, it inflates its layout, injects its dependencies and asks the
 * view model to load the distribution. It then observes two streams from the view model. Each page
 * emission swaps the fragment and recolours the system bars. Each view event is handled exactly
 * once, as a dialog, link, share sheet, finish or hand-off to MainActivity. When the intent asks
 * for the RSS opt-in dialog, a short delayed coroutine asks the view model for it, and onDestroy
 * cancels that job.
 */
package anchor.view.distribution

import anchor.BaseActivity
import anchor.MainActivity
import anchor.api.model.ShareContent
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet
import anchor.view.distribution.DistributionInfoViewModel.ViewEvent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import fm.anchor.android.databinding.ActivityDistributionInfoBinding
import di.Injector
import anchor.extensions.observeNonNull
import theme.ThemeAttrs.resolveAttr
import androidx.lifecycle.lifecycleScope
import fm.anchor.android.R
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import util.UrlLauncher
import util.updateNavigationBarColor
import util.updateStatusBarColor
import util.updateSystemBarColors

/**
 * Hosts either RssSettingsFragment or PodcastAvailabilityFragment, as chosen by pageLiveData,
 * and turns view model events into dialogs, links and navigation.
 */
class DistributionInfoActivity : BaseActivity() {

  companion object {
    private const val EXTRA_SHOW_RSS_DIALOG_KEY = "show_rss_dialog"

    /**
     * The flag is read back in onCreate with a default of false, so an intent built without this
     * method never triggers the opt-in request.
     */
    fun createIntent(context: Context, showRssOptInDialog: Boolean): Intent {
      val intent = Intent(context, DistributionInfoActivity::class.java)
      intent.putExtra(EXTRA_SHOW_RSS_DIALOG_KEY, showRssOptInDialog)
      return intent
    }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private val viewModel: DistributionInfoViewModel by viewModels { viewModelFactory }

  /**
   * Kept so that a later DismissRssOptIn event can close the sheet that RssOptIn opened; each
   * RssOptIn replaces the reference with a new sheet.
   */
  private var enableRssDialog: EnableRssBottomSheetDialogFragment? = null
  /**
   * Held only so onDestroy can cancel the delayed opt-in request.
   */
  private var rssOptInJob: Job? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val binding = ActivityDistributionInfoBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // This must run before the first access of viewModel below, because the viewModels delegate
    // reads viewModelFactory lazily on that first access.
    Injector.component(this).inject(this)

    viewModel.loadDistribution()
    viewModel.onCreate()

    // Both colours are resolved once, so every later page emission reuses them.
    val settingsStatusBarColor = resolveAttr(this, R.attr.baseBackgroundBase)
    val infoStatusBarColor = resolveAttr(this, R.attr.mutedAccentBackgroundBase)

    // Each emission replaces whatever fragment is in the content container, so only one page is
    // shown at a time; a repeated emission of the same page builds a fresh fragment.
    viewModel.pageLiveData.observeNonNull(this) {
      val window = this.window
      if (it == DistributionInfoViewModel.PAGE.RSS_SETTINGS) {
        window.updateSystemBarColors(settingsStatusBarColor)
        supportFragmentManager.beginTransaction()
            .replace(R.id.distributionInfoContent, RssSettingsFragment())
            .commit()
      } else {
        // On the availability page the navigation bar keeps the settings background while only the
        // status bar takes the muted accent.
        window.updateNavigationBarColor(ContextCompat.getColor(window.context, settingsStatusBarColor))
        window.updateStatusBarColor(infoStatusBarColor)
        supportFragmentManager.beginTransaction()
            .replace(R.id.distributionInfoContent, PodcastAvailabilityFragment())
            .commit()
      }
    }

    viewModel.viewEvents.observeNonNull(
        this,
        {
          when (it) {
            ViewEvent.Dismiss -> {
              finish()
            }
            is ViewEvent.OpenExternalLink -> {
              UrlLauncher.open(this, it.url)
            }
            ViewEvent.RssOptIn -> {
              // Each opt-in event builds a new sheet with the view model as its actor, overwriting
              // any earlier reference.
              enableRssDialog = EnableRssBottomSheetDialogFragment(viewModel)
              (enableRssDialog)?.showDialog(supportFragmentManager)
            }
            ViewEvent.DismissRssOptIn -> {
              // Does nothing if no opt-in sheet has been shown since this activity was created.
              enableRssDialog?.dismiss()
            }
            ViewEvent.RssUnavailable -> {
              val dialog = RssUnavailableBottomSheetDialog()
              // The actor is assigned after construction instead of through a constructor, unlike
              // the opt-in sheet.
              dialog.actor = viewModel
              dialog.showDialog(supportFragmentManager)
            }
            is ViewEvent.UpdateExternalPlatformLink -> {
              val dialog = ExternalPlatformLinkBottomSheetDialog()
              dialog.platform = it.platform
              dialog.showDialog(supportFragmentManager)
            }
            is ViewEvent.ShowCopyPlatformLink -> {
              val dialog = CopyPlatformLinkBottomSheetDialog()
              dialog.platform = it.platform
              dialog.actor = viewModel
              dialog.showDialog(supportFragmentManager)
            }
            is ViewEvent.ShowShareSheet -> {
              ShareSheet.Builder(this)
                  .setShareInfo(
                      ShareSheet.ShareInfo(
                          headerStringResId = R.string.share_link,
                          content = ShareContent.create(url = it.url)
                      )
                  )
                  .build()
                  .share(this)
            }
            ViewEvent.ShowEpisodeBuilder -> MainActivity.openAndClearDistribution(this)
            is ViewEvent.ShowSpotifyPending -> {
              val dialog = SpotifyPendingBottomSheetDialog()
              dialog.platform = it.platform
              dialog.showDialog(supportFragmentManager)
            }
          }
        })

    if (intent.getBooleanExtra(EXTRA_SHOW_RSS_DIALOG_KEY, false)) {
      rssOptInJob = lifecycleScope.launch {
        // The request reaches the view model 100 ms after onCreate returns, and never reaches it
        // if the activity is destroyed first.
        delay(100L)
        viewModel.onOpenWithRssOptInRequested()
      }
    }
  }

  override fun onDestroy() {
    // Cancelled before super.onDestroy so the pending opt-in request cannot run during teardown.
    rssOptInJob?.cancel()
    super.onDestroy()
  }

  override fun onBackPressed() {
    // super is not called, so default back handling is skipped; the view model decides, for
    // example by emitting Dismiss, which finishes the activity.
    viewModel.onBackPressed()
  }
}
