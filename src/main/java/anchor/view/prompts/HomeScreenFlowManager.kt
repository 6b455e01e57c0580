/*
 * Turns a home screen step into a prompt template object and maps each template to the layout
 * resource that renders it. A caller picks a Step and passes it with a Context to createTemplate,
 * then hands the resulting Template to getLayoutResId to learn which layout to inflate. Most
 * templates carry fixed English text. Tool prompts read their text from string resources, and the
 * call-ins prompt also reads a preference flag. The inspiration rotation is the only mutable
 * state: each HardcodedInspiration request advances it one position, so the order of those calls
 * decides which idea appears.
 */
package anchor.view.prompts

import android.content.Context
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import anchor.service.prefs.UserPreferences
import fm.anchor.android.R

/**
 * Builds the prompt templates shown on the home screen and picks their layouts.
 * The only state it keeps track of is which inspiration was last seen.
 */
class HomeScreenFlowManager {

  /**
   * Each value is handled by exactly one branch of createTemplate. That when is used as a returned
   * expression, so the compiler rejects a new value until a branch is added for it.
   */
  enum class Step {
    EmptyView,
    NuxStartView,
    NuxRecordTipView,
    PostOnboardingHomeScreen,
    DefaultHomeScreen,
    CreatorHomeScreen,
    HelpButtons,
    ExampleEpisode,
    PostOnboardingToolWalkthrough,
    HardcodedInspiration,
    ImportPodcastSearch,
    ImportPodcastConfirm,
    ImportPodcastConfirmation,
    PublishingAudioPrompt,
    AudioPublishedPrompt,
    SavingDraftsAudioPrompt,
    DraftSavedPrompt,
    PublishAudioFailure,
    PostOnboardingPostPublishPodcastSetupPrompt,
    DefaultPostPublishPodcastSetupPrompt,
    EmptyEpisodeView,
  }

  /**
   * Tools that have a walkthrough prompt. getToolInspiration returns the result of an exhaustive
   * when over these values, so a new tool also needs a branch there before the code compiles.
   */
  enum class Tool {
    Record,
    Callins,
    Friends,
    Music,
    Interludes,
  }

  /**
   * Base type with no members. getLayoutResId tells subtypes apart only by their runtime class, so
   * each subtype carries whatever data its own layout binds.
   */
  open class Template

  /**
   * Marker template with no data. It is matched by its class alone and gets the plain empty
   * layout.
   */
  class EmptyViewTemplate: Template()

  class NuxStartView: Template()

  class NuxRecordTipView: Template()

  /**
   * Tip card for the three home screen steps. createTemplate fills it with fixed text and two
   * flags whose values differ between those steps.
   */
  class HomeScreenTipsOptions(
    private val primaryText: String,
    private val bodyText: String?,
    private val tipsButtonText: String,
    isEnabled: Boolean,
    isGotItAllowed: Boolean,
  ) : Template()

  /**
   * getLayoutResId has no branch for this type, so it falls through to the else case and gets the
   * help buttons layout.
   */
  class ExampleEpisode : Template()

  class EmptyEpisodeView : Template()

  class HelpButtons : Template()

  /**
   * Card used for the rotating ideas, the tool prompts and the publish prompts. secondaryText is a
   * CharSequence so it can hold styled or HTML-parsed text as well as plain strings. iconResId
   * defaults to null, and every instance built in this class passes null explicitly.
   */
  class GenericInspiration(
    val primaryText: String,
    val secondaryText: CharSequence,
    val buttonText: String,
    val fallbackLabelText: String,
    val iconResId: Int? = null,
    val dismissible: Boolean
) : Template()

  /**
   * Single-line status card, used by createTemplate for the publishing and draft-saving steps.
   */
  class GenericMessage(
    val message: String
  ) : Template()

  class ImportPodcastSearch: Template()

  class ImportPodcastConfirm: Template()

