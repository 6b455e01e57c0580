package anchor.api

import android.content.Context
import androidx.annotation.StringRes
import anchor.BaseActivity
import anchor.api.model.Episode
import anchor.api.model.Station
import anchor.api.model.episodes.UpdateEpisodeRequest
import anchor.api.util.ApiManager
import anchor.api.util.executeAsync
import anchor.view.dialogs.fragments.AlertDialogFragment
import anchor.persistence.UserStore
import anchor.persistence.RealmManager
import fm.anchor.android.R
import anchor.service.prefs.UserPreferences
import anchor.util.EpisodeManager

object EpisodeApiUtil {
  /**
   * Checks whether deleting the episode would leave the podcast feed empty. Does nothing if the
   * episode has no id. If it is safe, "true" is passed to the provided listener; otherwise "false"
   * is passed and a dialog explaining why is shown.
   */
  private fun ensureSafeToDeleteEpisode(context: Context, episode: Episode, onSafeToDeleteListener: (Boolean) -> Unit) {
    // When the episode has no id, the listener is never called, so callers such as deleteEpisode
    // never get a result.
    episode.episodeId?.let { episodeId ->
      if (canRemoveEpisodeFromFeed(episode)) {
        onSafeToDeleteListener(true)
      } else {
        // The listener receives false before the dialog is shown, so callers can react while it is
        // on screen.
        onSafeToDeleteListener(false)
        showDeletingThisEpisodeWouldLeavePodcastEmptyDialog(context, episode)
      }
    }
  }

  private fun showUnsafeToRemoveAlertDialog(
    context: Context,
    @StringRes titleStringRes: Int,
    @StringRes messageStringRes: Int
  ) {
    with(AlertDialogFragment.Builder(context)) {
      setTitle(titleStringRes)
      setMessage(messageStringRes)
      setPositiveButtonText(R.string.s_ok_got_it)
      // The context must be a BaseActivity, or this cast throws ClassCastException.
      build().showDialog((context as BaseActivity).supportFragmentManager)
    }
  }

  private fun showUnsafeToRemoveNonMusicAndTalkEpisodeDialog(context: Context) {
    showUnsafeToRemoveAlertDialog(
      context,
      R.string.s_unable_to_update_episode,
      R.string.removing_this_episode_would_leave_feed_empty
    )
  }

  private fun showDeletingThisEpisodeWouldLeavePodcastEmptyDialog(context: Context, episode: Episode) {
    if (episode.containsMusic()) {
      showUnsafeToRemoveAlertDialog(
        context,
        R.string.unable_to_delete_episode,
        R.string.unable_to_delete_episode_body
      )
    } else {
      showUnsafeToRemoveNonMusicAndTalkEpisodeDialog(context)
    }
  }

  private fun showUnpublishingThisEpisodeWouldLeavePodcastEmptyDialog(context: Context, episode: Episode) {
    if (episode.containsMusic()) {
      showUnsafeToRemoveAlertDialog(
        context,
        R.string.unable_to_unpublish_episode,
        R.string.unable_to_unpublish_episode_body
      )
    } else {
      showUnsafeToRemoveNonMusicAndTalkEpisodeDialog(context)
    }
  }

  /**
   * Only the user's first station is checked. The result is null when there is no current user or
   * the user has no stations.
   */
  private fun getStation(): Station? = UserStore.currentUser()?.stations?.firstOrNull()

  /**
   * Checks the episode against the current user's station and all locally stored episodes.
   * Returns false if there is no station or no episode.
   */
  private fun canRemoveEpisodeFromFeed(episode: Episode?): Boolean = getStation()?.let { station ->
    episode?.let {
      // Removal is refused only when all of these hold: the station is distributed through Anchor,
      // the episode is published and has no music, and at most one published non-music episode
      // exists. For example, with one such episode the count is 1 and the result is false; with
      // two it is true.
      canRemoveEpisodeFromFeed(
        it,
        station,
        EpisodeManager.allEpisodes()
      )
    }
  } ?: false

  /**
   * Determines if an episode can be removed from the feed without it leaving the podcast empty.
   *
   * [allEpisodes] should contain the full episode list of the given [station].
   *
   * @return True if safe to remove without leaving the podcast empty, false otherwise.
   */
  fun canRemoveEpisodeFromFeed(episode: Episode, station: Station, allEpisodes: List<Episode>): Boolean =
    if (station.isDistributedThroughAnchor == true &&
      episode.isPublished == true &&
      !episode.containsMusic() &&
      allEpisodes.count { listEpisode -> listEpisode.isPublished == true && !listEpisode.containsMusic() } <= 1
    ) false else true

  /**
   * Checks whether removing [segmentCount] segments would remove every non-ad segment of the
   * episode and, if so, whether that is allowed. The listener receives whether all non-ad
   * segments are being removed; if that is not allowed, a dialog is shown instead.
   */
  fun ensureSafeToRemoveSegment(
    context: Context,
    episode: Episode,
    segmentCount: Int = 1,
    onSafeToRemoveSegmentListener: (Boolean) -> Unit
  ) {
    // Ad segments are not counted. With 3 audios, 1 of them an ad, a segmentCount of 2 gives true.
    // A null episodeAudios list never equals segmentCount, so it gives false.
    val isRemovingAllSegments = episode.episodeAudios?.count { !it.isAd } == segmentCount
    // When this dialog is shown, the listener is not called.
    if (isRemovingAllSegments && !canRemoveEpisodeFromFeed(episode)) {
      showUnsafeToRemoveAlertDialog(
        context,
        R.string.s_unable_to_update_episode,
        R.string.s_removing_last_segment_in_only_episode_message
      )
    } else {
      onSafeToRemoveSegmentListener(isRemovingAllSegments)
    }
  }

