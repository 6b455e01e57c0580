/*
 * Shows the signed-in creator's own episode list, with an optional trailer row, action prompts, a
 * header and one row per episode. renderRows rebuilds the shared items list from episodes,
 * trailer, audio and user data and decides which prompts appear and in what order. getItemViewType
 * reports each item's ViewType ordinal, and createViewHolder turns that ordinal back into a view
 * holder for the matching layout. The view holders attach click listeners built with this adapter,
 * and the public events stream lets observers receive the Event cases.
 */
package anchor.view.myprofile

import extensions.inflate
import anchor.api.model.Audio
import anchor.api.model.Episode
import anchor.api.model.Episode.MusicAndTalkStatus
import anchor.api.model.user.User
import anchor.service.AudioStationPlayer
import anchor.util.lifecycle.LifecycleAwareObservable
import anchor.view.episodes.EpisodeListAdapter
import anchor.view.utils.BaseListViewAdapter
import anchor.widget.AudioStatusPlayButton
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.spotify.encoremobile.component.icons.IconX
import com.spotify.encoremobile.component.textview.EncoreTextView
import d1.EpisodeClickListener
import d1.EpisodeLongClickListener
import d1.LearnMoreClickListener
import d1.RetryClickListener
import d1.PromptClickListener
import fm.anchor.android.databinding.MyEpisodesMakeFirstEpisodePromptCellBinding
import fm.anchor.android.databinding.MyEpisodesMakeTrailerPromptCellBinding
import fm.anchor.android.databinding.MyEpisodesPublishTrailerCellBinding
import fm.anchor.android.databinding.MyEpisodesYourEpisodesHeaderCellBinding
import fm.anchor.android.databinding.PodcastTrailerCellBinding
import fm.anchor.android.databinding.EpisodeRowV3Binding
import anchor.persistence.UserStore
import fm.anchor.android.R
import n0.NewEpisodeClickListener
import n0.DismissClickListener
import n0.TrailerMenuClickListener
import q.CounterFormatter
import q.formatPlayCount
import anchor.extensions.viewBinding

