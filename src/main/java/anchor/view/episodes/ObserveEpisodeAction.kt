/*
 * Renders one Episode onto the details fragment: the header buttons, cover, title, metadata and
 * play count, and then the rows shown by the details page adapter. It reads and writes the
 * fragment's bindings, its isLoaded flag and the details page adapter directly, so it must run
 * only after those exist. Each call resets the header buttons and rebuilds the adapter rows from
 * scratch. For a podcast trailer it skips the header, opens the author's profile once and leaves
 * the screen. Adapter rows come in this order: status, about, audio segments, then either ad cue
 * points or the sponsored segment button.
 */
package anchor.view.episodes

import anchor.api.model.Episode
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage.Adapter.AdCuePointsItem
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage.Adapter.AddSponsoredSegmentItem
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage.Adapter.EpisodeAudioItem
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage.Adapter.EpisodeStatusItem
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage.Adapter.HeaderItem
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage.Adapter.Item
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage.Adapter.SponsoredSegmentItem
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage.Adapter.ViewType
import anchor.view.otherprofile.UserProfileActivity
import anchor.view.sponsorships.EpisodeListController.AdCuePointsState
import anchor.widget.utils.ImageStyle
import anchor.widget.utils.ImageType
import androidx.core.view.isGone
import androidx.core.view.isVisible
import extensions.dpToPx
import fm.anchor.android.R
import formatting.CounterFormatter
import anchor.service.prefs.UserPreferences

class ObserveEpisodeAction(private val fragment: EpisodeDetailsFragment) : (Episode) -> Unit {

    override fun invoke(episode: Episode) {

        // Only the first station of the episode's user is used, as the fallback cover and for the
        // Spotify show link. It is null when the user or the station list is missing or empty.
        val station = episode.user?.stations?.firstOrNull()

        // Both buttons are hidden first, so a repeated call for a different owner or distribution
        // state does not leave a stale button showing.
        fragment.binding.episodeDetailsOverflowButton.isGone = true
        fragment.binding.episodeDetailsShareButton.isGone = true
        if (fragment.isMyProfile()) {
            fragment.binding.episodeDetailsOverflowButton.isVisible = true
            fragment.binding.episodeDetailsOverflowButton.setOnClickListener {
                fragment.episodeCommandListener.onMoreActionsClick()
            }
        }
        if (episode.isDistributed) {
            fragment.binding.episodeDetailsShareButton.isVisible = true
            fragment.binding.episodeDetailsShareButton.setOnClickListener {
                fragment.episodeCommandListener.onShareClick(episode.episodeUrl)
            }
        }
        fragment.binding.episodeDetailsBackButton.setOnClickListener {
            fragment.navigateBack()
        }
        if (episode.isPodcastTrailer) {
            // isLoaded keeps the profile from being launched again if the same trailer is
            // delivered more than once.
            if (!fragment.isLoaded) {
                fragment.isLoaded = true
                // Without a userId no profile opens, but the screen still navigates back.
                episode.userId?.let {
                    UserProfileActivity.start(fragment.requireContext(), it, null)
                }
                fragment.navigateBack()
            }
        } else {
            // A missing duration is formatted as zero.
            val duration = CounterFormatter.formatDuration(episode.duration?.toInt() ?: 0)
            val imageUrl = episode.imageUrl ?: station?.imageUrl
            fragment.headerBinding.coverImage.loadImage(imageUrl, ImageType.EPISODE, ImageStyle.ROUNDED_RECT)
            fragment.headerBinding.coverImage.setOnClickListener {
                fragment.episodeCommandListener.onImageClick()
            }
            // The flair text is set even while the flair is hidden. Non-full episodes show the
            // flair and allow at most 2 title lines instead of 3.
            val isNonFull = episode.episodeTypeEnum != Episode.EpisodeType.FULL
            fragment.headerBinding.flair.isVisible = isNonFull
            fragment.headerBinding.flair.setText(episode.episodeTypeEnum.shortStringResId)
            fragment.headerBinding.episodeTitle.maxLines = when (isNonFull) {
                true -> 2
                false -> 3
            }
            fragment.headerBinding.episodeTitle.text = episode.displayTitle
            fragment.binding.episodeDetailsTitleCollapsed.text = fragment.headerBinding.episodeTitle.text

            val isOtherUsersMusicAndTalkEpisode = episode.isOtherUsersMusicAndTalkEpisode
            // Playback needs at least one audio segment and must not be another user's
            // music-and-talk episode. Those episodes show the Spotify button instead, so the play
            // and Spotify buttons are never visible together.
            val canPlay = episode.episodeAudios?.isNotEmpty() == true && !isOtherUsersMusicAndTalkEpisode

            fragment.headerBinding.listenOnSpotifyButton.isVisible = isOtherUsersMusicAndTalkEpisode
            fragment.headerBinding.listenOnSpotifyButton.setOnClickListener {
                fragment.episodeCommandListener.onListenOnSpotifyClick(episode.getSpotifyShowUrl(station))
            }
            fragment.headerBinding.playButton.isVisible = canPlay
            fragment.headerBinding.playButton.setOnClickListener {
                fragment.episodeCommandListener.onPlayClick(listOf(episode))
            }
            // With season 2 and episode 7 the text ends in " • S2 E7". With neither number, it
            // stops after the duration.
            var metadataText = "${episode.displayDate()} • $duration"
            if (episode.seasonNumber != null || episode.episodeNumber != null) {
                metadataText += " •"
                episode.seasonNumber?.let { metadataText += " S$it" }
                episode.episodeNumber?.let { metadataText += " E$it" }
            }
            fragment.metadataView.text = metadataText
            // The else branch clears the info icon and its click listener, so a later call for an
            // episode without music does not keep them.
            if (episode.containsMusic() && fragment.isMyProfile()) {
                fragment.metadataView.compoundDrawablePadding = fragment.dpToPx(4).toInt()
                fragment.metadataView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_info_light, 0)
                fragment.metadataView.setOnClickListener {
                    fragment.episodeCommandListener.onMusicPoweredByClick(episode)
                }
            } else {
                fragment.metadataView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                fragment.metadataView.setOnClickListener(null)
            }
            // A null, zero or negative count gives null, which blanks the text and hides the
            // group. The count is shown only on the user's own profile.
            val playCountText = episode.playCount?.let { if (it > 0) CounterFormatter.formatPlayCount(it) else null }
            fragment.headerBinding.playCount.text = playCountText
            fragment.headerBinding.playCountGroup.isVisible =
                    fragment.isMyProfile() && playCountText != null
        }

