package repository

import anchor.api.SponsorshipsApi
import anchor.api.model.AdCuePoints
import anchor.api.model.Sponsorships
import anchor.api.model.SponsorshipsDtoMapper.mapNetworkResponse
import anchor.api.model.sponsorships.EpisodeAdCuePointsRequest
import anchor.api.util.ApiInteractor
import anchor.api.util.NetworkResponse
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.awaitResponse
import session.Session
import javax.inject.Inject

/**
 * Runs the sponsorship calls of [SponsorshipsApi] and turns their outcome into a
 * [NetworkResponse], as [QaRepository] does.
 */
class SponsorshipsRepository @Inject constructor(
    apiInteractor: ApiInteractor,
    val session: Session,
) {
    val api: SponsorshipsApi = apiInteractor.getApi(SponsorshipsApi::class.java)

    suspend fun <T : Any> execute(call: Call<T>): NetworkResponse<T> = try {
        val response = call.awaitResponse()
        val body = response.body()
        when {
            !response.isSuccessful -> NetworkResponse.Error(response.code(), response.message(), null, response.errorBody()?.string())
            body == null -> NetworkResponse.SuccessNoContent
            else -> NetworkResponse.Success(body)
        }
    } catch (e: CancellationException) {
        NetworkResponse.Canceled
    } catch (e: Exception) {
        NetworkResponse.Error(exception = e, message = e.message)
    }

    /** Saves [cuePoints] as the episode's whole set of ad cue points. */
    suspend fun putCuePoints(episodeId: Int, cuePoints: List<AdCuePoints>): NetworkResponse<Any> =
        execute(api.updateAdCuePoints(episodeId, EpisodeAdCuePointsRequest(session.userId(), cuePoints)))

    /** Removes the episode's ad cue points, keeping only [includeAdCuePoints]. */
    suspend fun removeAdCuePoints(episodeId: Int, includeAdCuePoints: List<AdCuePoints>): NetworkResponse<Any> =
        putCuePoints(episodeId, includeAdCuePoints)

    /**
     * Sets the podcast's sponsorships preference (e.g. accepted) and reports the answer on the main
     * thread: whether the podcast was paired with a sponsor at once, and the campaign.
     */
    fun updateSponsorshipsPreference2(
        preference: anchor.api.model.SponsorshipsFeaturePreference,
        callback: (NetworkResponse<anchor.api.model.sponsorships.SponsorshipsPreferenceResponse>) -> Unit
    ) {
        kotlinx.coroutines.CoroutineScope(kotlinx.coroutines.Dispatchers.Main).launch {
            callback(execute(api.updateSponsorshipsPreference(
                session.stationId(),
                anchor.api.model.sponsorships.SponsorshipsPreferenceBody(session.userId(), preference.value)
            )))
        }
    }

    /** The podcast's sponsorships state (campaigns left unset). */
    suspend fun getSponsorships(): NetworkResponse<Sponsorships> =
        execute(api.getSponsorshipsState(session.stationId(), session.userId())).mapNetworkResponse()
            .also { (it as? NetworkResponse.Success)?.data?.let(anchor.persistence.RealmManager::putSponsorships) }
}
