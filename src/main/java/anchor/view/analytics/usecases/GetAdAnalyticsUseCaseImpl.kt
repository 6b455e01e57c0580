/*
 * Loads ad monetization analytics for the session's station over an optional time range and turns
 * the response into chart series and a KPI summary. The work runs in the network coroutine
 * context. Millisecond bounds are cut to seconds for the request, and row timestamps are scaled
 * back to milliseconds for the chart entries. Each response row is read twice by fixed column
 * positions: once for the impression series and once for the estimated earnings series. Error
 * responses keep their HTTP code, while any other non-success response becomes an error without
 * one.
 */
package anchor.view.analytics.usecases

import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.view.analytics.model.AdAnalyticsState
import anchor.view.analytics.model.AdImpressions
import anchor.view.analytics.model.Kpi
import anchor.view.analytics.model.AdKpiSummary
import anchor.view.analytics.model.EstimatedEarnings
import anchor.view.charts.LongEntry
import session.Session
import repository.AnalyticsRepository
import anchor.api.model.analytics.AdMonetizationResponse
import anchor.service.prefs.FeatureFlag
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetAdAnalyticsUseCaseImpl @Inject constructor(
    private val session: Session,
    private val analyticsRepo: AnalyticsRepository,
    val coroutineContextProvider: CoroutineContextProvider
) : GetAdAnalyticsUseCase {

    companion object {
        private const val defaultValue = 0
    }

    override suspend operator fun invoke(timeRangeStart: Long?, timeRangeEnd: Long?): AdAnalyticsState
    {
        return withContext(coroutineContextProvider.network) {
            val stationId = session.stationId()

            // Convert milliseconds to seconds
            val startDateTime =
                if (timeRangeStart != null) (timeRangeStart / 1000) else timeRangeStart
            val endDateTime = if (timeRangeEnd != null) (timeRangeEnd / 1000) else timeRangeEnd

            // Fetch ad monetization stats
            val response =
                analyticsRepo.executeCall(
                    analyticsRepo.api.getAdMonetizationAnalytics(
                        stationId = stationId,
                        userId = analyticsRepo.session.userId(),
                        timeRangeStart = startDateTime,
                        timeRangeEnd = endDateTime
                    )
                )
            val result = when (response) {
                is NetworkResponse.Success<AdMonetizationResponse> -> {
                    val primaryEntries = mutableListOf<LongEntry>()
                    val secondaryEntries = mutableListOf<LongEntry>()
                    val earningsPrimaryEntries = mutableListOf<LongEntry>()
                    val earningsSecondaryEntries = mutableListOf<LongEntry>()

                    // Impression pass: column 0 is the start time in seconds, column 3 feeds the
                    // automated series and column 1 the host-read series. A null start time drops
                    // the row from both series, and a null value drops only its own point. Missing
                    // data or rows leave the lists empty.
                    response.data.data?.rows?.forEach {
                        val startTime = it[0]
                        val automatedAdEarnings = it[3]
                        val hostReadAdEarnings = it[1]
                        if (startTime != null && automatedAdEarnings != null) {
                            // Both the x value and the Long argument are the start time in
                            // milliseconds, so 1_700_000_000 s gives 1_700_000_000_000.
                            primaryEntries.add(LongEntry((startTime * 1000).toFloat(), automatedAdEarnings.toFloat(), 1000 * startTime))
                        }

                        if (startTime != null && hostReadAdEarnings != null) {
                            secondaryEntries.add(LongEntry((startTime * 1000).toFloat(), hostReadAdEarnings.toFloat(), startTime * 1000))
                        }
                    }

                    // Earnings pass: column 0 is again the time, but automated values come from
                    // column 4 and host-read values from column 2, with the same null skipping.
                    response.data.data?.rows?.forEach {
                        val startTime = it[0]
                        val automatedAdEarnings = it[4]
                        val hostReadAdEarnings = it[2]
                        if (startTime != null && automatedAdEarnings != null) {
                            earningsPrimaryEntries.add(LongEntry((startTime * 1000).toFloat(), automatedAdEarnings.toFloat(), 1000 * startTime))
                        }

                        if (startTime != null && hostReadAdEarnings != null) {
                            earningsSecondaryEntries.add(LongEntry((startTime * 1000).toFloat(), hostReadAdEarnings.toFloat(), startTime * 1000))
                        }
                    }

                    // The KPI summary exists only while the revenue-share flag is on. The RPM is
                    // null if any level of the nested kpi data is missing.
                    val adKpiSummary = if(FeatureFlag.REV_SHARE_MOBILE.isEnabled) {
                        AdKpiSummary(
                            automatedAdsRpm = Kpi.AutomatedAdsRpm(response.data.data?.kpi?.rpm?.automatedAds?.toInt())
                        )
                    } else null

                    // A success always yields Loaded, even when every series is empty.
                    AdAnalyticsState.Loaded(
                        kpis = adKpiSummary,
                        estimatedEarnings = EstimatedEarnings(
                            automatedAdsData = earningsPrimaryEntries,
                            hostReadAdsData = earningsSecondaryEntries
                        ),
                        adImpressions = AdImpressions(
                            automatedAdsData = primaryEntries,
                            hostReadAdsData = secondaryEntries
                        )
                    )
                }
                is NetworkResponse.Error ->
                    AdAnalyticsState.Error(httpCode = response.httpCode)
                else ->
                    AdAnalyticsState.Error(httpCode = null)
            }
            result
        }
    }
}
