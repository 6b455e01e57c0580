/*
 * Runs audio operations against the episode and main APIs as the current session user, and keeps
 * the local Realm copy in step with them. Each method builds its request from session.primaryId
 * and awaits the call, and it changes the local record only on a Success. Retrying a
 * transformation can mark the stored audio as waiting, and deleting removes the draft from Realm.
 * Failures are returned to the caller as they are, with no local change.
 */
package anchor.repositories

import anchor.api.AnchorApi
import anchor.api.model.episodes.DeleteLibraryAudioRequestBody
import anchor.api.EpisodeApi
import anchor.api.OriginalAudioResponse
import anchor.api.model.episodes.RetryAudioTransformationRequest
import anchor.api.UserIdOnlyRequest
import anchor.api.model.Audio
import anchor.api.util.ApiInteractor
import anchor.api.util.NetworkResponse
import anchor.di.SessionState
import anchor.persistence.DatabaseInteractor
import anchor.persistence.RealmManager

class AudioRepo(
		private val apiInteractor: ApiInteractor,
		private val session: SessionState,
		private val databaseInteractor: DatabaseInteractor,
		coroutineContextProvider: CoroutineContextProvider
) : Repository(coroutineContextProvider) {

	private val episodeApi = apiInteractor.getApi(EpisodeApi::class.java)
	private val anchorApi = apiInteractor.getApi(AnchorApi::class.java)

	suspend fun retryAudioTransformation(audio: Audio, shouldChangeStatus: Boolean): NetworkResponse<*> {
		val userId = session.primaryId
		val retryTransformRequest = RetryAudioTransformationRequest(userId)

		// A missing audioId throws here before any request is sent; fetchOriginalAudio and
		// deleteLibraryAudio do the same.
		val audioId = audio.audioId ?: throw NullPointerException()
		val response = await(episodeApi.retryAudioTransformation(audioId, retryTransformRequest))

		if (shouldChangeStatus && response is NetworkResponse.Success<*>) {
			val audioIdNum = audio.audioId?.toInt()
			if (audioIdNum != null) {
				// If the audio is not in the local store, the server retry still stands but no
				// status is written.
				val realmAudio = RealmManager.findAudio(audioIdNum)
				realmAudio?.let {
					databaseInteractor.executeTransaction { realmAudio.audioTransformationStatus = "waiting" }
				}
			}
		}
		return response
	}

	suspend fun fetchOriginalAudio(audio: Audio): NetworkResponse<OriginalAudioResponse> {
		val audioId = audio.audioId ?: throw NullPointerException()

		// This endpoint takes the user id as a string, while the retry and delete bodies receive
		// primaryId unconverted.
		val request = UserIdOnlyRequest(session.primaryId.toString())

		return await(anchorApi.getOriginalAudio(audioId, request))
	}

	suspend fun deleteLibraryAudio(draftAudio: Audio): NetworkResponse<*> {
		val userId = session.primaryId
		// Always sent as true; callers cannot choose otherwise.
		val secondaryDelete = true
		val requestBody = DeleteLibraryAudioRequestBody(userId, secondaryDelete)

		val audioId = draftAudio.audioId ?: throw NullPointerException()
		// The server delete runs first, so a failed request leaves the local draft in place and
		// the caller can retry it.
		val response = await(episodeApi.deleteDraftAudio(audioId, requestBody))
		if (response is NetworkResponse.Success<*>) {
			databaseInteractor.executeTransaction { draftAudio.deleteFromRealm() }
		}
		return response
	}

	suspend fun getAudioGroup(guid: String) = await(anchorApi.getAudioGroup(guid, session.primaryId.toString()))

	suspend fun getTrailerPreview() = await(anchorApi.getTrailerPreview(session.primaryId))

	/** Whether the audio is part of a published episode with music, which marking changes everywhere. */
	suspend fun getIsInPublishedMusicAndTalkEpisode(audioId: Int) =
		await(episodeApi.getIsInPublishedMusicAndTalkEpisode(audioId, session.primaryId))

	suspend fun markAudioAsAd(audioId: Int) =
		await(episodeApi.markAudioAsExternalAd(audioId, UserIdOnlyRequest(session.primaryId.toString())))

	suspend fun unmarkAudioAsAd(audioId: Int) =
		await(episodeApi.unmarkAudioAsExternalAd(audioId, UserIdOnlyRequest(session.primaryId.toString())))
}
