/*
 * Custom layout for the publish-episode screen: it fills its views from an Episode and turns user
 * taps into Event values on the lifecycle-aware `events` observable. onFinishInflate creates a
 * PublishEpisodeBaseViewController around a lazily built listener object, which exposes the bound
 * views to the controller and decides when the publish button is enabled. showEpisode calls
 * viewController.bindEpisode, so it must run after inflation has finished.
 * updateSponsoredContentSelection styles the yes/no sponsored-content toggles and then re-checks
 * the publish button. A feature flag, read once when the view is constructed, decides whether a
 * sponsored-content choice is required before publishing.
 */
package anchor.view.publishing.publishepisode

import extensions.dpToPx
import anchor.api.model.Episode
import anchor.api.model.Station
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.publishing.PublishEpisodeBaseViewController
import anchor.widget.AnchorEditText
import anchor.widget.AnchorToolbar
import anchor.widget.FitsSystemWindowConstraintLayout
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import anchor.widget.SaveButton
import theme.ThemeAttrs
import styling.applyDisabledAlpha
import fm.anchor.android.databinding.PublishEpisodeBinding
import fm.anchor.android.R
import listeners.FocusChangeListener
import formatting.CounterFormatter
import anchor.service.prefs.FeatureFlag
import java.util.Locale

