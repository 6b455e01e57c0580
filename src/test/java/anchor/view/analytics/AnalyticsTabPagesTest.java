package anchor.view.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.model.Episode;
import anchor.api.model.Station;
import anchor.api.model.episodes.EpisodesList;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.service.prefs.UserPreferences;
import anchor.view.home.analytics.AdAnalyticsFragment;
import anchor.view.home.analytics.AnalyticsFragment;
import anchor.view.home.analytics.AudienceAnalyticsFragment;
import anchor.view.home.analytics.EarningsAnalyticsFragment;
import anchor.view.home.analytics.OverviewAnalyticsFragment;
import anchor.view.home.analytics.SubscriptionAnalyticsFragment;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A set-up show with a published episode and plays: the Analytics tab asks for the show's total
 * plays, shows its pages under their titles, and the Audience page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTabPagesTest {
  @Test
  public void showWithPlaysGetsItsPagesAndTheAudiencePageOpens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[5]}}");
      api.answers.put("/v3/analytics/station/11/playsByGeo", "{\"data\":{\"rows\":[[\"US\",0.5],[\"CA\",0.2],"
          + "[\"GB\",0.1],[\"DE\",0.1],[\"FR\",0.05],[\"MX\",0.05]]}}");
      Station station = new Station();
      station.setStationId(11);
      station.setPodcastSetup(true);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      Episode episode = new Episode();
      episode.setEpisodeId(21);
      episode.setPublished(true);
      EpisodesList list = new EpisodesList();
      list.setKeyName("11");
      list.setEpisodes(new RealmList<>(episode));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        realm.copyToRealmOrUpdate(list);
        return kotlin.Unit.INSTANCE;
      });

      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.ANALYTICS);
      ViewPager2 pages = activity.findViewById(R.id.scalableAnalyticsPager);
      for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end
          && (pages.getAdapter() == null || pages.getVisibility() != View.VISIBLE); ) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11/totalPlays"));
      assertTrue(pages.getVisibility() == View.VISIBLE && pages.getAdapter().getItemCount() >= 2);
      TabLayout tabs = activity.findViewById(R.id.scalableAnalyticsTabLayout);
      assertEquals(activity.getString(R.string.analytics_overview_tab), tabs.getTabAt(0).getText().toString());
      assertEquals(activity.getString(R.string.analytics_audience_tab), tabs.getTabAt(1).getText().toString());

      // A tap on the plays card explains it, with the count.
      View kpis = null;
      for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end && kpis == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        kpis = overviewRow(activity, R.id.plays);
      }
      kpis.findViewById(R.id.plays).performClick();
      assertSheet(activity, R.string.analytics_summary_plays_description, "5");

      pages.setCurrentItem(1, false);
      shadowOf(Looper.getMainLooper()).idle();
      Fragment audience = find(activity.getSupportFragmentManager(), AudienceAnalyticsFragment.class);
      assertTrue(audience != null && audience.isResumed() && audience.getView() != null);
      // Its six listener locations: the first five and a "show more" that lists all six.
      View more = open(activity, pages, 1, AudienceAnalyticsFragment.class, R.id.analytics_show_more_layout);
      assertEquals(5, count(audience, AnalyticsItem.IconGraphData.class));
      more.findViewById(R.id.analytics_show_more_layout).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(6, count(audience, AnalyticsItem.IconGraphData.class));
      screen.pause().stop().destroy();
    }
  }

  /**
   * The overview's plays chart shows its empty state while the show has no plays; a pull to
   * refresh that brings plays draws the chart, and a picked date range is kept and marked.
   */
  @Test
  public void overviewPlaysChartEmptyStateAndDateRange() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[5]}}");
      api.answers.put("/v3/analytics/station/11/plays", "{\"data\":{\"rows\":[]}}");
      storeShowWithEpisode();
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.ANALYTICS);
      View chart = null;
      for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end && chart == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        chart = overviewRow(activity, R.id.lineChartEmptyView);
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11/plays"));
      assertTrue(chart.findViewById(R.id.lineChartEmptyView).isShown());
      assertEquals(activity.getString(R.string.analytics_empty_chart_title),
          ((TextView) chart.findViewById(R.id.emptyTextTitle)).getText().toString());

      // Pulled to refresh once the show has plays: the chart is drawn instead.
      api.answers.put("/v3/analytics/station/11/plays", "{\"data\":{\"rows\":[[1700000000,2],[1700086400,5]]}}");
      Fragment overview = find(activity.getSupportFragmentManager(), OverviewAnalyticsFragment.class);
      ((SwipeRefreshLayout) overview.requireView().findViewById(R.id.analyticsMainSwipeToRefresh)).setRefreshing(true);
      ((AnalyticsFragment) overview).getViewModel().refreshData();
      for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end
          && (chart == null || chart.findViewById(R.id.lineChartEmptyView).isShown()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        chart = overviewRow(activity, R.id.lineChartEmptyView);
      }
      assertFalse(chart.findViewById(R.id.lineChartEmptyView).isShown());
      assertTrue(chart.findViewById(R.id.lineChart).isShown());

      // The last 7 days picked: the range is kept for the next visit and its chip is marked.
      ViewGroup chips = (ViewGroup) ((ViewGroup) overviewRow(activity, R.id.dateRangeView).findViewById(R.id.dateRangeView)).getChildAt(0);
      chips.getChildAt(0).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(AnalyticsDateRange.WEEK, UserPreferences.INSTANCE.getUserDateRange());
      chips = (ViewGroup) ((ViewGroup) overviewRow(activity, R.id.dateRangeView).findViewById(R.id.dateRangeView)).getChildAt(0);
      assertTrue(chips.getChildAt(0).isSelected());
      assertFalse(chips.getChildAt(1).isSelected());
      screen.pause().stop().destroy();
    }
  }

  /** A plays count the server fails shows the error view; a pull to refresh that gets it shows the pages. */
  @Test
  public void aFailedPlaysCountShowsTheErrorAndAPullRetries() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.codes.put("/v3/analytics/station/11/totalPlays", 500);
      storeShowWithEpisode();
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.ANALYTICS);
      View error = activity.findViewById(R.id.analyticsErrorView);
      ViewPager2 pages = activity.findViewById(R.id.scalableAnalyticsPager);
      for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end
          && pages.getVisibility() != View.GONE; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertEquals(View.GONE, pages.getVisibility());
      assertTrue(error.isShown());

      api.codes.remove("/v3/analytics/station/11/totalPlays");
      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[5]}}");
      SwipeRefreshLayout pull = activity.findViewById(R.id.scalableAnalyticsSwipeToRefresh);
      java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
      listener.setAccessible(true);
      ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
      for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end && !pages.isShown(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(pages.isShown());
      assertFalse(error.isShown());
      screen.pause().stop().destroy();
    }
  }

  /**
   * With the ad, subscription and earnings analytics flags on, a show whose host-read and automated
   * ads are activated and whose paywall is on gets the Earnings, Ads and Subscriptions tabs: the Ads
   * page draws both ad lines with their legend, the Subscriptions page its counts and rates, the
   * Earnings page a revenue card for each kind.
   */
  @Test
  public void activeAdsAndPaywallOpenTheEarningsAdsAndSubscriptionsTabs() throws Exception {
    try (LocalApi api = new LocalApi()) {
      UserPreferences.INSTANCE.getSharedPreferences().edit().putBoolean("feature_flag_AD_ANALYTICS", true)
          .putBoolean("feature_flag_SUBSCRIPTION_ANALYTICS", true).putBoolean("feature_flag_EARNINGS_ANALYTICS", true).commit();
      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[5]}}");
      api.answers.put("/v3/host_read/11", "{\"stationId\":11,\"presentationState\":\"activated\"}");
      api.answers.put("/v4/automated/11", "{\"presentationState\":\"activated\"}");
      api.answers.put("/v3/paywalls/11", "{\"isSubscriptionEnabled\":true}");
      api.answers.put("/v3/analytics/station/11/monetization",
          "{\"data\":{\"rows\":[[1700000000,3,2,4,1]],\"kpi\":{\"earnings\":{\"automatedAds\":7,\"hostReadAds\":5}}}}");
      api.answers.put("/v3/analytics/station/11/subscriptions/kpis", "{\"totalSubscribers\":42,\"newSubscribers\":3,"
          + "\"subscriberEngagement\":{\"cancellation\":{\"rate\":0.1},\"retention\":{\"rate\":0.5},"
          + "\"growth\":{\"rate\":0.25},\"rateCalculationState\":\"available\"}}");
      api.answers.put("/v3/analytics/station/11/subscriptions/earningsKpis", "{\"earnings\":{\"amount\":12.5,\"currencyCode\":\"usd\"}}");
      storeShowWithEpisode();
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.ANALYTICS);
      ViewPager2 pages = activity.findViewById(R.id.scalableAnalyticsPager);
      for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end
          && (pages.getAdapter() == null || !pages.isShown()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      TabLayout tabs = activity.findViewById(R.id.scalableAnalyticsTabLayout);
      assertEquals(5, tabs.getTabCount());
      assertEquals(activity.getString(R.string.analytics_earnings_tab), tabs.getTabAt(2).getText().toString());
      assertEquals(activity.getString(R.string.analytics_ads_tab), tabs.getTabAt(3).getText().toString());
      assertEquals(activity.getString(R.string.analytics_subscriptions_tab), tabs.getTabAt(4).getText().toString());

      View legend = open(activity, pages, 3, AdAnalyticsFragment.class, R.id.flow);
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11/monetization"));
      ViewGroup legendRow = (ViewGroup) legend.findViewById(R.id.flow).getParent();
      assertEquals(activity.getString(R.string.automated_ads), ((TextView) legendRow.getChildAt(1).findViewById(R.id.legendLabel)).getText().toString());
      assertEquals(activity.getString(R.string.host_read_ads), ((TextView) legendRow.getChildAt(2).findViewById(R.id.legendLabel)).getText().toString());

      View kpis = open(activity, pages, 4, SubscriptionAnalyticsFragment.class, R.id.totalSubscribersCard);
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11/subscriptions/dailySubscriberMetrics"));
      assertEquals("42", kpiValue(kpis, R.id.totalSubscribersCard));
      assertEquals("3", kpiValue(kpis, R.id.newSubscribersCard));
      assertEquals("50%", kpiValue(kpis, R.id.retentionRateCard));
      assertEquals("25%", kpiValue(kpis, R.id.growthCard));
      kpis.findViewById(R.id.totalSubscribersCard).performClick();
      assertSheet(activity, R.string.analytics_subscription_summary_total_subscribers, "42");

      View revenue = open(activity, pages, 2, EarningsAnalyticsFragment.class, R.id.subscriptionCard);
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11/subscriptions/earningsKpis"));
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11/subscriptions/dailyEarningsMetrics"));
      assertTrue(revenue.findViewById(R.id.subscriptionCard).getVisibility() == View.VISIBLE
          && revenue.findViewById(R.id.automatedAdsCard).getVisibility() == View.VISIBLE
          && revenue.findViewById(R.id.hostReadAdsCard).getVisibility() == View.VISIBLE);
      screen.pause().stop().destroy();
    }
  }

  /**
   * A show whose published episode has no plays yet is asked to grow its audience, and the button
   * shares the show's link; once its only episode is unpublished, a pull asks it to publish one, and
   * the link under that opens the creation tools.
   */
  @Test
  public void emptyStatesShareTheShowOrOpenTheCreationTools() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[0]}}");
      storeShowWithEpisode();
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.ANALYTICS);
      TextView title = activity.findViewById(R.id.analyticsEmptyTitle);
      waitForText(title, activity.getString(R.string.analytics_grow_your_audience));
      activity.findViewById(R.id.analyticsEmptyButton).performClick();
      android.content.Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(android.content.Intent.ACTION_CHOOSER, chooser.getAction());
      android.content.Intent shared = chooser.getParcelableExtra(android.content.Intent.EXTRA_INTENT);
      assertTrue(String.valueOf(shared), shared.getStringExtra(android.content.Intent.EXTRA_TEXT).contains("https://podcasts.example/show/11"));

      Episode draft = new Episode();
      draft.setEpisodeId(21);
      draft.setPublished(false);
      EpisodesList list = new EpisodesList();
      list.setKeyName("11");
      list.setEpisodes(new RealmList<>(draft));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(list);
        return kotlin.Unit.INSTANCE;
      });
      SwipeRefreshLayout pull = activity.findViewById(R.id.scalableAnalyticsSwipeToRefresh);
      java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
      listener.setAccessible(true);
      ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
      waitForText(title, activity.getString(R.string.analytics_publish_an_episode));
      activity.findViewById(R.id.analyticsEmptyLink).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.getTabFragment(MainActivity.Tab.TOOLS).getChildFragmentManager().getFragments().stream()
          .anyMatch(f -> f instanceof anchor.view.addsound.CreationToolsFragment));
      screen.pause().stop().destroy();
    }
  }

  private static void waitForText(TextView view, String text) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end
        && !(view.isShown() && text.equals(view.getText().toString())); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertTrue(view.isShown());
    assertEquals(text, view.getText().toString());
  }

  /** Turns the pager to [position] and waits for that page's row holding [id]. */
  private static View open(MainActivity activity, ViewPager2 pages, int position, Class<?> page, int id) throws InterruptedException {
    pages.setCurrentItem(position, false);
    View row = null;
    for (long end = System.currentTimeMillis() + 15_000; System.currentTimeMillis() < end && row == null; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      row = pageRow(activity, page, id);
    }
    assertTrue(page.getSimpleName(), row != null);
    return row;
  }

  /** The explanation sheet a KPI tap opens: its text and value; it is closed after. */
  private static void assertSheet(MainActivity activity, int text, String value) {
    shadowOf(Looper.getMainLooper()).idle();
    android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    assertTrue(sheet != null && sheet.isShowing());
    assertEquals(activity.getString(text), ((TextView) sheet.findViewById(R.id.title)).getText().toString());
    assertEquals(value, ((TextView) sheet.findViewById(R.id.analyticsKpiDetailsValue)).getText().toString());
    sheet.dismiss();
  }

  private static int count(Fragment page, Class<?> type) {
    RecyclerView list = page.requireView().findViewById(R.id.analyticsMainRecyclerView);
    return (int) ((AnalyticsAdapter) list.getAdapter()).getItems().stream().filter(type::isInstance).count();
  }

  private static String kpiValue(View row, int card) {
    return ((TextView) row.findViewById(card).findViewById(R.id.analyticsKpiValue)).getText().toString();
  }

  private static void storeShowWithEpisode() {
    Station station = new Station();
    station.setStationId(11);
    station.setShareUrl("https://podcasts.example/show/11");
    station.setPodcastSetup(true);
    User user = new User();
    user.setUserId("7");
    user.setStations(new RealmList<>(station));
    Episode episode = new Episode();
    episode.setEpisodeId(21);
    episode.setPublished(true);
    EpisodesList list = new EpisodesList();
    list.setKeyName("11");
    list.setEpisodes(new RealmList<>(episode));
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      realm.copyToRealmOrUpdate(list);
      return kotlin.Unit.INSTANCE;
    });
  }

  /** The overview page's row holding the view [id], scrolled into the list; null until there is one. */
  private static View overviewRow(MainActivity activity, int id) {
    return pageRow(activity, OverviewAnalyticsFragment.class, id);
  }

  private static View pageRow(MainActivity activity, Class<?> page, int id) {
    Fragment overview = find(activity.getSupportFragmentManager(), page);
    if (overview == null || overview.getView() == null) return null;
    RecyclerView list = overview.requireView().findViewById(R.id.analyticsMainRecyclerView);
    if (list.getAdapter() == null) return null;
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 1920);
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
      if (holder != null && holder.itemView.findViewById(id) != null) return holder.itemView;
    }
    return null;
  }

  private static Fragment find(FragmentManager manager, Class<?> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment)) return fragment;
      Fragment inner = find(fragment.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }
}
