/*
 * An RxJava mapping function whose mode selects one of eleven conversions from repository results
 * into loop or UI values. Most modes test for ApiSuccess and map its payload, and fall back to a
 * fixed failure singleton otherwise. Modes 3 and 5 turn a Throwable into an error or failure
 * status. Mode 2 maps a navigation target to a navigation event, and mode 8 turns a page of search
 * results into list items. Every mode from 10 upward takes the subscriber statistics path.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import android.net.Uri;

import com.spotify.s4p.analyticsadsrepository.model.AdsAnalyticsResponse;
import com.spotify.s4p.podcastsearchrepository.model.PodcastSearchResponse;
import com.spotify.s4p.podcastsearchrepository.model.ShowModel;
import com.spotify.s4p.showmanagementrepository.model.ShowMetadataResponse;
import com.spotify.s4p.subscriptionsrepository.model.SubsAnalyticsResponse;
import com.spotify.s4p.subscriptionsrepository.model.SubsAnalyticsResponseData;
import com.spotify.s4p.unownedpodcastapi.api.models.ViewInBrowserResponse;

import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class ResponseMapper3 implements Function {
   /**
    * Shared instances cover modes 0 to 5 only; the other modes need a new instance.
    */
   public static final ResponseMapper3 availabilityMapper = new ResponseMapper3(0);
   public static final ResponseMapper3 browserUrlMapper = new ResponseMapper3(1);
   public static final ResponseMapper3 navigationMapper = new ResponseMapper3(2);
   public static final ResponseMapper3 errorIgnoreMapper = new ResponseMapper3(3);
   public static final ResponseMapper3 successFlagMapper = new ResponseMapper3(4);
   public static final ResponseMapper3 errorFlagMapper = new ResponseMapper3(5);

   public final int mode;

   public ResponseMapper3(int mode) {
      this.mode = mode;
   }

   @Override
   public final Object apply(Object input) {
      FrameScreenEvent focusResult = null;

      switch (this.mode) {
         case 0:
            ApiResult availability = (ApiResult)input;
            // Any non-success result, of whatever kind, becomes SodSingleton.
            return availability instanceof ApiSuccess ? AvailabilityResult.AVAILABLE : SodSingleton.INSTANCE;

         case 1:
            ApiResult browserResult = (ApiResult)input;
            if (browserResult instanceof ApiSuccess) {
               String url = ((ViewInBrowserResponse)((ApiSuccess)browserResult).value).url;
               return new BrowserUrlLoaded(url);
            } else {
               return BrowserUrlFailed.INSTANCE;
            }

         case 2:
            NavigationTarget targetUri = (NavigationTarget)input;
            // Only ResourceRes and UriSource are handled. Any other NavigationTarget subtype
            // reaches NoWhenBranchMatchedException, so a new subtype needs its own branch here.
            if (targetUri instanceof ResourceRes) {
               String featureName = ((ResourceRes)targetUri).name;
               Uri uri = ((ResourceRes)targetUri).uri;
               return new ResourceNavigation(uri, featureName);
            }
            if (targetUri instanceof UriSource) {
               Uri uri = ((UriSource)targetUri).uri;
               return new UriNavigation(uri);
            }
            throw new NoWhenBranchMatchedException();

         case 3:
            Throwable error = (Throwable)input;
            // The throwable's content does not affect the result; every error becomes
            // ActionStatus.ERROR.
            return ActionStatus.ERROR;

         case 4:
            ApiResult saveResult = (ApiResult)input;
            // Maps an ApiResult to success or failure, whereas mode 5 handles a thrown error.
            return saveResult instanceof ApiSuccess ? ActionStatus.SUCCESS : ActionStatus.FAILURE;

         case 5:
            Throwable failure = (Throwable)input;
            return ActionStatus.FAILURE;

         case 6:
            ApiResult searchResult = (ApiResult)input;
            if (searchResult instanceof ApiSuccess) {
               PodcastSearchResponse resp = (PodcastSearchResponse)((ApiSuccess)searchResult).value;
               // An empty showMatches yields CacheKey14 carrying only the executed search type.
               // Otherwise a KeyedList carries both the type and the matches.
               return ((Collection)resp.showMatches).isEmpty() ? new CacheKey14(resp.searchTypeExecuted) : new KeyedList(resp.searchTypeExecuted, resp.showMatches);
            } else {
               return SearchFailed.INSTANCE;
            }

         case 7:
            ApiResult response = (ApiResult)input;
            if (response instanceof ApiSuccess) {
               AdsAnalyticsResponse responseValue = (AdsAnalyticsResponse)((ApiSuccess)response).value;
               return new AdsLoaded(responseValue);
            } else {
               return AdsFailed.INSTANCE;
            }

         case 8:
            PagedResponse podcastsSearchResultResponse = (PagedResponse)input;
            Iterable shows = (Iterable)podcastsSearchResultResponse.items;
            // Presizes the list from the page's size, or from 10 when items is not a Collection.
            List listItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(shows, 10));
            for (ShowModel show : (Iterable<ShowModel>)shows) {
               // Each ShowModel becomes one ListItem in the same order. nextOffset passes through
               // unchanged for the next page.
               listItems.add(new ListItem(show.coverUrl, show.title, show.author, show.id, show.owned, show.description));
            }

            return new ShowSearchResult(listItems, podcastsSearchResultResponse.nextOffset);

         case 9:
            ApiResult metadataResponse = (ApiResult)input;
            if (metadataResponse instanceof ApiSuccess) {
               return new ShowMetadataState(null, null, (ShowMetadataResponse)((ApiSuccess)metadataResponse).value, 3);
            } else {
               return new IntValue();
            }

         default:
            ApiResult model = (ApiResult)input;
            int animationDeviation = SubscriberStatsConfig.INITIAL_OFFSET;
            if (model instanceof ApiSuccess) {
               SubsAnalyticsResponse responseValue = (SubsAnalyticsResponse)((ApiSuccess)model).value;
               SubsAnalyticsResponseData data = responseValue.data;
               // When data is null, every KPI and the engagement block stay null and the chart
               // list ends up empty.
               ItemSelection totalSubscribers = data != null ? UiHelpers6.toKpiUiModel(data.totalSubscribers) : null;
               ItemSelection newSubscribers = data != null ? UiHelpers6.toKpiUiModel(data.newSubscribers) : null;
               ItemSelection episodesInSubscribers = data != null ? UiHelpers6.toKpiUiModel(data.episodesInSubs) : null;
               EngagementStats totalEngagement = null;
               if (data != null) {
                  ScaledSize subsGrowthRate =
                          UiHelpers6.toEngagementUiModel(data.subsGrowthRate);
                  ScaledSize subsRetentionRate =
                          UiHelpers6.toEngagementUiModel(data.subsRetentionRate);
                  ScaledSize subsCancelationRate =
                          UiHelpers6.toEngagementUiModel(data.subsCancellationRate);
                  totalEngagement =
                          new EngagementStats(subsGrowthRate, subsRetentionRate, subsCancelationRate);
               }

               // fetchError follows only the response's error field, so it can be true even when
               // data is present.
               boolean fetchError = responseValue.error != null;
               // filterNotNull drops absent charts and any that toChartState maps to null. The
               // list therefore holds 0 to 3 entries, in growth, retention, cancellation order.
               List charts = kotlin.collections.ArraysKt.filterNotNull(new FrameScreenEvent[]{data != null ? UiHelpers6.toChartState(data.subsGrowthRateChart,
                       ChartType.ACTIVE_SUBSCRIPTIONS) : null, data != null ? UiHelpers6.toChartState(data.subsRetentionRateChart,
                       ChartType.RETENTIONS) : null, data != null ? UiHelpers6.toChartState(data.subsCancellationRateChart,
                       ChartType.CANCELLATIONS) : focusResult});
               // Constructor order matters here: episodesInSubscribers is passed before
               // newSubscribers.
               SubscriberStats result = new SubscriberStats(totalSubscribers, episodesInSubscribers, newSubscribers, totalEngagement, fetchError, charts, 256);
               return new StatsLoaded(result);
            } else {
               return ErrorResult.INSTANCE;
            }
         }
   }

   public ResponseMapper3(int mode, Object unused) {
      this.mode = mode;
   }
}