  /**
   * The result of a request to delete an episode.
   */
  enum class DeleteEpisodeStatus {
    DELETED,
    FAILED_TO_DELETE,
    UNSAFE_TO_DELETE
  }

  /**
   * Deletes the episode if doing so would not leave the podcast feed empty.
   */
  fun deleteEpisode(
    context: Context,
    episode: Episode,
    callback: (DeleteEpisodeStatus) -> Unit
  ) {
    ensureSafeToDeleteEpisode(context, episode) { isSafeToDelete ->
      if (isSafeToDelete) doDeleteEpisode(episode, callback)
      else callback(DeleteEpisodeStatus.UNSAFE_TO_DELETE)
    }
  }

  /**
   * This method will call [EpisodeApi.deleteEpisode]  to actually perform the destruction of the episode.
   */
  private fun doDeleteEpisode(
    episode: Episode,
    onEpisodeDeletedListener: (DeleteEpisodeStatus) -> Unit
  ) {
    val episodeApi = ApiManager.getApi(EpisodeApi::class.java)
    val userId = UserPreferences.userId()!!
    val deleteEpisodeRequest = UserIdOnlyRequest(userId)
    // The id is non-null here, because ensureSafeToDeleteEpisode only proceeds when episodeId is
    // set. userId must already be stored, or the line above throws.
    executeAsync(episodeApi.deleteEpisode(episode.episodeId!!, deleteEpisodeRequest)) { response ->
      if (response != null && response.isSuccessful) {
        val sharedPreferences = UserPreferences.preferences!!
        val mostRecentPublishedEpisodeId = sharedPreferences.getInt(
          "mostRecentPublishedEpisodeId",
          0
        )
        // 0 means "none" in these preferences, so deleting the latest published episode resets
        // both its id and its publish date.
        if ((episode.episodeId != null) && (mostRecentPublishedEpisodeId == episode.episodeId)) {
          sharedPreferences.edit().putInt("mostRecentPublishedEpisodeId", 0).commit()
          sharedPreferences.edit()
            .putLong("mostRecentPublishedEpisodePublishDate", 0).commit()
        }
        val mostRecentSelectedEpisodeId = sharedPreferences.getInt("mostRecentSelectedEpisodeId", 0)
        if ((episode.episodeId != null) && (mostRecentSelectedEpisodeId == episode.episodeId)) {
          UserPreferences.setMostRecentSelectedEpisodeId(0)
        }
        RealmManager.execute {
          if (episode.isPodcastTrailer) {
            // Clearing this keeps the station from pointing at the deleted trailer.
            episode.station?.podcastTrailerEpisodeId = null
          }
          // Nothing happens when no local copy of the episode exists.
          UserStore.realm.where(Episode::class.java)
            .equalTo("episodeId", episode.episodeId)
            .findFirst()
            ?.deleteFromRealm()
        }
        onEpisodeDeletedListener(DeleteEpisodeStatus.DELETED)
      } else {
        onEpisodeDeletedListener(DeleteEpisodeStatus.FAILED_TO_DELETE)
      }
    }
  }

  /**
   * Reverts the episode to a draft if doing so would not leave the podcast feed empty.
   */
  fun unpublishEpisode(
    context: Context,
    episode: Episode,
    callback: (Boolean) -> Unit
  ) {
    // The request is sent only when removal is allowed. Otherwise a dialog is shown and the
    // callback is never called.
    ensureSafeToUnpublishEpisode(context, episode) {
      val userId = UserPreferences.userId()!!
      val updateEpisodeRequest = UpdateEpisodeRequest.configureForRevertToDraft(userId.toInt())
      val episodeApi = ApiManager.getApi(EpisodeApi::class.java)
      // Unlike the delete path, a null episodeId is not screened out first, so it throws here.
      executeAsync(episodeApi.updateEpisode(episode.episodeId!!, updateEpisodeRequest)) { response ->
        if (response != null && response.isSuccessful()) {
          // A managed Realm object can only be changed inside a transaction. Detached or deleted
          // objects are skipped.
          if (episode.isManaged && episode.isValid) {
            UserStore.realm.executeTransaction { _ ->
              episode.isPublished = false
            }
          }
          EpisodeManager.updateEpisode(episode.episodeId) {
            it.isPublished = false
          }
        }
        // This is false for a null response as well as for a failed one.
        callback(response?.isSuccessful() == true)
      }
    }
  }

  fun ensureSafeToUnpublishEpisode(
    context: Context,
    episode: Episode,
    onSafeToUnpublishListener: () -> Unit
  ) {
    // Unpublishing follows the same empty-feed rule as deleting.
    if (canRemoveEpisodeFromFeed(episode)) {
      onSafeToUnpublishListener()
    } else {
      showUnpublishingThisEpisodeWouldLeavePodcastEmptyDialog(context, episode)
    }
  }
}
