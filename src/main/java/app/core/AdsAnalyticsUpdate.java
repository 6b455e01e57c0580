/*
 * Mobius update function for an ads analytics screen: it maps the current model and one event to
 * the next model and its effects. A load event starts loading and emits the fetch effect unless
 * data is already loaded. A loaded response is reduced to an RPM KPI state and an impressions
 * state, both wrapped in LoadedState. The failure event switches the model to ErrorState, and any
 * other event reaches the final throw.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.analyticsadsrepository.model.AdImpressionsChart;
import com.spotify.s4p.analyticsadsrepository.model.AdsAnalyticsError;
import com.spotify.s4p.analyticsadsrepository.model.AdsAnalyticsResponseData;
import com.spotify.s4p.analyticsadsrepository.model.AdsRpmKpi;
import com.spotify.s4p.analyticsadsrepository.model.KpiDisplayValue;
import com.spotify.s4p.analyticsadsrepository.model.Series;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;


public final class AdsAnalyticsUpdate implements Update {
    @Override
    public final Next update(Object obj, Object obj2) {
        AdsAnalyticsModel adsAnalyticsModel = (AdsAnalyticsModel) obj;
        AdsAnalyticsEvent adsAnalyticsEvent = (AdsAnalyticsEvent) obj2;
        if (!(adsAnalyticsEvent instanceof LoadAdsAnalytics)) {
            if (!(adsAnalyticsEvent instanceof AdsAnalyticsLoaded)) {
                if (adsAnalyticsEvent.equals(AdsAnalyticsFailed.INSTANCE)) {
                    return Next.next(AdsAnalyticsModel.withState(adsAnalyticsModel, ErrorState.INSTANCE));
                }
            } else {
                // The response data may be null. Every derived field then becomes null, which
                // leaves the RPM state null and impressions unavailable.
                AdsAnalyticsResponseData adsAnalyticsResponseData = ((AdsAnalyticsLoaded) adsAnalyticsEvent).response.data;
                AdsAnalyticsError error = adsAnalyticsResponseData != null ? adsAnalyticsResponseData.rpm.error : null;
                AdsRpmKpi adsRpmKpi = adsAnalyticsResponseData != null ? adsAnalyticsResponseData.rpm.kpi : null;
                AdsAnalyticsError error2 = adsAnalyticsResponseData != null ? adsAnalyticsResponseData.impressions.error : null;
                AdImpressionsChart adImpressionsChart = adsAnalyticsResponseData != null ? adsAnalyticsResponseData.impressions.chart : null;
                LinkPair selectedSeriesState = null;
                if (adImpressionsChart != null) {
                    // The series whose id matches the chart's selected id.
                    Series selectedSeries = null;
                    // The first series with a matching id wins. If none matches,
                    // selectedSeriesState stays null and no chart is built.
                    for (Object item : (Iterable) adImpressionsChart.series) {
                        if (((Series) item).id.equals(adImpressionsChart.selectedId)) {
                            selectedSeries = (Series) item;
                            break;
                        }
                    }
                    if (selectedSeries != null) {
                        selectedSeriesState = SetPropertiesEffectHandler.buildImpressionsChartState(selectedSeries);
                    }
                }
                RpmKpiState adsRpmState;
                // An RPM error takes priority over any KPI value in the same response.
                if (error != null) {
                    adsRpmState = RpmKpiError.INSTANCE;
                } else if (adsRpmKpi != null) {
                    KpiDisplayValue displayValue = adsRpmKpi.displayValue;
                    String formattedValue = displayValue.formattedValue;
                    String value = displayValue.value;
                    // The formatted text is shown when present and the raw value is used
                    // otherwise. For example, formattedValue null and value "1.20" gives
                    // RpmKpiValue("1.20", "1.20").
                    adsRpmState = new RpmKpiValue(formattedValue == null ? value : formattedValue, value);
                } else {
                    adsRpmState = null;
                }
                // Impressions default to unavailable. Only a found selected series with no
                // impressions error yields a chart, and only the error code not_enough_data yields
                // the not-enough-data state.
                ImpressionsState impressionsState = ImpressionsUnavailable.INSTANCE;
                if (selectedSeriesState != null && error2 == null) {
                    if (adImpressionsChart != null) {
                        Iterable seriesList = (Iterable) adImpressionsChart.series;
                        // The list is presized through IterableHelpers.sizeOrDefault with 10 as
                        // the fallback. Every series is converted, not only the selected one.
                        ArrayList list = new ArrayList<>(IterableHelpers.sizeOrDefault(seriesList, 10));
                        for (Series series : (Iterable<Series>) seriesList) {
                            list.add(SetPropertiesEffectHandler.buildImpressionsChartState(series));
                        }
                        impressionsState = new ImpressionsChartState(list, selectedSeriesState);
                    }
                } else if (Intrinsics.areEqual(error2 != null ? error2.code : null, "not_enough_data")) {
                    impressionsState = ImpressionsNotEnoughData.INSTANCE;
                }
                return Next.next(AdsAnalyticsModel.withState(adsAnalyticsModel, new LoadedState(new AdsAnalyticsData(adsRpmState, impressionsState))));
            }
        } else if (adsAnalyticsModel.state instanceof LoadedState) {
            // A repeated load event after data has arrived changes nothing, so it does not
            // refetch.
            return Next.noChange();
        } else {
            // Any state other than loaded, including the error state, moves to loading and emits
            // exactly one FetchAdsAnalytics effect, so a retry after failure refetches.
            return Next.next(AdsAnalyticsModel.withState(adsAnalyticsModel, LoadingState.INSTANCE), Collections.singleton(FetchAdsAnalytics.INSTANCE));
        }
        // Reached only for an event that is not a load, not a loaded response and not equal to
        // AdsAnalyticsFailed.INSTANCE.
        throw new NoWhenBranchMatchedException();
    }
}
