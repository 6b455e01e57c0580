/*
 * Shows a podcast's distribution status as a list of rows that is rebuilt each time a profile is
 * assigned. Assigning the profile passes its first station and the cached episodes to
 * DistributionStatusListBuilder and keeps the resulting items, and the inline BaseAdapter maps
 * each item's view type to a layout and binds it. Row taps go to DistributionEventController for
 * distribution requests, support, sharing and platform screens, and a successful distribution
 * request asks the outside Listener to refresh. The station is read from the current profile
 * whenever a row needs it, and the context must be a BaseActivity or construction fails on the
 * cast.
 */
package anchor.view.distributionstatus

import anchor.BaseActivity
import anchor.api.Features
import anchor.api.UserApi
import anchor.api.UserIdOnlyRequest
import anchor.api.model.Station
import anchor.api.model.user.User
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.distributionstatus.DistributionStatusListBuilder.Item
import anchor.view.distributionstatus.DistributionStatusListBuilder.ViewType
import anchor.view.episodes.SetupPodcastActivity
import anchor.view.dialogs.fragments.bottomsheetdialogs.share.ShareSheet
import anchor.widget.fireworks.FireworksAnimationView
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.BaseAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import app.data.prefs.Preferences
import app.inflate
import anchor.util.analytics.Analytics
import app.util.EpisodesCache
import app.util.UrlOpener
import com.google.gson.Gson
import fm.anchor.android.R
import kotlinx.android.synthetic.main.distribute_tab_share_on_spotify_live.view.distributeTabFireworksAnimationView
import kotlinx.android.synthetic.main.distribute_tab_share_on_spotify_live.view.distributeTabShareOnSpotifyButton
import kotlinx.android.synthetic.main.distribute_tab_share_on_spotify_pending.view.distributeTabShareOnSpotifyClockHandView
import kotlinx.android.synthetic.main.distribute_tab_share_on_spotify_pending.view.distributeTabShareOnSpotifyPendingDescription
import kotlinx.android.synthetic.main.distribute_tab_share_on_spotify_pending.view.distributeTabViewSupportedPlatformButton

