/*
 * Gives suspend access to per-episode and per-podcast analytics. Every call forwards its ids to
 * AnalyticsApi together with the session's primaryId and returns whatever await yields for that
 * request, with no caching between calls.
 */
package anchor.repositories

import anchor.api.AnalyticsApi
import anchor.api.util.ApiInteractor
import anchor.di.SessionState

class AnalyticsRepo(
		private val apiInteractor: ApiInteractor,
		private val session: SessionState,
		coroutineContextProvider: CoroutineContextProvider
) : Repository(coroutineContextProvider) {

	private val analyticsApi = apiInteractor.getApi(AnalyticsApi::class.java)

	/**
	 * Start date, end date and time zone offset may each be null and are passed through unchanged.
	 */
	suspend fun getPlaysAnalytics(episodeId: Int, startDate: Long?, endDate: Long?, timeZoneOffset: Int?) = await(analyticsApi
			.getPlaysAnalyticsData(episodeId, session.primaryId, startDate, endDate, timeZoneOffset))

	suspend fun getPlaysByAgeRange(episodeId: Int) = await(analyticsApi.getPlaysByAgeRange(episodeId, session.primaryId))

	suspend fun getPlaysByGender(episodeId: Int) = await(analyticsApi.getPlaysByGender(episodeId, session.primaryId))

	suspend fun getPlaysByGeo(episodeId: Int) = await(analyticsApi.getPlaysByGeoAnalyticsData(episodeId, session.primaryId))

	suspend fun getPlaysByPlatform(episodeId: Int) = await(analyticsApi.getPlaysByListeningPlatform(episodeId, session.primaryId))

	/**
	 * The trailing 5 is fixed here, so callers cannot change it.
	 */
	suspend fun getTopEpisodes(podcastId: Int) = await(analyticsApi.getTopEpisodesAnalyticsData(podcastId, session.primaryId, 5))

	suspend fun getTotalPlays(podcastId: Int) = await(analyticsApi.getTotalPlays(podcastId, session.primaryId))

	suspend fun getAudienceSize(podcastId: Int) = await(analyticsApi.getAudienceSize(podcastId, session.primaryId))


}