class PublishEpisodeView(
    context: Context,
    attrs: AttributeSet?
) : FitsSystemWindowConstraintLayout(context, attrs) {
  /**
   * Bound on first access; bind(this) looks up child views, so the first access must come after
   * inflation.
   */
  val binding by lazy { PublishEpisodeBinding.bind(this) }
  /**
   * Read once per view instance, so changing the flag later does not affect a view that already
   * exists.
   */
  private val sponsoredContentEnabled = FeatureFlag.SPONSORED_CONTENT.isEnabled()

  /**
   * Assigned in onFinishInflate; reading it earlier throws UninitializedPropertyAccessException.
   */
  lateinit var viewController: PublishEpisodeBaseViewController

  enum class Event {
    DISMISS_BUTTON_CLICKED,
    EPISODE_IMAGE_CLICKED,
    PUBLISH_BUTTON_CLICKED,
    CHANGE_PUBLISH_DATE_CLICKED,
    EPISODE_TYPE_CLICKED,
    MUSIC_AND_TALK_DURATION_CLICKED,
    SPONSORED_CONTENT_YES_CLICKED,
    SPONSORED_CONTENT_NO_CLICKED
  }

  val events = LifecycleAwareObservable<Event>()

  /**
   * Precondition: onFinishInflate has run, so viewController is set. hidePublishButton hides the
   * date button, not the save button.
   */
  fun showEpisode(
      episode: Episode,
      station: Station?,
      hidePublishButton: Boolean
  ) {
    viewController.bindEpisode(episode)

    // Uses the station image when the episode has none; if both are null, null is passed to
    // loadImage.
    binding.publishEpisodeAvatar.loadImage(
        episode.imageUrl ?: station?.imageUrl,
        ImageType.PODCAST,
        ImageStyle.ROUNDED_RECT
    )
    binding.publishEpisodeAvatar.setOnClickListener { events.value = Event.EPISODE_IMAGE_CLICKED }

    // A missing audio list counts as 0 segments and a missing duration as 0. Only a count of
    // exactly 1 picks the singular word, so 0 and 2 both use the plural. The word is lowercased in
    // the default locale before it is formatted into the template.
    val segmentCount = episode.episodeAudios?.size ?: 0
    val durationFormatted = CounterFormatter.format(episode.duration ?: 0)
    val description = String.format(
        resolveString(R.string.publish_episode_segments_info),
        segmentCount,
        (
            if (segmentCount == 1) {
              resolveString(R.string.segment)
            } else {
              resolveString(R.string.segments)
            }
            ).lowercase(Locale.getDefault()),
        durationFormatted
    )
    // toolbar is the private alias for publishEpisodeToolbar.
    toolbar.subtitle = description

    binding.publishEpisodeSeasonNumberInput.setText(episode.seasonNumber?.toString())
    binding.publishEpisodeNumberInput.setText(episode.episodeNumber?.toString())

    binding.publishEpisodeTypeButton.setText(episode.episodeTypeEnum.shortStringResId)

    // Each input gets the same episode paired with its own key string.
    binding.publishEpisodeSeasonNumberInput.onFocusChangeListener =
        FocusChangeListener(episode, "publish_season_number_field_focused")
    binding.publishEpisodeNumberInput.onFocusChangeListener =
        FocusChangeListener(episode, "publish_episode_number_field_focused")
    binding.publishEpisodeDescriptionInput.onFocusChangeListener =
        FocusChangeListener(episode, "publish_preview_episode_description_focused")
    binding.publishEpisodeTitleInput.onFocusChangeListener =
        FocusChangeListener(episode, "publish_preview_episode_title_focused")

    // For music episodes the title changes, an info icon is added on its right, tapping the title
    // emits MUSIC_AND_TALK_DURATION_CLICKED, the info text is shown and the date button is hidden.
    if (episode.containsMusic()) {
      binding.publishEpisodeToolbar.title = resolveString(R.string.submit_to_spotify)

      val titleView = binding.publishEpisodeToolbar.getAnchorToolbarTitleTextView()
      // Converts 2dp to whole pixels for the gap between the title text and the icon.
      titleView.compoundDrawablePadding = titleView.dpToPx(2).toInt()
      titleView.setCompoundDrawablesWithIntrinsicBounds(
          /* left */ 0,
          /* top */ 0,
          /* right */ R.drawable.encore_icon_information_alt,
          /* bottom */ 0
      )
      // compoundDrawables has four slots, and empty ones are null; the safe call skips them, so
      // only the right-hand icon gets tinted.
      titleView.compoundDrawables.forEach {
        it?.setTint(ContextCompat.getColor(titleView.context, R.color.studiolight_base_text_subdued))
      }
      titleView.applyDisabledAlpha(0.9F)
      titleView.setOnClickListener {
        events.value = Event.MUSIC_AND_TALK_DURATION_CLICKED
      }

      binding.publishEpisodeSpotifyInfo.setText(R.string.submit_to_spotify_information)
      binding.publishEpisodeSpotifyInfo.visibility = View.VISIBLE

      binding.publishEpisodeDateButton.visibility = View.GONE
    }

    // Hidden whether or not the episode has music; nothing in this method makes the button visible
    // again.
    if (hidePublishButton) {
      binding.publishEpisodeDateButton.visibility = View.GONE
    }
  }

  override fun onFinishInflate() {
    super.onFinishInflate()

    // Reading viewControllerListener here creates the lazy listener, whose getters reach into
    // binding.
    this.viewController = PublishEpisodeBaseViewController(viewControllerListener)

    toolbar.setNavigationOnClickListener {
      events.value = Event.DISMISS_BUTTON_CLICKED
    }
    binding.publishEpisodeDateButton.setOnClickListener {
      events.value = Event.CHANGE_PUBLISH_DATE_CLICKED
    }

    binding.publishEpisodeTypeButton.setOnClickListener {
      events.value = Event.EPISODE_TYPE_CLICKED
    }
  }

  /**
   * Built lazily, so the binding lookups inside run only after inflation. Getters that return
   * views read binding on every call.
   */
  private val viewControllerListener by lazy {
    object : PublishEpisodeBaseViewController.ViewListener {
      override val toolbar: AnchorToolbar
        get() = binding.publishEpisodeToolbar

      override val titleEditText: AnchorEditText
        get() = binding.publishEpisodeTitleInput

      override val descriptionEditText: AnchorEditText
        get() = binding.publishEpisodeDescriptionInput

      override val publishButton: SaveButton
        get() = binding.publishEpisodeSaveButton

      override val publishToolbarTitleStringResId: Int
        get() = R.string.s_ready_to_publish_this_episode

      override val editToolbarTitleStringResId: Int
        get() = R.string.edit_episode_details

      /**
       * Resolved once on first use and then cached.
       */
      override val sponsoredContentYes by lazy {
        binding.sponsoredContentYes
      }

      override val sponsoredContentNo by lazy {
        binding.sponsoredContentNo
      }

      override fun onPublishButtonClick() {
        events.value = Event.PUBLISH_BUTTON_CLICKED
      }

      override fun onSponsoredContentOptionSelected(hasSponsoredContent: Boolean) {
        if (hasSponsoredContent) {
          events.value = Event.SPONSORED_CONTENT_YES_CLICKED
        } else {
          events.value = Event.SPONSORED_CONTENT_NO_CLICKED
        }
      }

      /**
       * Recomputed on each read. Example: title "A" with an empty description gives false. With
       * the flag on, a title and description but neither option selected also gives false.
       */
      override val isPublishButtonEnabled: Boolean get() {
        val titleEnabled = (titleEditText.text?.length ?: 0) > 0
        val descriptionEnabled = (descriptionEditText.text?.length ?: 0) > 0
        if (sponsoredContentEnabled) {
          // This local shadows the outer flag; here it means that one of the two options is
          // selected.
          val sponsoredContentEnabled = binding.sponsoredContentYes.isSelected || binding.sponsoredContentNo.isSelected
          return titleEnabled && descriptionEnabled && sponsoredContentEnabled
        }
        return titleEnabled && descriptionEnabled
      }
    }
  }

  /**
   * null clears both selections but leaves colors and drawables as they were. true selects yes
   * with the check icon and inverted text, and false does the reverse.
   */
  fun updateSponsoredContentSelection(selectedValue: Boolean?) {
    if (selectedValue == null) {
      binding.sponsoredContentYes.isSelected = false
      binding.sponsoredContentNo.isSelected = false
    } else {
      // setCompoundDrawables draws using the drawable's own bounds, so the bounds must be set
      // explicitly. The single instance is placed on only one of the two buttons.
      val drawable = context.getDrawable(R.drawable.encore_icon_check_16)
      drawable?.setTint(ContextCompat.getColor(context, ThemeAttrs.resolveAttr(context, R.attr.invertedTextBase)))
      drawable?.setBounds(0, 0, 50, 50)

      val selectedContentTextColor = ContextCompat.getColor(context, ThemeAttrs.resolveAttr(context, R.attr.invertedTextBase))
      val contentTextColor = ContextCompat.getColor(context, ThemeAttrs.resolveAttr(context, R.attr.baseTextBase))

      binding.sponsoredContentYes.isSelected = selectedValue
      binding.sponsoredContentNo.isSelected = !selectedValue

      binding.sponsoredContentYes.setCompoundDrawables(
          /* left */ if (selectedValue) drawable else null,
          /* top */ null,
          /* right */ null,
          /* bottom */ null
      )
      binding.sponsoredContentNo.setCompoundDrawables(
          /* left */ if (selectedValue) null else drawable,
          /* top */ null,
          /* right */ null,
          /* bottom */ null
      )

      binding.sponsoredContentYes.setTextColor(if (selectedValue) selectedContentTextColor else contentTextColor)
      binding.sponsoredContentNo.setTextColor(if (selectedValue) contentTextColor else selectedContentTextColor)
    }
    // Runs in both branches, so clearing the selection disables publishing when the flag is on.
    viewControllerListener.publishButton.isEnabled = viewControllerListener.isPublishButtonEnabled
  }

  fun resolveString(@StringRes id: Int): String = context.getString(id)

  private val toolbar: AnchorToolbar
    get() = binding.publishEpisodeToolbar

  companion object {
    const val INITIAL_VALUE = 0
  }
}