class DistributionTabView(
  context: Context,
  attrs: AttributeSet?
) : ListView(context, attrs) {

  /**
   * One controller is shared by all rows, so every distribution request, share and support action
   * goes through the same instance and its context.
   */
  private val eventController = DistributionEventController(context)
  private val items: MutableList<Item> = ArrayList()
  private val inflater: LayoutInflater = LayoutInflater.from(context)
  /**
   * The cast throws ClassCastException for any other context; the activity's
   * supportFragmentManager hosts every share sheet opened from the rows.
   */
  private val activity = context as BaseActivity
  /**
   * Called only after a successful distribution request from a rejected or setup row; when it is
   * null the rows still restore their button but nothing reloads.
   */
  var listener: Listener? = null

  /**
   * Setting the profile rebuilds the rows from the distribution state of its first station.
   */
  var profile: User? = null
    set(value) {
      field = value
      // Clearing first means a null profile, or one with no stations, leaves the list empty rather
      // than showing stale rows.
      items.clear()
      val station = value?.stations?.firstOrNull()
      if (station != null) {
        // When nothing is cached, or the cached reference has been cleared, the builder gets an
        // empty episode list.
        val episodes = EpisodesCache.episodes?.get()?.episodesIncludingPodcastTrailer ?: emptyList()
        items.addAll(DistributionStatusListBuilder(station, episodes).build())
      }
      // Without this the ListView keeps its old count and rows, because the items list is changed
      // in place.
      listAdapter.notifyDataSetChanged()
    }

  /**
   * Picks [experimentRes] when the Apple Podcasts extra step feature is enabled, else [defaultRes].
   */
  fun selectString(@StringRes defaultRes: Int, @StringRes experimentRes: Int): String {
    val resources = resources
    // The feature splits are read and parsed on each call, so a change to the stored JSON shows up
    // on the next bind; the non-null assertion requires Preferences to be set up before any row is
    // bound.
    val featureSplits = Preferences.sharedPreferences!!.getString("featureSplits", null)
    // With no stored "featureSplits" the feature set is empty, so for example selectString(A, B)
    // returns the text of A.
    val features: Features = if (featureSplits == null) {
      Features(emptyList())
    } else {
      Gson().fromJson(featureSplits, Features::class.java)
    }
    return resources.getString(if (features.showApplePodcastsDistributionExtraStep()) experimentRes else defaultRes)
  }

  private val listAdapter = object : BaseAdapter() {
    override fun getCount(): Int = this@DistributionTabView.items.size

    override fun getItem(position: Int): Any? = this@DistributionTabView.items[position]

    override fun getItemId(position: Int): Long = position.toLong()

    // One view type per ViewType value lets the ListView recycle each layout only into rows of the
    // same kind.
    override fun getViewTypeCount(): Int = ViewType.values().size

    override fun getItemViewType(position: Int): Int {
      // Ordinals run from zero to count minus one, which is the range BaseAdapter requires for
      // view types.
      return this@DistributionTabView.items[position].viewType.ordinal
    }

    // A non-null convertView came from a row of the same view type, so the findViewById lookups
    // below match the layout that was inflated for it.
    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
      return when (items[position].viewType) {
        ViewType.REJECTED -> {
          (view ?: inflater.inflate(R.layout.distribute_tab_rejected_state, parent, false)).apply {
            // Click listeners are set again on each bind, so a recycled row never keeps a handler
            // from an earlier binding.
            val button = findViewById<TextView>(R.id.button)
            button.setOnClickListener {
              val progressView = findViewById<View>(R.id.progress)
              val tempButton = button
              // Shared by success and failure so the button always comes back and the spinner is
              // hidden, whatever the outcome.
              val hideProgress = {
                tempButton.visibility = View.VISIBLE
                progressView.visibility = View.GONE
              }
              eventController
                .requestDistribution(profile!!, object : DistributionEventController.RequestListener {
                  override fun onStart() {
                    tempButton.visibility = View.GONE
                    progressView.visibility = View.VISIBLE
                  }

                  override fun onSuccess() {
                    hideProgress()
                    // The list is not rebuilt here; updating it is left to whoever implements the
                    // listener.
                    listener?.refresh()
                  }

                  override fun onFailure() {
                    hideProgress()
                  }
                })
            }

            findViewById<View>(R.id.common_rejections_button).setOnClickListener {
              eventController.showCommonRejections()
            }

            findViewById<View>(R.id.email_button).setOnClickListener {
              eventController.emailSupport()
            }
          }
        }
        ViewType.NO_EPISODES -> {
          (view ?: inflater.inflate(R.layout.distribution_empty_state_view, parent, false)).apply {
            findViewById<View>(R.id.supported_platform_button).setOnClickListener {
              // The station may be null here and is passed on as it is.
              eventController.showSupportedPlatforms(station)
            }
            // The message switches to the experiment text only when the extra-step feature is
            // enabled in the stored splits.
            findViewById<TextView>(R.id.status_message).text = selectString(
              R.string.empty_distribution_message,
              R.string.apple_empty_distribution_message
            )
          }
        }
        ViewType.PODCAST_PROFILE -> {
          getPodcastProfileView(view, parent)
        }
        ViewType.PLATFORMS_URLS -> {
          // The cast assumes every item of this view type is an ExternalUrls and throws
          // ClassCastException otherwise.
          val urls = items[position] as Item.ExternalUrls
          (view ?: inflater.inflate(R.layout.distribution_tab_platforms_links, parent, false)).also { rootView ->
            val linksList = urls.urls
            rootView.findViewById<LinearLayout>(R.id.podcast_links_container).run {
              // A recycled container still holds the previous binding's link rows, and without
              // this they would pile up on every rebind.
              removeAllViews()

              linksList.forEach {
                val name = it.name
                val url = it.url
                // Each link gets a freshly inflated row, so n links add n child views to the
                // container.
                val linkView = inflater.inflate(R.layout.settings_external_url_row, null)
                this.addView(linkView)
                val nameView = linkView.findViewById<TextView>(R.id.external_url_name)
                val urlView = linkView.findViewById<TextView>(R.id.external_url_value)
                val shareButton = linkView.findViewById<View>(R.id.share_url)

                nameView.text = name
                urlView.text = url

                urlView.setOnClickListener {
                  UrlOpener.openUrl(linkView.context, url)
                }

                shareButton.setOnClickListener {
                  // The sheet is shown on the activity's fragment manager, not on a fragment of
                  // this view.
                  ShareSheet
                    .Builder(shareButton.context)
                    .setLinkUrl(url)
                    .build()
                    .show(activity.supportFragmentManager)
                }
              }
            }
          }
        }
        ViewType.SETUP_VIEW -> {
          // All four AnchorDistributionStatus subtypes are handled in each when below, so the
          // expressions are exhaustive and need no else branch.
          val data = items[position] as Item.AnchorDistributionStatus
          (view ?: inflater.inflate(R.layout.distribution_tab_setup_view, parent, false)).apply {
            // SetupPodcast and Distribute share one status line, built by joining two strings with
            // a single space.
            findViewById<TextView>(R.id.status_line).text = when (data) {
              is Item.AnchorDistributionStatus.SetupPodcast,
              is Item.AnchorDistributionStatus.Distribute -> context.getString(R.string.status_message) + " " + context.getString(R.string.status_available_on_anchor)
              is Item.AnchorDistributionStatus.PendingPlatforms -> context.getString(R.string.pending_listening_platforms)
              is Item.AnchorDistributionStatus.AddMorePlatforms -> context.getString(R.string.add_more_listening_platforms)
            }
            val statusText = when (data) {
              is Item.AnchorDistributionStatus.SetupPodcast -> context.getString(R.string.distribution_podcast_setup_message)
              is Item.AnchorDistributionStatus.Distribute -> selectString(
                R.string.distribution_setup_message,
                R.string.apple_distribution_setup_message
              )
              is Item.AnchorDistributionStatus.PendingPlatforms -> context.getString(R.string.pending_platforms_message)
              is Item.AnchorDistributionStatus.AddMorePlatforms -> selectString(
                R.string.add_more_platforms_distribute_message,
                R.string.apple_add_more_platforms_distribute_message
              )
            }
            findViewById<TextView>(R.id.status_message).text = statusText

            // A null button text for PendingPlatforms hides the button below, and a non-null text
            // makes it visible again on a recycled row.
            val buttonText = when (data) {
              is Item.AnchorDistributionStatus.SetupPodcast -> context.getString(R.string.finish_podcast_setup)
              is Item.AnchorDistributionStatus.AddMorePlatforms,
              is Item.AnchorDistributionStatus.Distribute -> context.getString(R.string.distribute_everywhere)
              is Item.AnchorDistributionStatus.PendingPlatforms -> null
            }
            val button = findViewById<TextView>(R.id.button).also {
              it.visibility = if (buttonText == null) View.GONE else View.VISIBLE
              it.text = buttonText
            }

            button.setOnClickListener {
              // The Distribute and AddMorePlatforms branches behave exactly like the rejected
              // row's retry; PendingPlatforms does nothing, and its button is hidden anyway.
              when (data) {
                is Item.AnchorDistributionStatus.SetupPodcast -> SetupPodcastActivity.start(activity)
                is Item.AnchorDistributionStatus.Distribute, is Item.AnchorDistributionStatus.AddMorePlatforms -> {
                  val progressView = findViewById<View>(R.id.progress)
                  val hideProgress = {
                    button.visibility = View.VISIBLE
                    progressView.visibility = View.GONE
                  }
                  eventController
                    .requestDistribution(profile!!, object : DistributionEventController.RequestListener {
                      override fun onStart() {
                        button.visibility = View.GONE
                        progressView.visibility = View.VISIBLE
                      }

                      override fun onSuccess() {
                        hideProgress()
                        this@DistributionTabView.listener?.refresh()
                      }

                      override fun onFailure() {
                        hideProgress()
                      }
                    })
                }
                is Item.AnchorDistributionStatus.PendingPlatforms -> Unit
              }
            }
            findViewById<View>(R.id.supported_platform_button).setOnClickListener {
              eventController.showSupportedPlatforms(station)
            }
          }
        }
        ViewType.EMAIL_INSTRUCTIONS -> {
          // The screen view is recorded every time this row is bound, including rebinds during
          // scrolling.
          Analytics.markScreenView("switch_redirect")
          (view ?: inflater.inflate(R.layout.distribute_tab_redirect_instructions, parent, false)).apply {
            findViewById<TextView>(R.id.button).setOnClickListener {
              // The button and progress views are looked up again inside the click, so the current
              // row's views are toggled.
              handleEmailInstructions(
                button = findViewById(R.id.button),
                progressView = findViewById(R.id.progress)
              )
            }
            findViewById<View>(R.id.learn_more).setOnClickListener {
              // The learn-more link opens through the controller's context, not through this row's
              // context.
              UrlOpener.openUrl(eventController.context, "https://shortlinks.example/redirect")
            }
          }
        }
        ViewType.FOOTER -> {
          val data = items[position] as Item.Footer
          (view ?: inflater.inflate(R.layout.distribution_tab_footer_button, parent, false)).also { footerView ->
            val extraText = if (data is Item.Footer.CopyRssFeed && data.includePreferToDistributeManuallyText) {
              footerView.context.getString(R.string.prefer_to_distribute_manually)
            } else null
            footerView.findViewById<TextView>(R.id.secondary_text).run {
              // Visibility is set on every bind because a recycled footer may still be visible
              // from a previous CopyRssFeed binding.
              visibility = if (extraText == null) View.GONE else View.VISIBLE
              text = extraText
            }
            val buttonText = when (data) {
              is Item.Footer.LearnAboutDistribution -> footerView.context.getString(R.string.learn_more_about_distribution)
              is Item.Footer.CopyRssFeed -> footerView.context.getString(R.string.tap_here_to_copy_your_rss_feeds)
            }
            footerView.findViewById<TextView>(R.id.button).run {
              setText(buttonText)
              setOnClickListener {
                when (data) {
                  is Item.Footer.LearnAboutDistribution -> UrlOpener.openUrl(
                    eventController.context,
                    "https://shortlinks.example/distribution"
                  )
                  is Item.Footer.CopyRssFeed -> {
                    // Copying the RSS feed goes to the controller with the station as it is at tap
                    // time.
                    sharePodcast()
                  }
                }
              }
            }
          }
        }
        ViewType.SHARE_ON_SPOTIFY_PENDING -> {
          val pendingCelebrationItem = items[position] as Item.ShareSpotifyPending
          (view ?: this@DistributionTabView.inflate(R.layout.distribute_tab_share_on_spotify_pending, false)).also { view ->
            Analytics.markScreenView(
              "distribution_tab",
              mapOf("state" to "youre_almost_live_on_spotify_state")
            )

            // The pivot sits at the horizontal centre and bottom edge of the hand view, so the
            // hand turns about its base through a full circle.
            RotateAnimation(
              0f,
              360f,
              Animation.RELATIVE_TO_SELF,
              0.5f,
              Animation.RELATIVE_TO_SELF,
              1.0f
            ).apply {
              // One full turn takes 10000 ms and repeats with no end while the animation stays
              // attached.
              duration = 10000
              repeatCount = Animation.INFINITE
            }.run {
              // Assigning the animation and then starting it restarts the rotation from zero on
              // every bind.
              view.distributeTabShareOnSpotifyClockHandView.animation = this
              start()
            }

            // The description text and the platform button's visibility both follow
            // spotifyOnlyDistribution, so a true value shows the show-specific text and hides the
            // button.
            view.distributeTabShareOnSpotifyPendingDescription.setText(
              if (pendingCelebrationItem.spotifyOnlyDistribution) R.string.youre_almost_live_description_for_show else R.string.youre_almost_live_description
            )

            view.distributeTabViewSupportedPlatformButton.apply {
              visibility = if (pendingCelebrationItem.spotifyOnlyDistribution) {
                View.GONE
              } else {
                View.VISIBLE
              }

              setOnClickListener {
                eventController.showSupportedPlatforms(station)
              }
            }
          }
        }
        ViewType.SHARE_ON_SPOTIFY_LIVE -> {
          val liveCelebrationItem = items[position] as Item.ShareSpotifyLive
          (view ?: this@DistributionTabView.inflate(R.layout.distribute_tab_share_on_spotify_live, false)).also { view ->
            Analytics.markScreenView(
              "distribution_tab",
              mapOf("state" to "youre_live_on_spotify_state")
            )

            // The fireworks are shown until they have played through once.
            view.distributeTabFireworksAnimationView.setListener(object : FireworksAnimationView.Listener {
              // The flag is cleared only when a play runs to its end, so a row rebound before then
              // plays the fireworks again.
              override fun onFireworksAnimationEnd() {
                Preferences.sharedPreferences!!.edit().putBoolean("showLiveOnSpotifyFireworks", false).apply()
              }
            })
            // The default of true makes the first bind play; once one play has finished, later
            // binds skip it.
            if (Preferences.sharedPreferences!!.getBoolean("showLiveOnSpotifyFireworks", true)) {
              view.distributeTabFireworksAnimationView.play()
            }

            // The URL is captured at bind time, so the share sheet and the analytics event use the
            // same value.
            val spotifyUrl = liveCelebrationItem.url

            view.distributeTabShareOnSpotifyButton.run {
              setText(
                if (liveCelebrationItem.spotifyOnlyDistribution) {
                  R.string.share_my_show
                } else {
                  R.string.share_my_podcast
                }
              )

              setOnClickListener {
                ShareSheet
                  .Builder(this@DistributionTabView.context)
                  .setLinkUrl(spotifyUrl)
                  .build()
                  .show(activity.supportFragmentManager)

                // The tap is tracked after the sheet is shown and records the shared URL.
                Analytics.track(
                  "distribution_tab_share_my_podcast_button_tapped",
                  mapOf("url" to spotifyUrl)
                )
              }
            }
          }
        }
      }
    }
  }

  /**
   * Property initializers and init blocks run in source order, so listAdapter must be declared
   * above this block or the adapter assigned here would be null.
   */
  init {
    setBackgroundColor(Color.parseColor("#F3F3F4"))
    // Clearing the divider and setting its height to zero removes the separator lines between
    // rows.
    divider = null
    dividerHeight = 0
    adapter = listAdapter
  }

  /**
   * The button is hidden while the request is running and comes back on any response; a toast
   * appears only for a successful response, and a failed one gives no message.
   */
  private fun handleEmailInstructions(button: View, progressView: View) {
    button.visibility = View.GONE
    progressView.visibility = View.VISIBLE
    // The non-null assertions require both a station and a user id at tap time, otherwise the tap
    // throws before any request is sent.
    ApiManager.getApi(UserApi::class.java)
        .requestImportEmail(station?.stationId!!, UserIdOnlyRequest(profile?.userId!!))
        .executeAsync { response ->
          button.visibility = View.VISIBLE
          progressView.visibility = View.GONE
          if (response != null && response.isSuccessful) {
            Toast.makeText(context, R.string.email_sent, Toast.LENGTH_SHORT).show()
          }
        }
  }

  private fun sharePodcast() {
    eventController.copyRssFeed(station)
  }

  /**
   * The row is filled in only when the profile is valid, its stations list is non-null and valid,
   * and a first station exists; otherwise the view is returned as inflated or recycled, without
   * new text or listeners.
   */
  private fun getPodcastProfileView(convertView: View?, parent: ViewGroup): View {
    val view = convertView ?: inflater.inflate(R.layout.distribution_podcast_profile_cell, parent, false)
    // The local copy lets the null and validity checks smart-cast, which a var with a custom
    // setter does not allow.
    val profile = profile
    if (profile != null && profile.isValid) {
      val stations = profile.stations

      if (stations != null) {
        val shouldDisplayLink = stations.isValid

        if (shouldDisplayLink && station != null) {
          // The displayed address and the open button are both built from the station's
          // vanitySlug; the button's address carries an explicit scheme and passes true to
          // UrlOpener.
          val url = "podcasts.example/${station?.vanitySlug}"
          val urlView = view.findViewById<TextView>(R.id.podcast_url)
          urlView.text = url

          val openButton = view.findViewById<TextView>(R.id.view_podcast)
          openButton.setOnClickListener {
            UrlOpener.openUrl(
              view.context,
              "https://podcasts.example/${station?.vanitySlug}",
              true
            )
          }

          val shareButton = view.findViewById<View>(R.id.share_url)
          shareButton.setOnClickListener {
            Analytics.track(
              "profile_button_tapped",
              mapOf("profile_button_tapped" to "distribution_share")
            )

            // The profile is read when the button is tapped rather than captured at bind time, so
            // the share uses whatever profile is current; nothing happens if it has been cleared.
            this.profile?.let {
              eventController
                .shareProfile(it)
            }
          }
        }
      }
    }
    return view
  }

  /**
   * Recomputed on each read, so it always matches the current profile, and it is null when there
   * is no profile or the profile has no stations.
   */
  private val station: Station?
    get() = profile?.stations?.firstOrNull()

  interface Listener {
    fun refresh()
  }

  companion object {
    const val DEFAULT_INDEX = 0
  }
}
