/*
 * Drives MainActivity under Robolectric against a LocalApi whose answers and codes maps give a
 * request path its body or status, and whose calls list records each request as method and path.
 * Each test stores user 7 with station 11 in a Realm transaction, builds the activity and selects
 * the profile tab. It then polls in loops bounded by ten seconds of wall time, moving the main
 * looper and sleeping so that posted work and request threads both get to run. analyticsList and
 * playsRow are looked up afresh on each pass and return null or -1 until the list and item exist,
 * which the loops treat as not yet loaded.
 */
package anchor.view.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.SystemUtils;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.view.myprofile.analytics.AnalyticsAdapter;
import anchor.api.util.LoadingState;
import anchor.widget.NetworkRetryView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A distributed show with plays has an analytics page on the Your podcast tab: the tab's load asks
 * for the show's plays, audience size and charts, and the page lists them, its plays chart first
 * (plays that fail to load are asked for again on retry); a range chip picks the plays' range.
 */
@RunWith(RobolectricTestRunner.class)
public class MyProfileAnalyticsPageTest {
  /**
   * Plays fail first so the retry path runs before the success path; the test expects the staged
   * plays body to be served once the 500 code is removed.
   */
  @Test
  public void analyticsPageListsThePlaysChart() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[12]}}");
      api.answers.put("/v3/analytics/station/11/audienceSize", "{\"data\":{\"rows\":[4]}}");
      api.answers.put("/v3/analytics/station/11/plays", "{\"data\":{\"rows\":[[1700000000,2],[1700086400,5],"
          + "[1700172800,3],[1700259200,2]]}}");
      Station station = new Station();
      station.setStationId(11);
      station.setPodcastDistributionStatus("didDistributeAndHasInsertedLinks");
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      // executeTransaction takes a Kotlin function returning Unit, so the Java lambda has to
      // return kotlin.Unit.INSTANCE.
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });

      // Set before the activity is built, so the very first plays request already fails and the
      // plays item settles in ERROR.
      api.codes.put("/v3/analytics/station/11/plays", 500);
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      shadowOf(Looper.getMainLooper()).idle();
      ViewPager pages = activity.findViewById(R.id.view_pager);
      pages.setCurrentItem(1);
      ListView analytics = null;
      // Plays that fail to load offer a retry, which asks again.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (analytics == null || playsRow(analytics) < 0 || ((AnalyticsAdapter.Item.PlaysAnalytics)
          analytics.getAdapter().getItem(playsRow(analytics))).getLoadingState() != LoadingState.ERROR); ) {
        // Advancing the paused main looper by 100 ms runs delayed posts, and the real sleep gives
        // request threads time to answer; the list is searched again each pass because it may be
        // attached only later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
        analytics = analyticsList(pages);
      }
      // A view built with no recycled view is bound from the item's current state, so its retry
      // container reflects the ERROR state.
      View failed = analytics.getAdapter().getView(playsRow(analytics), null, analytics);
      assertTrue(failed.findViewById(R.id.retryParent).getVisibility() == View.VISIBLE);
      api.codes.remove("/v3/analytics/station/11/plays");
      // Calls before this index include the failed plays request, so the later sublist check sees
      // only requests made after the retry click.
      int asked = api.calls.size();
      failed.findViewById(R.id.retry).performClick();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (analytics == null || playsRow(analytics) < 0 || ((AnalyticsAdapter.Item.PlaysAnalytics)
          analytics.getAdapter().getItem(playsRow(analytics))).getLoadingState() != LoadingState.SUCCESS); ) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
        analytics = analyticsList(pages);
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11/totalPlays"));
      assertTrue(api.calls.toString(), api.calls.subList(asked, api.calls.size()).contains("GET /v3/analytics/station/11/plays"));
      int row = playsRow(analytics);
      assertTrue("no plays row", row >= 0);
      View cell = analytics.getAdapter().getView(row, null, analytics);
      assertEquals(activity.getString(R.string.plays), ((TextView) cell.findViewById(R.id.title)).getText().toString());
      assertEquals(View.VISIBLE, cell.findViewById(R.id.playsChart).getVisibility());
      // The month range's chip makes it the chosen range.
      ((ViewGroup) ((ViewGroup) cell.findViewById(R.id.dateRangeScrollView)).getChildAt(0)).getChildAt(1).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The selection is checked on the item's date range list, at the same index as the clicked
      // chip.
      assertTrue(((AnalyticsAdapter.Item.PlaysAnalytics) analytics.getAdapter().getItem(playsRow(analytics)))
          .getDateRanges().get(1).isSelected());
      // The tab's header shows the show's total plays and audience size (a load of its own).
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !"4".contentEquals(((TextView) activity.findViewById(R.id.audienceSize)).getText()); Thread.sleep(20)) {
        // Here the looper only runs what is already due without moving its clock; the sleep in the
        // loop's update step gives the header's own request time to answer.
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals("12", ((TextView) activity.findViewById(R.id.totalPlays)).getText().toString());
      assertEquals("4", ((TextView) activity.findViewById(R.id.audienceSize)).getText().toString());
      // Takes the activity through pause, stop and destroy before the try block closes the
      // LocalApi.
      screen.pause().stop().destroy();
    }
  }

  /**
   * The refreshed user qualifies for money, so the pager grows to three pages; the retry in the
   * analytics list's empty view must still trigger the analytics load.
   */
  @Test
  public void analyticsRetryReloadsAnalyticsAfterTheMoneyPageJoins() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      // The server's copy of the user may earn money here: the money page joins before analytics.
      api.answers.put("/v3/users/7", "{\"users\":[{\"userId\":\"7\",\"stations\":[{\"stationId\":11}],"
          + "\"moneyPermissibleRegions\":[\"" + SystemUtils.getSystemDefaultCountry() + "\"],"
          + "\"moneyPermissibleTimezones\":[\"" + SystemUtils.getSystemTimeZoneID() + "\"]}]}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      shadowOf(Looper.getMainLooper()).idle();
      ViewPager pages = activity.findViewById(R.id.view_pager);
      // Polls until the pager's adapter reports three pages, which the refreshed user's money
      // regions and time zones bring about.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && pages.getAdapter().getCount() < 3; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertEquals(api.calls.toString(), 3, pages.getAdapter().getCount());
      // Calls before this index belong to the tab's first load; only later ones can show that the
      // retry from the NetworkRetryView asked for totalPlays again.
      int asked = api.calls.size();
      ((NetworkRetryView) analyticsList(pages).getEmptyView()).getRetryButton().performClick();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.subList(asked, api.calls.size()).contains("GET /v3/analytics/station/11/totalPlays"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.subList(asked, api.calls.size()).contains("GET /v3/analytics/station/11/totalPlays"));
      screen.pause().stop().destroy();
    }
  }

  /** Stats that fail to load leave a retry in the tab's header, which asks for them again. */
  @Test
  public void headerStatsThatFailOfferARetry() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      // Only totalPlays fails, and the header's error container is expected to appear for that one
      // failure.
      api.codes.put("/v3/analytics/station/11/totalPlays", 500);
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      // Fetched once before polling; isShown is true only when this view and each ancestor are
      // visible and attached.
      View retry = activity.findViewById(R.id.errorLoadingStatsContainer);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !retry.isShown(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(retry.isShown());
      // Checks that the container was laid out with room, not just marked visible.
      assertTrue("the retry has no height", retry.getHeight() > 0);

      api.codes.remove("/v3/analytics/station/11/totalPlays");
      // The failure is cleared and a body staged so the retry's request answers with a total of
      // 12.
      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[12]}}");
      retry.performClick();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !"12".contentEquals(((TextView) activity.findViewById(R.id.totalPlays)).getText()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertEquals("12", ((TextView) activity.findViewById(R.id.totalPlays)).getText().toString());
      screen.pause().stop().destroy();
    }
  }

  /**
   * Depth-first search for the first ListView whose adapter is an AnalyticsAdapter, passing over
   * other lists in the pager; null while no such list is attached, including before its adapter is
   * set.
   */
  private static ListView analyticsList(View view) {
    if (view instanceof ListView && ((ListView) view).getAdapter() instanceof AnalyticsAdapter) {
      return (ListView) view;
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        ListView found = analyticsList(group.getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * Index of the first PlaysAnalytics item, or -1 when there is none yet; callers look it up again
   * on each use instead of keeping an index.
   */
  private static int playsRow(ListView list) {
    for (int i = 0; i < list.getAdapter().getCount(); i++) {
      if (list.getAdapter().getItem(i) instanceof AnalyticsAdapter.Item.PlaysAnalytics) {
        return i;
      }
    }
    return -1;
  }
}