class MyEpisodeListAdapter(
  context: Context,
) : EpisodeListAdapter<MyEpisodeListAdapter.Item>(context) {

  /**
   * Ordinals serve as Android view type ints: getItemViewType returns them and getViewTypeCount
   * returns the constant count, so every value stays within 0 until count. A new constant also
   * needs a branch in createViewHolder's when.
   */
  enum class ViewType {
    EPISODE,
    HEADER_YOUR_EPISODES,
    TRAILER,
    MAKE_FIRST_EPISODE,
    MAKE_TRAILER,
    PUBLISH_TRAILER,
    DIVIDER;

    companion object {
      /**
       * Returns null for any value outside the ordinals, such as -1 or 7 with the current seven
       * constants.
       */
      fun fromOrdinal(ordinal: Int): ViewType? = values().firstOrNull { it.ordinal == ordinal }
    }
  }

  /**
   * Each row fixes its ViewType when it is built. ActionPrompt takes the type as a parameter, so
   * one class can back the publish-trailer, make-trailer and make-first-episode prompts.
   */
  sealed class Item(val type: ViewType) {
    class EpisodeItem(
      override val episode: Episode,
      val monetized: Boolean,
    ) : Item(ViewType.EPISODE), EpisodeViewHolderItem

    class HeaderYourEpisodes(
      val hasEpisodes: Boolean,
    ) : Item(ViewType.HEADER_YOUR_EPISODES)

    class ActionPrompt(
      promptType: ViewType,
      @StringRes val textRes: Int,
      @StringRes val buttonTextRes: Int,
      val event: Event,
    ) : Item(promptType)

    class Trailer(
      override val episode: Episode,
      override val audio: Audio?,
    ) : Item(ViewType.TRAILER), TrailerViewHolderItem

    class Divider : Item(ViewType.DIVIDER)
  }

  /**
   * Cases carry the episode or audio that the receiver needs to act on, such as the trailer to
   * publish or the audio to retry.
   */
  sealed class Event {
    class MakeTrailerClick : Event()
    class MakeFirstEpisodeClick : Event()
    class NewEpisodeClick : Event()
    class PublishTrailerClick(val trailer: Episode) : Event()
    class TrailerMenuClick(val trailer: Episode, val audio: Audio?) : Event()
    class DismissMakeTrailerClick : Event()
    class LearnMoreAboutTrailersClick : Event()
    class RetryFailedToProcessTrailer(val audio: Audio?) : Event()
  }

  val events = LifecycleAwareObservable<Event>()

  /**
   * Backing list for the rows; renderRows rebuilds it on each call.
   */
  override val items = mutableListOf<MyEpisodeListAdapter.Item>()

  override fun renderRows(
    episodes: List<Episode>,
    trailer: Episode?,
    trailerAudio: Audio?,
    audioMap: Map<Int, Audio>,
    userMap: Map<Int, User>,
  ) {
    // Clearing first makes each render replace the rows rather than append to the old ones.
    items.clear()

    // station is null when there is no stored user or the user has no stations, and then the
    // make-trailer prompt is not hidden.
    val loggedInUser = UserStore.getUser()
    val station = loggedInUser?.stations?.firstOrNull()
    val episodeItems = episodes.map { episode ->
      val user = userMap[episode.userId]
      // Monetized only if the owner can activate monetization and the episode has an ad audio or
      // at least one ad cue point; a user missing from userMap gives false.
      val monetized = user?.canActivateMonetizationFeatures == true &&
        (episode.episodeAudios?.any { it.isAd } == true ||
          episode.adCuePoints?.isNotEmpty() == true)
      Item.EpisodeItem(episode, monetized)
    }
    // The trailer, when present, is always the first row.
    if (trailer != null) {
      items.add(Item.Trailer(trailer, trailerAudio))

      if (trailer.isDraft()) {
        val viewType = ViewType.PUBLISH_TRAILER
        val textRes = if (episodeItems.isEmpty()) {
          R.string.publish_trailer_no_episodes
        } else {
          R.string.publish_trailer_has_episodes
        }
        val buttonTextRes = R.string.publish_your_trailer
        val event = Event.PublishTrailerClick(trailer)
        // Index 1 is the end of the list at this point, because items holds only the trailer.
        val prompt = Item.ActionPrompt(viewType, textRes, buttonTextRes, event)
        // Show the publish prompt right below the trailer
        items.add(1, prompt)
      }
    } else if (episodeItems.isNotEmpty() && station?.doHideCreateTrailerPrompt != true) {
      // Offered only when there is no trailer, at least one episode, and the station has not set
      // doHideCreateTrailerPrompt.
      items.add(Item.ActionPrompt(
        ViewType.MAKE_TRAILER,
        R.string.create_trailer_my_episodes_description,
        R.string.make_a_trailer,
        Event.MakeTrailerClick(),
      ))
    }
    // Separates the publish prompt from the header. Example: a draft trailer and 2 episodes give
    // Trailer, publish prompt, Divider, Header(true), then the 2 episode rows.
    if (trailer?.isDraft() == true && episodeItems.isNotEmpty()) {
      items.add(Item.Divider())
    }
    val hasPublishedTrailer = trailer?.isPublished == true
    // The header appears if there are episodes or a published trailer; with neither, as with no
    // trailer and no episodes, the list ends up empty.
    if (episodeItems.isNotEmpty() || hasPublishedTrailer) {
      items.add(Item.HeaderYourEpisodes(episodeItems.isNotEmpty()))
    }
    items.addAll(episodeItems)
    // Example: a published trailer and no episodes give Trailer, Header(false), then this
    // make-first-episode prompt.
    if (episodeItems.isEmpty() && hasPublishedTrailer) {
      items.add(Item.ActionPrompt(
        ViewType.MAKE_FIRST_EPISODE,
        R.string.no_episodes_empty_state,
        R.string.make_your_first_episode,
        Event.MakeFirstEpisodeClick(),
      ))
    }
  }

  override fun getItemViewType(position: Int): Int {
    return getItem(position).type.ordinal
  }

  /**
   * Ids are positions, so an id names a slot in the list, not a particular episode, across
   * renders.
   */
  override fun getItemId(position: Int): Long = position.toLong()

  override fun getViewTypeCount(): Int = ViewType.values().size

  override fun createViewHolder(parent: ViewGroup, viewType: Int): BindViewHolder<*> {
    // An ordinal outside ViewType throws instead of returning a view holder.
    return when (ViewType.fromOrdinal(viewType)) {
      null -> throw Exception("Missing view holder for view type: $viewType")

      ViewType.EPISODE -> MyEpisodeViewHolder(parent.viewBinding(EpisodeRowV3Binding::inflate))
      ViewType.HEADER_YOUR_EPISODES -> YourEpisodesHeaderViewHolder(
        parent.viewBinding(MyEpisodesYourEpisodesHeaderCellBinding::inflate),
      )
      ViewType.TRAILER -> TrailerViewHolder(parent.viewBinding(PodcastTrailerCellBinding::inflate))
      // The publish and make-first-episode prompts share one holder class over different layouts;
      // make-trailer uses a subclass with extra buttons.
      ViewType.PUBLISH_TRAILER -> ActionPromptViewHolder(
        parent.viewBinding(MyEpisodesPublishTrailerCellBinding::inflate),
      )
      ViewType.MAKE_FIRST_EPISODE -> ActionPromptViewHolder(
        parent.viewBinding(MyEpisodesMakeFirstEpisodePromptCellBinding::inflate),
      )
      ViewType.MAKE_TRAILER -> MakeTrailerViewHolder(
        parent.viewBinding(MyEpisodesMakeTrailerPromptCellBinding::inflate),
      )
      // Plain inflated layout with no binding, since a divider has no data to bind.
      ViewType.DIVIDER -> DividerViewHolder(parent.inflate(R.layout.my_episodes_divider_cell, false))
    }
  }

  inner class MyEpisodeViewHolder(binding: EpisodeRowV3Binding) :
    EpisodeViewHolder(binding) {
    override fun bind(item: EpisodeViewHolderItem) {
      super.bind(item)
      // This cast holds because renderRows creates EPISODE rows only as EpisodeItem.
      val myEpisodeItem = item as Item.EpisodeItem
      val episode = myEpisodeItem.episode

      // The unheard dot is always hidden in the creator's own list.
      unheardDot.visibility = View.GONE
      monetizedBadge.visibility = if (myEpisodeItem.monetized) View.VISIBLE else View.GONE
      itemView.setOnLongClickListener(
        EpisodeLongClickListener(this@MyEpisodeListAdapter, episode)
      )

      playCountText.setTextColor(
        ContextCompat.getColor(
          context,
          when {
            // Drafts and rejected episodes get the negative text color; all other episodes get the
            // subdued one.
            episode.isDraft() || episode.musicAndTalkStatus == MusicAndTalkStatus.REJECTED -> {
              R.color.studiolight_base_text_negative
            }
            else -> {
              R.color.studiolight_base_text_subdued
            }
          }
        )
      )

      // The first matching case wins. Example: an episode that is not distributed and has REJECTED
      // status shows the rejected text in the negative color; one with no status shows scheduled
      // or draft.
      val status = when {
        episode.isDistributed() -> CounterFormatter.formatPlayCount(context, episode)
        episode.musicAndTalkStatus == MusicAndTalkStatus.SUBMITTED ->
          context.getString(R.string.submitted)
        episode.musicAndTalkStatus == MusicAndTalkStatus.REJECTED ->
          context.getString(R.string.rejected)
        else -> {
          when (episode.isScheduled) {
            true -> context.getString(R.string.scheduled)
            else -> context.getString(R.string.draft)
          }
        }
      }
      playCountText.text = status
      // Text can end up blank, for instance when the play count formatter returns null, and then
      // both the text and its dot are hidden.
      val plays = playCountText.text
      playCountText.visibility =
        if (!plays.isNullOrBlank()) View.VISIBLE else View.GONE
      playCountDot.visibility = playCountText.visibility

      // The button style is set on every bind, so a recycled row never keeps another row's look.
      playButton.visibility = View.VISIBLE
      playButton.buttonBackground = 0
      playButton.buttonForeground = 0
      playButton.playIcon = R.drawable.ic_play_transparent
      playButton.pauseIcon = R.drawable.pause_transparent
      playButton.playIconPaddingFraction = 10f
      playButton.pauseIconPaddingFraction = 4.5f

      episodeImage.setOnClickListener(
        EpisodeClickListener(episode, this, this@MyEpisodeListAdapter)
      )

      // Shows pause only when the player's current episode is this one and it is playing.
      if (AudioStationPlayer.currentEpisode?.episodeId == episode.episodeId &&
        AudioStationPlayer.isPlaying
      ) {
        playButton.animateToPause()
      } else {
        playButton.animateToPlay()
      }
    }
  }

  inner class DividerViewHolder(view: View) : BindViewHolder<Item.Divider>(view) {
    override fun bind(divider: Item.Divider) {}
  }

  inner class YourEpisodesHeaderViewHolder(
    binding: MyEpisodesYourEpisodesHeaderCellBinding,
  ) : BindViewHolder<Item.HeaderYourEpisodes>(binding.root) {

    val newEpisodeButton: EncoreTextView = binding.myEpisodesHeaderNewEpisodeButton

    override fun bind(episodes: Item.HeaderYourEpisodes) {
      // The new-episode button is hidden when the header only introduces a published trailer with
      // no episodes.
      newEpisodeButton.visibility = if (episodes.hasEpisodes) {
        View.VISIBLE
      } else {
        View.GONE
      }
      newEpisodeButton.setOnClickListener(
        NewEpisodeClickListener(1, this@MyEpisodeListAdapter)
      )
    }
  }

  /**
   * One constructor per prompt layout; the make-trailer layout nests its text and button under a
   * different included view, so each constructor picks its own fields.
   */
  open inner class ActionPromptViewHolder : BindViewHolder<Item.ActionPrompt> {
    val promptText: EncoreTextView
    val actionButton: EncoreTextView

    constructor(
      binding: MyEpisodesPublishTrailerCellBinding,
    ) : super(binding.root) {
      promptText = binding.myEpisodesActionContentCell.myEpisodesPromptCellText
      actionButton = binding.myEpisodesActionContentCell.myEpisodesPromptCellButton
    }

    constructor(
      binding: MyEpisodesMakeFirstEpisodePromptCellBinding,
    ) : super(binding.root) {
      promptText = binding.myEpisodesActionContentCell.myEpisodesPromptCellText
      actionButton = binding.myEpisodesActionContentCell.myEpisodesPromptCellButton
    }

    constructor(
      binding: MyEpisodesMakeTrailerPromptCellBinding,
    ) : super(binding.root) {
      promptText = binding.myEpisodesMakeTrailerCellActionPrompt.myEpisodesPromptCellText
      actionButton = binding.myEpisodesMakeTrailerCellActionPrompt.myEpisodesPromptCellButton
    }

    /**
     * Text comes from the item's resources, and the click listener receives both this adapter and
     * the prompt, including its event.
     */
    override fun bind(prompt: Item.ActionPrompt) {
      promptText.setText(prompt.textRes)
      actionButton.setText(prompt.buttonTextRes)
      actionButton.setOnClickListener(
        PromptClickListener(this@MyEpisodeListAdapter, prompt)
      )
    }
  }

  inner class MakeTrailerViewHolder(
    binding: MyEpisodesMakeTrailerPromptCellBinding,
  ) : ActionPromptViewHolder(binding) {
    val learnMoreButton: EncoreTextView = binding.myEpisodesMakeTrailerCellLearnMore
    val dismissButton: IconX = binding.myEpisodesMakeTrailerCellDismiss

    /**
     * Adds learn-more and dismiss listeners on top of the shared prompt binding.
     */
    override fun bind(prompt: Item.ActionPrompt) {
      super.bind(prompt)

      learnMoreButton.setOnClickListener(
        LearnMoreClickListener(this@MyEpisodeListAdapter)
      )
      dismissButton.setOnClickListener(
        DismissClickListener(1, this@MyEpisodeListAdapter)
      )
    }
  }

  inner class TrailerViewHolder(binding: PodcastTrailerCellBinding) :
    BaseTrailerViewHolder(binding) {
    override fun bind(item: TrailerViewHolderItem) {
      super.bind(item)

      // The menu is hidden while the trailer audio is processing and shown otherwise, including
      // when there is no audio.
      menuButton.visibility = if (item.audio?.isProcessing() == true) {
        View.GONE
      } else {
        View.VISIBLE
      }
      menuButton.setOnClickListener(
        TrailerMenuClickListener(this@MyEpisodeListAdapter, item)
      )

      playButton.retryButton.setOnClickListener(
        RetryClickListener(this@MyEpisodeListAdapter, item)
      )
      // The callback overwrites the subtitle only for the PROGRESS and RETRY states; other states
      // leave it unchanged.
      playButton.bindAudio(item.audio) { audioState ->
        when (audioState) {
          AudioStatusPlayButton.State.PROGRESS -> subtitleText.setText(R.string.processing)
          AudioStatusPlayButton.State.RETRY -> subtitleText.setText(R.string.failed_to_process_retry)
          else -> {}
        }
      }
    }

    /**
     * Appends " • " and the play count when the formatter returns one, and colors only the count.
     * Example: a 10-char subtitle and the count "1.2K" give length 17, so the color span covers 13
     * to 17.
     */
    override fun buildSubtitle(episode: Episode): SpannableStringBuilder {
      val spanBuilder = super.buildSubtitle(episode)
      val playCount = CounterFormatter.formatPlayCount(context, episode)
      if (playCount != null) {
        spanBuilder.append(" \u2022 $playCount")
        spanBuilder.setSpan(
          ForegroundColorSpan(ContextCompat.getColor(context, R.color.episode_play_count)),
          spanBuilder.length - playCount.length, spanBuilder.length,
          Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
      }
      return spanBuilder
    }
  }
}
