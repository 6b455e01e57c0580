package anchor.view.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.model.Station;
import anchor.api.model.hostreadads.HostReadAdLifecycleState;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
import anchor.view.home.analytics.AdAnalyticsFragment;
import anchor.view.home.analytics.EarningsAnalyticsFragment;
import anchor.view.home.analytics.SubscriptionAnalyticsFragment;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * The analytics tab's money pages, each behind its dev-tools flag and an active ad campaign or
 * paywall: what each page shows from the server's answer. Amounts come in cents.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsEarningsPagesTest {
  private static final String MONETIZATION = "{\"data\":{\"rows\":[[1699963200,3,250,4,125]],"
      + "\"kpi\":{\"rpm\":{\"automatedAds\":310},\"earnings\":{\"automatedAds\":700,\"hostReadAds\":500}}}}";

  /** Both kinds of ads on: the Ads page shows the automated RPM and the earnings lines' totals. */
  @Test
  public void adsPageShowsRpmAndEarningsTotals() throws Exception {
    try (LocalApi api = new LocalApi()) {
      answerAds(api);
      ActivityController<MainActivity> screen = open(api, "AD_ANALYTICS", "REV_SHARE_MOBILE");
      View rpm = row(screen.get(), 2, R.string.analytics_ads_tab, AdAnalyticsFragment.class, R.id.kpiCard);
      assertEquals("$3.10", value(rpm.findViewById(R.id.kpiCard)));
      View chart = row(screen.get(), 2, 0, AdAnalyticsFragment.class, R.id.lineChart);
      assertEquals("$1.25 / $2.50", ((TextView) chart.findViewById(R.id.count)).getText().toString());
      // The chart dates from the server's first row (seconds, noon UTC on November 14, 2023).
      assertEquals(screen.get().getString(R.string.analytics_plays_since, "November 14, 2023"),
          ((TextView) chart.findViewById(R.id.date)).getText().toString());
      // The host-read ads state the tab fetched is stored, where the show's other screens read it.
      assertEquals(HostReadAdLifecycleState.ACTIVATED, RealmManager.INSTANCE.lifecycleStateFor(11));
      screen.pause().stop().destroy();
    }
  }

  /** A paywall on: the Subscriptions page shows the server's subscriber counts and rates. */
  @Test
  public void subscriptionsPageShowsSubscriberKpis() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/paywalls/11", "{\"isSubscriptionEnabled\":true}");
      api.answers.put("/v3/analytics/station/11/subscriptions/kpis", "{\"totalSubscribers\":42,\"newSubscribers\":3,"
          + "\"subscriberEngagement\":{\"cancellation\":{\"rate\":0.1},\"retention\":{\"rate\":0.5},"
          + "\"growth\":{\"rate\":0.25},\"rateCalculationState\":\"available\"}}");
      ActivityController<MainActivity> screen = open(api, "SUBSCRIPTION_ANALYTICS");
      View kpis = row(screen.get(), 2, R.string.analytics_subscriptions_tab, SubscriptionAnalyticsFragment.class, R.id.totalSubscribersCard);
      assertEquals("42", value(kpis.findViewById(R.id.totalSubscribersCard)));
      assertEquals("3", value(kpis.findViewById(R.id.newSubscribersCard)));
      assertEquals("50%", value(kpis.findViewById(R.id.retentionRateCard)));
      assertEquals("25%", value(kpis.findViewById(R.id.growthCard)));
      // The header's tap explains the engagement metrics, with a link to learn more.
      kpis.findViewById(R.id.header_view).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Dialog modal = ShadowDialog.getLatestDialog();
      assertEquals(screen.get().getString(R.string.analytics_subscription_summary_engagement_metrics),
          ((TextView) modal.findViewById(R.id.title)).getText().toString());
      assertEquals(View.VISIBLE, modal.findViewById(R.id.learnMoreButton).getVisibility());
      modal.dismiss();
      screen.pause().stop().destroy();
    }
  }

  /**
   * Ads and a paywall on: the Earnings page shows a revenue card for each kind, the subscriptions'
   * in the currency the server names (in lower case) and its amount in whole units.
   */
  @Test
  public void earningsPageShowsARevenueCardForEachKind() throws Exception {
    try (LocalApi api = new LocalApi()) {
      answerAds(api);
      api.answers.put("/v3/paywalls/11", "{\"isSubscriptionEnabled\":true}");
      api.answers.put("/v3/analytics/station/11/subscriptions/earningsKpis", "{\"earnings\":{\"amount\":12.5,\"currencyCode\":\"usd\"}}");
      ActivityController<MainActivity> screen = open(api, "AD_ANALYTICS", "SUBSCRIPTION_ANALYTICS", "EARNINGS_ANALYTICS");
      View cards = row(screen.get(), 2, R.string.analytics_earnings_tab, EarningsAnalyticsFragment.class, R.id.automatedAdsCard);
      assertEquals("$7.00", value(cards.findViewById(R.id.automatedAdsCard)));
      assertEquals("$5.00", value(cards.findViewById(R.id.hostReadAdsCard)));
      assertEquals("$12.50", value(cards.findViewById(R.id.subscriptionCard)));
      screen.pause().stop().destroy();
    }
  }

  private static void answerAds(LocalApi api) {
    api.answers.put("/v3/host_read/11", "{\"stationId\":11,\"presentationState\":\"activated\"}");
    api.answers.put("/v4/automated/11", "{\"presentationState\":\"activated\"}");
    api.answers.put("/v3/analytics/station/11/monetization", MONETIZATION);
  }

  /**
   * A show with a published, played episode, the [flags] on, and the analytics tab open. The earnings
   * page (which takes in the ads and subscriptions pages) is off unless named.
   */
  private static ActivityController<MainActivity> open(LocalApi api, String... flags) {
    api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[5]}}");
    SharedPreferences.Editor editor = UserPreferences.INSTANCE.getSharedPreferences().edit();
    editor.putBoolean("feature_flag_EARNINGS_ANALYTICS", false);
    for (String flag : flags) editor.putBoolean("feature_flag_" + flag, true);
    editor.commit();
    Station station = new Station();
    station.setStationId(11);
    station.setPodcastSetup(true);
    User user = new User();
    user.setUserId("7");
    user.setStations(new RealmList<>(station));
    // The show's episode list comes from the server, as the tab loads it.
    api.answers.put("/v3/stations/11/episodes", "{\"episodes\":[{\"episodeId\":21,\"isPublished\":true,\"episodeAudios\":[]}]}");
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      return kotlin.Unit.INSTANCE;
    });
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    screen.get().selectTab(MainActivity.Tab.ANALYTICS);
    return screen;
  }

  /**
   * Waits for the tab at [position] (titled [title], unless 0), turns the pager to it and waits
   * for its [page]'s list row holding [id], shown.
   */
  private static View row(MainActivity activity, int position, int title, Class<?> page, int id) throws InterruptedException {
    ViewPager2 pages = activity.findViewById(R.id.scalableAnalyticsPager);
    TabLayout tabs = activity.findViewById(R.id.scalableAnalyticsTabLayout);
    View row = null;
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && row == null; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      if (tabs.getTabCount() <= position) continue;
      if (title != 0) assertEquals(activity.getString(title), String.valueOf(tabs.getTabAt(position).getText()));
      pages.setCurrentItem(position, false);
      row = pageRow(find(activity.getSupportFragmentManager(), page), id);
    }
    assertTrue(page.getSimpleName(), row != null);
    return row;
  }

  /** The row of [page]'s list holding the view [id] visible, laid out; null until there is one. */
  private static View pageRow(Fragment page, int id) {
    if (page == null || page.getView() == null) return null;
    RecyclerView list = page.requireView().findViewById(R.id.analyticsMainRecyclerView);
    if (list.getAdapter() == null) return null;
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 1920);
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
      View view = holder == null ? null : holder.itemView.findViewById(id);
      if (view != null && view.getVisibility() == View.VISIBLE) return holder.itemView;
    }
    return null;
  }

  private static String value(View card) {
    return ((TextView) card.findViewById(R.id.analyticsKpiValue)).getText().toString();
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