        val adapter = fragment.detailsPage.adapter
        adapter.episode = episode
        // A missing audio list becomes an empty list. Non-editable views drop ad segments.
        val episodeAudios = episode.episodeAudios?.toList() ?: ArrayList()
        val audioList = when (adapter.viewModel.isEditable) {
            true -> episodeAudios
            false -> episodeAudios.filter { !it.isAd }
        }
        with(adapter.items) {
            clear()
            val items = mutableListOf<Item>()
            val currentUserId = UserPreferences.getUserId()
            val isOwnEpisode = adapter.episode?.userId == currentUserId?.toInt()
            // The status section appears only for the signed-in user's own episode, and only when
            // it has music or a non-null status.
            if (isOwnEpisode && (adapter.hasMusicEpisode() || adapter.episode?.status != null)) {
                items.add(Item(ViewType.STATUS_HEADER))
                items += EpisodeStatusItem(adapter.episode!!)
            }
            // The about section appears whenever the page is editable, or otherwise only for a
            // non-blank description.
            if (adapter.viewModel.isEditable || !adapter.episode?.displayDescription.isNullOrBlank()) {
                items += HeaderItem(R.string.about_this_episode)
                items += Item(ViewType.ABOUT_CONTENT)
            }
            // The segment header is added whenever the episode has any audio, even if filtering
            // out ads left audioList empty. A sponsored item carries its index in audioList.
            if (adapter.episode?.episodeAudios?.isNotEmpty() == true) {
                val videoPreviewUrl = adapter.episode?.videoPreviewUrl
                items += arrayListOf(Item(ViewType.AUDIO_SEGMENT_HEADER)).apply {
                    audioList.forEachIndexed { index, episodeAudio ->
                        add(
                            if (episodeAudio.isAd) {
                                SponsoredSegmentItem(episodeAudio, index)
                            } else {
                                EpisodeAudioItem(episodeAudio, videoPreviewUrl = videoPreviewUrl)
                            }
                        )
                    }
                }
            }
            val adCuePointsState = adapter.viewModel.episodeListController.getAdCuePointsState(adapter.viewModel.episode)
            // Cue point editing takes precedence over the sponsored segment button. The button
            // appears only for editable episodes without music. Ordinals 0 and 1 add it with false
            // and true, and any later state adds nothing.
            when {
                adCuePointsState == AdCuePointsState.EDIT -> {
                    items.add(HeaderItem(R.string.ad_insertion))
                    items.add(AdCuePointsItem(adapter.episode!!))
                }
                adapter.viewModel.isEditable && !adapter.hasMusicEpisode() -> {
                    val sponsoredSegmentButtonState = adapter.viewModel.episodeListController.getSponsoredSegmentButtonState(adapter.viewModel.episode)
                    when (sponsoredSegmentButtonState.ordinal) {
                        0 -> items.add(AddSponsoredSegmentItem(false))
                        1 -> items.add(AddSponsoredSegmentItem(true))
                        else -> { }
                    }
                }
            }
            // The rows are built in a local list and added in one addAll after the clear. The
            // whole list is then redrawn, rather than individual items.
            addAll(items)
            adapter.notifyDataSetChanged()
        }
    }
}
