/*
 * Drives MainActivity under Robolectric against a LocalApi that records each call and request body
 * and serves canned answers or error codes per path. Each test switches tabs and clicks buttons,
 * then waits for background answers in polling loops that idle the main looper until a condition
 * holds or ten seconds pass. The activity feed opened from the Analytics tab lives in the Profile
 * tab's child fragment manager, so the tests look it up there. The row and listed helpers read the
 * feed's RecyclerView, and UserPreferences.INSTANCE is shared state that a test can set before the
 * screen is built.
 */
package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
import anchor.view.activity.ActivityFragment;
import anchor.view.activityfeed.ActivityFeedFragment;
import anchor.view.activityfeed.ActivityFeedPagingAdapter;
import android.view.View;
import androidx.fragment.app.FragmentManager;
import android.widget.ImageButton;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.util.concurrent.TimeUnit;
import androidx.fragment.app.Fragment;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The tab host's other two tabs open: Analytics with its tab strip (its activity button opens the
 * station's activity feed, whose close goes back to the tab's first screen), Your podcast with its pages.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
  @Test
  public void analyticsAndYourPodcastTabsOpen() throws Exception {
    // Try-with-resources closes the local server when the test ends, even when an assertion fails
    // first.
    try (LocalApi api = new LocalApi()) {
      // Canned feed for station 11, holding one unread item whose id f1 must later appear in the
      // body of the read call.
      api.answers.put("/v3/activityfeed/11", "{\"feed_items\":[{\"id\":\"f1\",\"title\":\"A new follower\","
          + "\"event_type\":\"follower\",\"deeplink\":\"getFirstListeners\"}],\"token\":\"\"}");
      // setup() takes the activity through create, start, resume and visible, so the tab host is
      // laid out before any tab is chosen.
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();

      activity.selectTab(MainActivity.Tab.ANALYTICS);
      // Idling commits the tab's fragment transaction, so the views looked up next exist.
      ShadowLooper.idleMainLooper();
      assertTrue(activity.findViewById(R.id.scalableAnalyticsTabLayout).isShown());
      // The tab's activity button opens the activity feed on the Your podcast tab, which lists the
      // station's feed.
      View button = activity.getTabFragment(MainActivity.Tab.ANALYTICS).requireView().findViewById(R.id.activity_button);
      // A non-zero size shows the button was laid out, not only inflated.
      assertTrue(button.getWidth() > 0 && button.getHeight() > 0);
      button.performClick();
      ShadowLooper.idleMainLooper();
      // The feed is added under the Profile tab's child fragment manager, not under Analytics;
      // get() throws if no ActivityFeedFragment was added.
      Fragment feed = activity.getTabFragment(MainActivity.Tab.PROFILE).getChildFragmentManager().getFragments().stream()
          .filter(f -> f instanceof ActivityFeedFragment).findFirst().get();
      RecyclerView rows = feed.requireView().findViewById(R.id.recyclerView);
      // Each pass advances the main looper by 100 ms so that posted and delayed paging work runs,
      // then sleeps 20 ms to let the server thread answer; the loop ends early once the item is
      // listed.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !listed(rows, "A new follower"); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      }
      // The failure message prints every recorded call, so a wrong path shows up at once.
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/activityfeed/11"));
      assertTrue(listed(rows, "A new follower"));
      // The row, unread, is tapped: it is marked seen, shown read, and its link opens the analytics.
      View row = row(rows, "A new follower");
      // The unread dot is visible because the item has not been read yet.
      assertEquals(View.VISIBLE, row.findViewById(R.id.activityFeedRowUnreadDot).getVisibility());
      activity.selectTab(MainActivity.Tab.PROFILE);
      ShadowLooper.idleMainLooper();
      // The click starts both the read call and the deeplink navigation, and both finish
      // asynchronously, hence the waits below.
      row.performClick();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("POST /v3/activityfeed/11/read"); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/activityfeed/11/read"));
      // The read body must name the item id f1 taken from the canned feed.
      assertTrue(api.bodies.get("POST /v3/activityfeed/11/read"), api.bodies.get("POST /v3/activityfeed/11/read").contains("f1"));
      // The row is looked up again through row(), which lays the list out anew, so the rebinding
      // after the read is what is checked.
      assertEquals(View.GONE, row(rows, "A new follower").findViewById(R.id.activityFeedRowUnreadDot).getVisibility());
      // The deeplink switches to the Analytics tab, which happens after the click returns.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !activity.getTabFragment(MainActivity.Tab.ANALYTICS).isVisible(); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      assertTrue(activity.getTabFragment(MainActivity.Tab.ANALYTICS).isVisible());
      assertFalse(activity.getTabFragment(MainActivity.Tab.PROFILE).isVisible());

      // Back on Profile, its first screen holds the tab strip and the pager.
      activity.selectTab(MainActivity.Tab.PROFILE);
      ShadowLooper.idleMainLooper();
      assertNotNull(activity.findViewById(R.id.tab_layout));
      assertTrue(activity.findViewById(R.id.view_pager).isShown());
      // The activity is torn down before the local server closes.
      screen.pause().stop().destroy();
    }
  }

  /** The list's laid-out row that shows [title]. */
  private static View row(RecyclerView rows, String title) {
    // An exact 1080 by 1920 pass makes the RecyclerView create and bind children; only children
    // laid out in that area are searched.
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 1080, 1920);
    for (int i = 0; i < rows.getChildCount(); i++) {
      // contentEquals compares against the CharSequence that getText returns, without converting
      // it to a String first.
      TextView text = rows.getChildAt(i).findViewById(R.id.activityFeedRowTitle);
      if (text != null && title.contentEquals(text.getText())) return rows.getChildAt(i);
    }
    return null;
  }

  /** The feed's list (not its empty or error view) is shown and holds the item titled [title]. */
  private static boolean listed(RecyclerView rows, String title) {
    // The ConcatAdapter's first adapter must be the paging adapter; the casts throw if the adapter
    // structure changes.
    ActivityFeedPagingAdapter feed = (ActivityFeedPagingAdapter) ((ConcatAdapter) rows.getAdapter()).getAdapters().get(0);
    // isShown is false while the empty or error view replaces the list; item kinds other than
    // Notification are skipped.
    return rows.isShown() && feed.snapshot().getItems().stream().anyMatch(item -> item instanceof ActivityFeedPagingAdapter.Item.Notification
        && title.equals(((ActivityFeedPagingAdapter.Item.Notification) item).getItem().getTitle()));
  }

  /** A feed the server fails to give shows the feed's error view, whose retry loads it. */
  @Test
  public void aFailedActivityFeedOffersARetry() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // A 500 for the feed path makes the first load fail.
      api.codes.put("/v3/activityfeed/11", 500);
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.ANALYTICS);
      ShadowLooper.idleMainLooper();
      activity.getTabFragment(MainActivity.Tab.ANALYTICS).requireView().findViewById(R.id.activity_button).performClick();
      ShadowLooper.idleMainLooper();
      View feed = activity.getTabFragment(MainActivity.Tab.PROFILE).getChildFragmentManager().getFragments().stream()
          .filter(f -> f instanceof ActivityFeedFragment).findFirst().get().requireView();
      View retry = feed.findViewById(R.id.activityFeedErrorRetryButton);
      // Polls until the error view's retry button is on screen.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !retry.isShown(); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      }
      assertTrue("no error view", retry.isShown());

      // The code has to be removed before the retry, or the retry would get the 500 again.
      api.codes.remove("/v3/activityfeed/11");
      api.answers.put("/v3/activityfeed/11", "{\"feed_items\":[{\"id\":\"f1\",\"title\":\"A new follower\","
          + "\"event_type\":\"follower\",\"deeplink\":\"getFirstListeners\"}],\"token\":\"\"}");
      retry.performClick();
      RecyclerView rows = feed.findViewById(R.id.recyclerView);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !listed(rows, "A new follower"); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
      }
      assertTrue(listed(rows, "A new follower"));
      // Once the list is shown, the error view is hidden.
      assertFalse(retry.isShown());

      // Opened again from the Analytics tab, a second feed stacks on the first; closing it goes
      // back to the Your podcast tab's first screen.
      activity.selectTab(MainActivity.Tab.ANALYTICS);
      ShadowLooper.idleMainLooper();
      activity.getTabFragment(MainActivity.Tab.ANALYTICS).requireView().findViewById(R.id.activity_button).performClick();
      ShadowLooper.idleMainLooper();
      FragmentManager stack = activity.getTabFragment(MainActivity.Tab.PROFILE).getChildFragmentManager();
      // Three entries are the tab's first-screen entry plus one for each feed opened.
      assertEquals(3, stack.getBackStackEntryCount());
      // Only feeds that still have a view are considered; findFirst takes the first of them in the
      // manager's list.
      ViewGroup bar = stack.getFragments().stream().filter(f -> f instanceof ActivityFeedFragment && f.getView() != null)
          .findFirst().get().requireView().findViewById(R.id.activityFeedToolbar);
      // The toolbar's close icon is an ImageButton child, so each ImageButton in the bar is
      // clicked.
      for (int i = 0; i < bar.getChildCount(); i++) {
        if (bar.getChildAt(i) instanceof ImageButton) bar.getChildAt(i).performClick();
      }
      // Waits until the entry count falls to the first screen alone.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && stack.getBackStackEntryCount() > 1; Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      // One entry left means closing popped both feeds, not just the top one.
      assertEquals(1, stack.getBackStackEntryCount());
      assertTrue(activity.findViewById(R.id.view_pager).isShown());
      screen.pause().stop().destroy();
    }
  }

  @Test
  public void yourPodcastActivityButtonOpensTheActivityList() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // One event and no users, so the list should show exactly one row.
      api.answers.put("/v3/activity", "{\"events\":[{\"created\":1700000000000}],\"users\":[]}");
      // A push message flagged new activity, which the tab's activity badge shows.
      UserPreferences.INSTANCE.setHasNewActivity(true);
      // The new-activity flag is set before the activity is built, so its start reads it.
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      ShadowLooper.idleMainLooper();
      Fragment tab = activity.getTabFragment(MainActivity.Tab.PROFILE);
      tab.requireView().findViewById(R.id.activity_button).performClick();
      ShadowLooper.idleMainLooper();
      // The activity list is added under the Profile tab's child fragment manager.
      Fragment shown = tab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ActivityFragment).findFirst().get();
      // Retrofit off a device answers on its own thread: the list is read once the answer is in.
      ListView rows = shown.requireView().findViewById(R.id.list_view);
      // Loops while the adapter is empty; idling runs the main-thread callback once the answer
      // arrives.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && rows.getAdapter().getCount() == 0; Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/activity"));
      // One event in the answer gives one row.
      assertEquals(1, rows.getAdapter().getCount());
      // The list has been seen: the flag the badges read is cleared.
      assertFalse(UserPreferences.INSTANCE.hasNewActivity());
      // The list has the room below the toolbar and lays its row out.
      ShadowLooper.idleMainLooper();
      // A non-zero height and one child show the row was actually laid out, not only counted by
      // the adapter.
      assertTrue(rows.getHeight() > 0);
      assertEquals(1, rows.getChildCount());
      screen.pause().stop().destroy();
    }
  }

  /** A pull on the activity list that the server fails to answer ends its spinner. */
  @Test
  public void aFailedActivityRefreshStopsItsSpinner() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // A 500 for the activity path makes every load fail.
      api.codes.put("/v3/activity", 500);
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      ShadowLooper.idleMainLooper();
      Fragment tab = activity.getTabFragment(MainActivity.Tab.PROFILE);
      tab.requireView().findViewById(R.id.activity_button).performClick();
      ShadowLooper.idleMainLooper();
      ActivityFragment shown = (ActivityFragment) tab.getChildFragmentManager().getFragments().stream()
          .filter(f -> f instanceof ActivityFragment).findFirst().get();
      SwipeRefreshLayout pull = shown.requireView().findViewById(R.id.swipe_refresh_view);
      // The spinner is set on as a pull would set it, and loadActivities is called directly
      // instead of simulating a swipe.
      pull.setRefreshing(true);
      shown.loadActivities();
      // Ends as soon as the spinner stops, or after ten seconds.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && pull.isRefreshing(); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      // The recorded call shows the spinner stopped after a real request, not before one was sent.
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/activity"));
      assertFalse(pull.isRefreshing());
      screen.pause().stop().destroy();
    }
  }
}