  /**
   * Copies the text into a mutable spannable and paints each listed range with the colour held in
   * the pair's first value. Each span runs from the range's first index to its last index with
   * inclusive-exclusive flags. For 0..4, characters 0 through 3 are coloured, and text inserted at
   * the start of the span takes the colour. Every call in this class passes an empty list, which
   * yields the text with no spans.
   */
  private fun buildStyledText(
    text: String,
    tagList: List<Pair<Int, IntRange>>
  ): Spanned {
    val styledText = SpannableStringBuilder()
    styledText.append(text)

    tagList.forEach { tag ->
      styledText.setSpan(ForegroundColorSpan(tag.first), tag.second.first, tag.second.last, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    }

    /**
     * Returned as Spanned so it can be passed straight into GenericInspiration.secondaryText.
     */
    return styledText
  }

  /**
   * Chooses the layout resource purely from the template's runtime class. None of the listed
   * classes extends another, so the order of the branches does not change the result.
   * ExampleEpisode, the base Template itself and any subclass added later reach the else branch
   * and share the help buttons layout.
   */
  fun getLayoutResId(template: Template): Int {
    return when (template) {
      is HomeScreenTipsOptions -> R.layout.new_episode_view
      is EmptyEpisodeView -> R.layout.empty_episode_view
      is HelpButtons -> R.layout.postonboarding_help_buttons
      is GenericInspiration -> R.layout.postonboarding_generic_inspiration
      is ImportPodcastSearch -> R.layout.postonboarding_podcast_search
      is ImportPodcastConfirm -> R.layout.import_podcast_view
      is GenericMessage -> R.layout.prompt_generic_message
      is EmptyViewTemplate -> R.layout.empty_view
      is NuxRecordTipView -> R.layout.record_tip_nux
      is NuxStartView -> R.layout.nux_initial_view
      else -> R.layout.postonboarding_help_buttons
    }
  }

  /**
   * Position of the last inspiration handed out. It starts at 0, but createTemplate advances it
   * before reading. The first inspiration returned is therefore the second in the list, and index
   * 0 only comes up after a full lap.
   */
  private var inspirationIndex = 0

  /**
   * Sixteen fixed ideas cycled through by the HardcodedInspiration step. The same instances are
   * returned on every lap rather than new copies. The list must stay non-empty, because the modulo
   * in createTemplate would otherwise divide by zero.
   */
  private val inspirations: List<Template> = listOf(
    GenericInspiration(
      primaryText = "Interview a stranger",
      secondaryText = "Every day, capture a conversation with someone new.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Report on the news",
      secondaryText = "Pick a topic or category you care about and discuss the top headlines about it, every day.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "A fictional adventure",
      secondaryText = "Write a story that takes places over multiple episodes. Don’t forget the cliffhangers!",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Today in…",
      secondaryText = "What happened on this day in sports, music, tv, celebrity birthdays? Share some fun facts.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Book club",
      secondaryText = "Read a book or short story with friends, and then capture the discussion.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Level up your skills",
      secondaryText = "Learn a brand new skill. Each week, talk to an expert about what you’ve learned or how you’ve improved.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Dive deep into a TV show",
      secondaryText = "Watch (or rewatch) your favorite show, and discuss it episode by episode.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Share some motivation",
      secondaryText = "Lead your listeners in some inspiring daily meditation, motivation, prayer, or deep breathing.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Investigate a mystery",
      secondaryText = "Find something suspicious in the world and do your best to deduce the cause.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Take listener requests",
      secondaryText = "Have people send in voice messages to request songs, share stories or ask questions.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Give (or get) some advice",
      secondaryText = "Take questions or get answers from your listeners, or call in some friends to record with you.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Call a friend",
      secondaryText = "Use Record With Friends to turn your weekly phone call with an old friend, a family member, or a mentor into a podcast.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Blog with your voice",
      secondaryText = "Got an existing blog or newsletter? Make a weekly audio version!",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Have a discussion with friends",
      secondaryText = "Get your friends together for a weekly roundtable about the things you’re passionate about.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Travel diary",
      secondaryText = "Frequent flyer? Review your favorite destinations, travel tips, and sights to see.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    ),

    GenericInspiration(
      primaryText = "Teach something",
      secondaryText = "Share your passion, whether it’s DJing, cooking, or welding.",
      buttonText = "Give me another idea",
      fallbackLabelText = "Hide these ideas",
      iconResId = null,
      dismissible = false
    )
  )

  /**
   * Builds a new prompt describing one recording tool on each call. Every string is read from
   * resources through the given context, so the text follows the app's resources for the current
   * configuration. Secondary text goes through buildStyledText with no ranges and arrives as
   * unstyled Spanned text.
   */
  fun getToolInspiration(context: Context, tool: Tool): GenericInspiration {
    return when (tool) {
      Tool.Record -> {
        GenericInspiration(
          primaryText = context.getString(R.string.capture_high_quality_audio),
          secondaryText = buildStyledText(context.getString(R.string.record_solo_or_with_friends), listOf()),
          buttonText = context.getString(R.string.show_me_another_tool),
          fallbackLabelText = context.getString(R.string.hide_these_tips),
          iconResId = null,
          dismissible = false
        )
      }
      Tool.Callins -> {
        val secondaryText = when {
          // Checked on each call. The call-ins prompt shows the first-message text while the
          // preference reports an unheard call-in, and shows the preview text otherwise.
          UserPreferences.hasUnheardCallIn() -> {
            buildStyledText(context.getString(R.string.whoa_you_got_your_first_message), listOf())
          }
          else -> {
            buildStyledText(context.getString(R.string.preview_and_easily_add_your_favorites), listOf())
          }
        }

        GenericInspiration(
          primaryText = context.getString(R.string.take_voice_messages_from_your_listeners),
          secondaryText = secondaryText,
          buttonText = context.getString(R.string.show_me_another_tool),
          fallbackLabelText = context.getString(R.string.hide_these_tips),
          iconResId = null,
          dismissible = false
        )
      }
      Tool.Friends -> {
        GenericInspiration(
          primaryText = context.getString(R.string.access_all_your_audio),
          secondaryText = buildStyledText(context.getString(R.string.reuse_segments), listOf()),
          buttonText = context.getString(R.string.show_me_another_tool),
          fallbackLabelText = context.getString(R.string.hide_these_tips),
          iconResId = null,
          dismissible = false
        )
      }
      Tool.Music -> {
        GenericInspiration(
          primaryText = context.getString(R.string.search_for_any_song),
          secondaryText = buildStyledText(context.getString(R.string.add_full_length_tracks), listOf()),
          buttonText = context.getString(R.string.show_me_another_tool),
          fallbackLabelText = context.getString(R.string.hide_these_tips),
          iconResId = null,
          dismissible = false
        )
      }
      Tool.Interludes -> {
        // Unlike the other four tools, this prompt uses the cool_sounds_good string for its button
        // instead of show_me_another_tool.
        GenericInspiration(
          primaryText = context.getString(R.string.breakup_segments),
          secondaryText = buildStyledText(context.getString(R.string.choose_variety_of_sound_effects), listOf()),
          buttonText = context.getString(R.string.cool_sounds_good),
          fallbackLabelText = context.getString(R.string.hide_these_tips),
          iconResId = null,
          dismissible = false
        )
      }
    }
  }

  /**
   * Maps a step to the template to display. Marker steps return new data-free instances, and the
   * home, import and publish steps return new instances with fixed English text. The walkthrough
   * step delegates to getToolInspiration, and HardcodedInspiration returns a shared instance from
   * the rotation. The context is read only by the walkthrough branch.
   */
  fun createTemplate(context: Context, step: Step): Template {
    return when (step) {

      Step.EmptyView -> {
        EmptyViewTemplate()
      }

      Step.NuxStartView -> {
        NuxStartView()
      }

      Step.NuxRecordTipView -> {
        NuxRecordTipView()
      }

      // The three home screen variants share the tip card type. This one passes isEnabled true and
      // isGotItAllowed true, and DefaultHomeScreen passes false and true. CreatorHomeScreen passes
      // false for both and words its text around the next episode rather than the first.
      Step.PostOnboardingHomeScreen -> {
        HomeScreenTipsOptions(
          primaryText = "You're in!",
          bodyText = "Tap a tool below to add audio to your first podcast episode.",
          tipsButtonText = "Tips to get started",
          isEnabled = true,
          isGotItAllowed = true
        )
      }

      Step.DefaultHomeScreen -> {
        HomeScreenTipsOptions(
          primaryText = "Welcome to Anchor!",
          bodyText = "Tap a tool below to add audio to your first podcast episode.",
          tipsButtonText = "Tips to get started",
          isEnabled = false,
          isGotItAllowed = true
        )
      }

      Step.CreatorHomeScreen -> {
        HomeScreenTipsOptions(
          primaryText = "Your audio will appear here.",
          bodyText = "Tap a tool below to add audio to your next podcast episode.",
          tipsButtonText = "Need some help?",
          isEnabled = false,
          isGotItAllowed = false
        )
      }

      Step.HelpButtons -> {
        HelpButtons()
      }

      Step.ExampleEpisode -> {
        ExampleEpisode()
      }

      // Always returns the Record tool prompt, regardless of earlier calls.
      Step.PostOnboardingToolWalkthrough -> {
        getToolInspiration(context, Tool.Record)
      }

      Step.HardcodedInspiration -> {
        // Increment and wrap
        inspirationIndex = (inspirationIndex + 1) % inspirations.size
        // With sixteen inspirations, an index of 15 becomes (15 + 1) % 16 = 0, so the rotation
        // returns to the first idea after the last one.
        this.inspirations[inspirationIndex]
      }

      Step.ImportPodcastSearch -> {
        ImportPodcastSearch()
      }

      Step.ImportPodcastConfirm -> {
        ImportPodcastConfirm()
      }

      // Secondary texts in this and the later prompts are parsed with Html.fromHtml, so any markup
      // in them is turned into spans rather than shown literally.
      Step.ImportPodcastConfirmation -> {
        GenericInspiration(
          primaryText = "We’ve imported your podcast! \uD83C\uDF89",
          secondaryText = Html.fromHtml("You can start making new episodes now, but they won’t sync to other platforms until you switch to Anchor for hosting."),
          buttonText = "View my Anchor profile",
          iconResId = null,
          dismissible = false,
          fallbackLabelText = "Hide these tips"
        )
      }

      // Html.fromHtml treats newline characters as whitespace, so the paragraph break in this text
      // uses line break tags.
      Step.PostOnboardingPostPublishPodcastSetupPrompt -> {
        GenericInspiration(
          primaryText = "Hey, you have a podcast! \uD83C\uDF89",
          secondaryText = Html.fromHtml("Before you can start sharing it with people, you’ll need to give it a name and a few other details.<br><br>You can always add more audio to this episode later."),
          buttonText = "Set up my podcast",
          iconResId = null,
          dismissible = false,
          fallbackLabelText = "I'll set up my podcast later"
        )
      }

      // Uses the same button and fallback text as the post-onboarding setup prompt, with a shorter
      // message.
      Step.DefaultPostPublishPodcastSetupPrompt -> {
        GenericInspiration(
          primaryText = "Published!",
          secondaryText = Html.fromHtml("Don’t forget to set up your podcast - it still needs a name and some other info!"),
          buttonText = "Set up my podcast",
          iconResId = null,
          dismissible = false,
          fallbackLabelText = "I'll set up my podcast later"
        )
      }

      // In-progress states use GenericMessage, which carries only a message string and renders
      // with the generic message layout.
      Step.PublishingAudioPrompt -> {
        GenericMessage(
          message = "We're publishing your audio..."
        )
      }

      // The publish success and draft saved prompts share the "Cool, thanks!" button text. The
      // setup and failure prompts instead offer a label for doing the task later.
      Step.AudioPublishedPrompt -> {
        GenericInspiration(
          primaryText = "Published!",
          secondaryText = Html.fromHtml("You can continue adding as many segments to this episode as you want. We’ll track your progress in that bar up top. You can tap the gear to switch episodes any time. \n"),
          buttonText = "Cool, thanks!",
          iconResId = null,
          dismissible = false,
          fallbackLabelText = ""
        )
      }

      Step.SavingDraftsAudioPrompt -> {
        GenericMessage(
          message = "Saving to drafts..."
        )
      }
      Step.DraftSavedPrompt -> {
        GenericInspiration(
          primaryText = "Draft saved!",
          secondaryText = Html.fromHtml("You can find your drafts in your Profile, and export or publish them whenever you’re ready.\n"),
          buttonText = "Cool, thanks!",
          iconResId = null,
          dismissible = false,
          fallbackLabelText = ""
        )
      }

      // The failure prompt offers Retry as its button and an upload-later label as the fallback.
      // Like every GenericInspiration built in this class, it is not dismissible.
      Step.PublishAudioFailure -> {
        GenericInspiration(
          primaryText = "We're having trouble uploading your segment \uD83D\uDE1E",
          secondaryText = Html.fromHtml("Double check your connection and try again. You can also finish uploading later from your profile.\n"),
          buttonText = "Retry",
          iconResId = null,
          dismissible = false,
          fallbackLabelText = "I'll upload later"
        )
      }

      // Maps to the empty episode layout in getLayoutResId, which is separate from the plain empty
      // layout used by EmptyView.
      Step.EmptyEpisodeView -> {
        EmptyEpisodeView()
      }
    }
  }
}
