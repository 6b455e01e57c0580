/*
 * Fetches ad monetization rows for the current podcast over a window in seconds, then asks the tab
 * visibility use case which ad types apply, and merges both into an AdEarningsState. Each row
 * feeds two chart series that share the row's timestamp. KPI totals are filled only for the month
 * range and only for the ad types the tab state allows. The network call finishes before the tab
 * state is read, and any failed response collapses to AdEarningsState.empty, so no HTTP code
 * reaches the caller.
 */
package anchor.view.analytics.usecases.revenue

import anchor.api.util.NetworkResponse
import anchor.repositories.CoroutineContextProvider
import anchor.view.analytics.AnalyticsDateRange
import anchor.view.analytics.model.AdAnalyticsTabState
import anchor.view.analytics.model.AdEarningsState
import anchor.view.analytics.model.AdKpis
import anchor.view.analytics.model.RevenueEarning
import anchor.view.analytics.usecases.GetAdAnalyticsTabVisibilityUseCase
import anchor.view.charts.LongEntry
import session.Session
import repository.AnalyticsRepository
import anchor.api.model.analytics.AdMonetizationResponse
import javax.inject.Inject
import kotlinx.coroutines.withContext

class GetAdEarningsAnalyticsUseCaseImpl @Inject constructor(
    private val session: Session,
    private val analyticsRepository: AnalyticsRepository,
    private val adAnalyticsTabStateUseCase: GetAdAnalyticsTabVisibilityUseCase,
    private val coroutineContextProvider: CoroutineContextProvider
) : GetAdEarningsAnalyticsUseCase {
    override suspend operator fun invoke(dateRange: AnalyticsDateRange): AdEarningsState =
        withContext(coroutineContextProvider.network) {
            val podcastId = session.podcastId()
            // Seconds by integer division, e.g. 1_700_000_123_456 millis becomes 1_700_000_123. A
            // null millis bound is passed to the API as null.
            val startTime = dateRange.getStartTimeMillis()?.div(1000)
            val endTime = dateRange.getEndTimeMillis()?.div(1000)

            val response = analyticsRepository.executeRequest(
                analyticsRepository.analyticsApi.getAdMonetizationAnalytics(
                    stationId = podcastId,
                    userId = analyticsRepository.session.userId(),
                    timeRangeStart = startTime,
                    timeRangeEnd = endTime
                )
            )

            // Read after the request completes. It decides below which KPI entries are built.
            val tabState = adAnalyticsTabStateUseCase()

            when (response) {
                is NetworkResponse.Success<AdMonetizationResponse> -> {
                    val data = response.data.data
                    val rows = data?.rows
                    val hraData = ArrayList<LongEntry>()
                    val automatedAdsData = ArrayList<LongEntry>()

                    // Column 0 is the timestamp in seconds, column 4 feeds hraData and column 2
                    // feeds automatedAdsData. Each series skips a row whose value or timestamp is
                    // null, so the two lists can differ in length.
                    rows?.forEach { row ->
                        val timeStamp = row[0] as Long?
                        val hraEarning = row[4] as Long?
                        if (timeStamp != null && hraEarning != null) {
                            // The timestamp is scaled to millis, e.g. 1_700_000_000 becomes
                            // 1_700_000_000_000, and used as both x and timestamp.
                            val newEntry = LongEntry(
                                x = (timeStamp * 1000).toFloat(),
                                y = hraEarning.toFloat(),
                                timestamp = timeStamp * 1000
                            )
                            hraData.add(newEntry)
                        }

                        val automatedEarning = row[2] as Long?
                        if (timeStamp != null && automatedEarning != null) {
                            val newEntry = LongEntry(
                                x = (timeStamp * 1000).toFloat(),
                                y = automatedEarning.toFloat(),
                                timestamp = timeStamp * 1000
                            )
                            automatedAdsData.add(newEntry)
                        }
                    }

                    // The KPI block may be absent, in which case every KPI built below falls back
                    // to DEFAULT_VALUE.
                    val kpis = data?.kpi?.earnings
                    // Only the "month" key gets computed KPIs, and any other key falls back to
                    // AdKpis.defaultKpis.
                    val kpiData = when (dateRange.key) {
                        "month" -> {
                            // The host-read KPI is built for HRAOnly or AutomatedAdsAndHRA,
                            // otherwise it is null. A missing amount becomes DEFAULT_VALUE, giving
                            // 0 in usd.
                            val showHraKpi =
                                tabState == AdAnalyticsTabState.HRAOnly || tabState == AdAnalyticsTabState.AutomatedAdsAndHRA
                            val hraKpi = if (showHraKpi) {
                                RevenueEarning(value = kpis?.hostReadAds?.toLong() ?: DEFAULT_VALUE.toLong(), isError = false, currency = "usd")
                            } else {
                                null
                            }
                            // The automated KPI is built for AutomatedAdsOnly or
                            // AutomatedAdsAndHRA. A tab state matching neither rule leaves both
                            // KPIs null.
                            val showAutomatedKpi =
                                tabState == AdAnalyticsTabState.AutomatedAdsOnly || tabState == AdAnalyticsTabState.AutomatedAdsAndHRA
                            val automatedKpi = if (showAutomatedKpi) {
                                RevenueEarning(value = kpis?.automatedAds?.toLong() ?: DEFAULT_VALUE.toLong(), isError = false, currency = "usd")
                            } else {
                                null
                            }
                            AdKpis(
                                automatedAdsKpi = automatedKpi,
                                hostReadAdsKpi = hraKpi,
                                isError = false,
                            )
                        }

                        else -> {
                            AdKpis.defaultKpis
                        }
                    }
                    // Chart entries are filled for every range key, even when the KPIs are the
                    // defaults.
                    AdEarningsState(
                        adKpis = kpiData,
                        hostReadAdsEntries = hraData,
                        automatedAdsEntries = automatedAdsData,
                    )
                }

                is NetworkResponse.Error -> AdEarningsState.empty
                else -> AdEarningsState.empty
            }
        }

    companion object {
        /**
         * Fallback for a missing KPI amount, converted to Long before use.
         */
        const val DEFAULT_VALUE = 0
    }
}
