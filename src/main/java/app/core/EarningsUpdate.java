/*
 * Reduces earnings screen events to a new state plus effects, as a Mobius update function. A
 * DataLoaded event is turned into an immutable item list: first a summary built from the
 * subscription and automated-ads KPIs and the optional banner, then one row for the ads chart and
 * one for the subscription chart when each is present. SelectionChanged replaces the display
 * directly. Failure and Success switch to a placeholder and emit an effect carrying the state's
 * source only when loaded content is not already shown. RetryClicked marks the state REFRESHING
 * and emits one effect, and any other event type throws.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.spotify.mobius.Next;
import com.spotify.mobius.Update;
import com.spotify.s4p.analyticsearningsrepository.model.EarningsAnalyticsError;
import com.spotify.s4p.analyticsearningsrepository.model.EarningsAnalyticsResponseData;
import com.spotify.s4p.analyticsearningsrepository.model.EarningsChartData;
import com.spotify.s4p.analyticsearningsrepository.model.EarningsKpi;
import com.spotify.s4p.analyticsearningsrepository.model.EarningsKpiData;
import com.spotify.s4p.analyticsadsrepository.model.KpiDisplayValue;
import com.spotify.s4p.analyticsearningsrepository.model.SPPEarningsBanner;
import com.spotify.s4p.analyticsearningsrepository.model.SPPEarningsBannerData;

import java.util.Collections;

import kotlin.NoWhenBranchMatchedException;

public final class EarningsUpdate implements Update {

  @Override
  public Next update(final Object model, final Object event) {
    // The casts throw ClassCastException if the loop is wired with other model or event types.
    EarningsState state = (EarningsState) model;
    EarningsEvent event2 = (EarningsEvent) event;
    BooleanParcelable2 outerSelf;
    if (event2 instanceof DataLoaded) {
      DataLoaded dataLoaded = (DataLoaded) event2;
      java.util.List items = kotlin.collections.CollectionsKt.createListBuilder();
      EarningsAnalyticsResponseData data = dataLoaded.data;
      EarningsKpiData kpiData = data.automatedAdsEarnings;
      EarningsItem adsItem;
      EarningsKpi kpi;
      String value;
      KpiDisplayValue displayValue;
      // A missing KPI wrapper or missing KPI data leaves the ads item null instead of failing; the
      // abbreviated display text is preferred and the full text is the fallback.
      if (kpiData != null && (kpi = kpiData.data) != null) {
        displayValue = kpi.displayValue;
        value = displayValue.abbreviated;
        if (value == null) {
          value = displayValue.full;
        }

        adsItem = new EarningsItem(value, 2, false);
      } else {
        adsItem = null;
      }

      EarningsKpiData subscriptionKpiData = data.subscriptionsEarnings;
      EarningsKpi subscriptionKpi;
      EarningsItem subscriptionItem;
      // Same rule as the ads KPI: a null wrapper or null data gives a null item, and abbreviated
      // text wins over full text.
      if (subscriptionKpiData != null && (subscriptionKpi = subscriptionKpiData.data) != null) {
        KpiDisplayValue subscriptionDisplayValue = subscriptionKpi.displayValue;
        String abbreviated = subscriptionDisplayValue.abbreviated;
        String subscriptionValue = abbreviated;
        if (abbreviated == null) {
          subscriptionValue = subscriptionDisplayValue.full;
        }

        subscriptionItem = new EarningsItem(subscriptionValue, 1, false);
      } else {
        subscriptionItem = null;
      }

      SPPEarningsBanner banner = data.sppEarningsBanner;
      BannerInfo bannerInfo = null;
      // A banner is built only when both the banner and its data are present; otherwise bannerInfo
      // stays null.
      if (banner != null) {
        SPPEarningsBannerData bannerData = banner.data;
        if (bannerData != null) {
          String type = bannerData.type;
          String destinationUrl = bannerData.destinationUrl;
          bannerInfo = new BannerInfo(type, destinationUrl);
        }
      }

      // The summary is added first even when both KPI items and the banner are null, so the list
      // always starts with it and charts follow.
      items.add(new EarningsSummary(subscriptionItem, adsItem, bannerInfo));
      EarningsChartData adsChart = data.estimatedAdsEarningsChart;
      if (adsChart != null) {
        UiChart chart = EarningsUiUtils.mapChartToUi(adsChart.data);
        EarningsAnalyticsError error = adsChart.error;
        Object adsChartItem;
        // An error with code "not_enough_data" yields one empty marker; any other error, or a
        // chart that maps to null, yields a different empty marker, so a present chart always adds
        // exactly one row.
        if (error != null && Intrinsics.areEqual(error.code, "not_enough_data")) {
          adsChartItem = EmptyItemA.INSTANCE;
        } else if (error == null && chart != null) {
          Metadata2 chartData = EarningsUiUtils.mapChartData(adsChart, chart);
          adsChartItem = new MetadataItem(chartData);
        } else {
          adsChartItem = EmptyItemB.INSTANCE;
        }

        items.add(adsChartItem);
      }

      EarningsChartData subscriptionChart = data.subscriptionEarningsChart;
      if (subscriptionChart != null) {
        UiChart chart = EarningsUiUtils.mapChartToUi(subscriptionChart.data);
        EarningsAnalyticsError error = subscriptionChart.error;
        Object subscriptionChartItem;
        // The subscription chart follows the same three-way choice as the ads chart but uses its
        // own marker and row types.
        if (error != null && Intrinsics.areEqual(error.code, "not_enough_data")) {
          subscriptionChartItem = NotEnoughSeries.INSTANCE;
        } else if (error == null && chart != null) {
          Metadata2 chartData = EarningsUiUtils.mapChartData(subscriptionChart, chart);
          subscriptionChartItem = new SeriesItem(chartData);
        } else {
          subscriptionChartItem = EmptyChartSeries.INSTANCE;
        }

        items.add(subscriptionChartItem);
      }

      // The builder is finalized into the list held by the content, so the rows keep the order in
      // which they were added.
      EarningsContent content = new EarningsContent(kotlin.collections.CollectionsKt.build(items));
      outerSelf = new ParcelableToggleState(content, dataLoaded.hasMore);
      return Next.next(EarningsState.copy$default(state, outerSelf, LoadState3.IDLE, 3));
    } else if (event2 instanceof SelectionChanged) {
      outerSelf = new SelectedState(((SelectionChanged) event2).selected);
      return Next.next(EarningsState.copy$default(state, outerSelf, LoadState3.IDLE, 3));
    } else {
      // The placeholder, current display and source are read once here and shared by the three
      // remaining branches.
      DisplayPlaceholder loading = DisplayPlaceholder.INSTANCE;
      BooleanParcelable2 display = state.display;
      String source = state.source;
      if (event2 instanceof Failure) {
        // When loaded content is already on screen, the event leaves the state untouched and emits
        // nothing, so a late result never replaces loaded data with the placeholder.
        if (display instanceof ParcelableToggleState) {
          return Next.noChange();
        } else {
          return Next.next(EarningsState.copy$default(state, loading, (LoadState3) null, 11), Collections.singleton(new ShowErrorEffect(source)));
        }
      } else if (event2 instanceof Success) {
        if (display instanceof ParcelableToggleState) {
          return Next.noChange();
        } else {
          return Next.next(EarningsState.copy$default(state, loading, (LoadState3) null, 11), Collections.singleton(new ShowSuccessEffect(source)));
        }
      } else if (event2 instanceof RetryClicked) {
        Object effect;
        // The showSuccess flag only picks which effect the retry emits; either way the state moves
        // to REFRESHING.
        if (((RetryClicked) event2).showSuccess) {
          effect = new ShowSuccessEffect(source);
        } else {
          effect = new ShowErrorEffect(source);
        }

        return Next.next(EarningsState.copy$default(state, (BooleanParcelable2) null, LoadState3.REFRESHING, 7), Collections.singleton(effect));
      } else {
        // Reached only by an event subtype not handled by the branches above.
        throw new NoWhenBranchMatchedException();
      }
    }
  }
}
