/*
 * Robolectric tests that drive the main screen's analytics tab against a LocalApi whose answers
 * and status codes are set per path before the activity is built. Each test first stores a user
 * with one set-up station 11 in Realm. It then idles the main looper in a loop of up to ten
 * seconds until a view shows the awaited state, and asserts on the views and on the requests
 * recorded in api.calls. The helpers find and pageRow locate a page fragment among nested fragment
 * managers and force its list to lay out until the row holding a given view is bound.
 */
package anchor.view.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.service.prefs.UserPreferences;
import anchor.view.home.analytics.AnalyticsFragment;
import anchor.view.home.analytics.AudienceAnalyticsFragment;
import anchor.view.home.analytics.OverviewAnalyticsFragment;
import android.content.Intent;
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
 * A set-up show with a published episode and plays: the Analytics tab loads the show's episodes
 * when none are stored, asks for the show's total plays, shows its pages under their titles, and the Audience page opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTabPagesTest {
  @Test
  public void showWithPlaysGetsItsPagesAndTheAudiencePageOpens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The answer is registered before the activity is built, because the tab may ask for the
      // total plays as soon as it is selected.
      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[5]}}");
      // No list is stored yet: the tab loads the show's episodes, and reads them where the loader stores them.
      storeShowWithEpisode(api);

      // setup() runs create, start and resume, so the activity has views when the tab is selected.
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.ANALYTICS);
      ViewPager2 pages = activity.findViewById(R.id.scalableAnalyticsPager);
      // Polls until the pager has an adapter and is visible. Each pass advances the paused main
      // looper's clock by 100 ms, and the short real sleep gives work on other threads time to
      // deliver answers. After ten seconds the loop gives up, and the assertions below fail
      // instead.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (pages.getAdapter() == null || pages.getVisibility() != View.VISIBLE); ) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
      }
      // The message is the list of recorded calls, so a failure shows which requests were made
      // instead.
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11/totalPlays"));
      // At least two pages are required because the Audience page is opened at index 1 below.
      assertTrue(pages.getVisibility() == View.VISIBLE && pages.getAdapter().getItemCount() >= 2);
      TabLayout tabs = activity.findViewById(R.id.scalableAnalyticsTabLayout);
      assertEquals(activity.getString(R.string.analytics_overview_tab), tabs.getTabAt(0).getText().toString());
      assertEquals(activity.getString(R.string.analytics_audience_tab), tabs.getTabAt(1).getText().toString());

      // Passing false jumps without a smooth-scroll animation, and the idle that follows runs the
      // fragment work the switch posts.
      pages.setCurrentItem(1, false);
      shadowOf(Looper.getMainLooper()).idle();
      // find searches child fragment managers too, since the pager's pages are children of the
      // tab's fragment rather than of the activity.
      Fragment audience = find(activity.getSupportFragmentManager(), AudienceAnalyticsFragment.class);
      assertTrue(audience != null && audience.isResumed() && audience.getView() != null);
      // The activity is torn down inside the try block, so it is gone before the LocalApi is
      // closed.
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
      // An empty rows array stands for a show with no plays yet, while the total plays of 5 still
      // lets the pages appear.
      api.answers.put("/v3/analytics/station/11/plays", "{\"data\":{\"rows\":[]}}");
      storeShowWithEpisode(api);
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.ANALYTICS);
      View chart = null;
      // Each pass looks for an overview row holding the empty view. If none appears within ten
      // seconds, chart stays null and the next assertions fail with an exception.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && chart == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        chart = overviewRow(activity, R.id.lineChartEmptyView);
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11/plays"));
      assertTrue(chart.findViewById(R.id.lineChartEmptyView).isShown());
      assertEquals(activity.getString(R.string.analytics_empty_chart_title),
          ((TextView) chart.findViewById(R.id.emptyTextTitle)).getText().toString());

      // Pulled to refresh once the show has plays: the chart is drawn instead.
      api.answers.put("/v3/analytics/station/11/plays", "{\"data\":{\"rows\":[[1699963200,2],[1700049600,5]]}}");
      // The refresh is started by hand: the swipe layout is set to refreshing, then the view model
      // reloads, as a pull gesture would do.
      Fragment overview = find(activity.getSupportFragmentManager(), OverviewAnalyticsFragment.class);
      ((SwipeRefreshLayout) overview.requireView().findViewById(R.id.analyticsMainSwipeToRefresh)).setRefreshing(true);
      ((AnalyticsFragment) overview).getViewModel().refreshData();
      // Waits until the empty view is no longer shown. The row is looked up again on each pass
      // because the refreshed list may bind a new view for it.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (chart == null || chart.findViewById(R.id.lineChartEmptyView).isShown()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        chart = overviewRow(activity, R.id.lineChartEmptyView);
      }
      assertFalse(chart.findViewById(R.id.lineChartEmptyView).isShown());
      assertTrue(chart.findViewById(R.id.lineChart).isShown());
      // Its plays come in seconds (the first at noon UTC on November 14, 2023), as the chart dates them.
      assertEquals(activity.getString(R.string.analytics_plays_since, "November 14, 2023"),
          ((TextView) chart.findViewById(R.id.date)).getText().toString());

      // The last 7 days picked: the range is kept for the next visit and its chip is marked.
      ViewGroup chips = (ViewGroup) ((ViewGroup) overviewRow(activity, R.id.dateRangeView).findViewById(R.id.dateRangeView)).getChildAt(0);
      // The first chip of the date range row's first child group is the one expected to select
      // AnalyticsDateRange.WEEK.
      chips.getChildAt(0).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The chosen range is read back from UserPreferences, where it is kept for the next visit.
      assertEquals(AnalyticsDateRange.WEEK, UserPreferences.INSTANCE.getUserDateRange());
      // The row is fetched again after the click, since the list may have rebound it with the new
      // selection.
      chips = (ViewGroup) ((ViewGroup) overviewRow(activity, R.id.dateRangeView).findViewById(R.id.dateRangeView)).getChildAt(0);
      assertTrue(chips.getChildAt(0).isSelected());
      // Only the picked chip is marked: the second chip must stay unselected.
      assertFalse(chips.getChildAt(1).isSelected());
      screen.pause().stop().destroy();
    }
  }

  /** A plays answer with no content ends the overview's loading with its error, not a lasting spinner. */
  @Test
  public void aPlaysAnswerWithNoContentEndsTheOverviewsLoading() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[5]}}");
      api.answers.put("/v3/analytics/station/11/plays", "");
      // A 204 code with an empty body makes the plays request succeed with no content to parse.
      api.codes.put("/v3/analytics/station/11/plays", 204);
      storeShowWithEpisode(api);
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.ANALYTICS);
      AnalyticsFragment overview = null;
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (overview == null || overview.getViewModel().getState().getValue().isLoading()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        overview = (AnalyticsFragment) find(activity.getSupportFragmentManager(), OverviewAnalyticsFragment.class);
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11/plays"));
      assertFalse(overview.getViewModel().getState().getValue().isLoading());
      // Loading must end in an error state, not in data or an endless spinner.
      assertTrue(overview.getViewModel().getState().getValue().isError());
      screen.pause().stop().destroy();
    }
  }

  /** A plays count the server fails shows the error view; a pull to refresh that gets it shows the pages. */
  @Test
  public void aFailedPlaysCountShowsTheErrorAndAPullRetries() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // Only the status code is set for totalPlays here, so the count request fails with a server
      // error.
      api.codes.put("/v3/analytics/station/11/totalPlays", 500);
      storeShowWithEpisode(api);
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.ANALYTICS);
      View error = activity.findViewById(R.id.analyticsErrorView);
      ViewPager2 pages = activity.findViewById(R.id.scalableAnalyticsPager);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && pages.getVisibility() != View.GONE; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertEquals(View.GONE, pages.getVisibility());
      assertTrue(error.isShown());

      // Dropping the failure code and registering a body lets the retry below get a normal answer.
      api.codes.remove("/v3/analytics/station/11/totalPlays");
      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[5]}}");
      SwipeRefreshLayout pull = activity.findViewById(R.id.scalableAnalyticsSwipeToRefresh);
      // SwipeRefreshLayout keeps its listener in the private field mListener. Reading it by
      // reflection and calling onRefresh runs the tab's own retry without simulating a drag
      // gesture.
      java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
      listener.setAccessible(true);
      ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
      // pages.isShown() needs the pager and all its ancestors visible, so it also waits for any
      // surrounding error state to clear.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !pages.isShown(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(pages.isShown());
      assertFalse(error.isShown());
      screen.pause().stop().destroy();
    }
  }

  /** An age chart with no rows shows the charts error on the Audience page; its Contact support opens the help page. */
  @Test
  public void chartsErrorContactSupportOpensTheHelpPage() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[5]}}");
      // An age-range answer with no rows is what should make the Audience page show its charts
      // error with a Contact support button.
      api.answers.put("/v3/analytics/station/11/playsByAgeRange", "{\"data\":{\"rows\":[]}}");
      storeShowWithEpisode(api);
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.ANALYTICS);
      ViewPager2 pages = activity.findViewById(R.id.scalableAnalyticsPager);
      View row = null;
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && row == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // The jump to the Audience page is retried on every pass, because the adapter may not have
        // both pages on the early passes.
        if (pages.getAdapter() != null && pages.getAdapter().getItemCount() >= 2) pages.setCurrentItem(1, false);
        row = pageRow(activity, AudienceAnalyticsFragment.class, R.id.contactSupportButton);
      }
      View contactSupport = row.findViewById(R.id.contactSupportButton);
      // A height above zero shows the button was laid out, not only marked visible.
      assertTrue(contactSupport.isShown() && contactSupport.getHeight() > 0);
      contactSupport.performClick();
      // Robolectric records the intent the click started, so the test can read its action and data
      // without launching the activity.
      Intent started = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_VIEW, started.getAction());
      assertEquals("https://help.example", started.getDataString());
      screen.pause().stop().destroy();
    }
  }

  /** A set-up show whose episode list, loaded from the server, holds one published episode. */
  private static void storeShowWithEpisode(LocalApi api) {
    // Station id 11 matches the id in every analytics and episodes path the tests register.
    Station station = new Station();
    station.setStationId(11);
    // The station is marked as set up, which the tests need for the tab to show the show's
    // analytics.
    station.setPodcastSetup(true);
    User user = new User();
    user.setUserId("7");
    user.setStations(new RealmList<>(station));
    // The episode list is served by the local API rather than stored, so the tab has to load it.
    api.answers.put("/v3/stations/11/episodes", "{\"episodes\":[{\"episodeId\":21,\"isPublished\":true,\"episodeAudios\":[]}]}");
    // copyToRealmOrUpdate writes the user together with its station list, and updates rows that
    // share a primary key instead of adding duplicates. The lambda returns kotlin.Unit because
    // executeTransaction takes a Kotlin function.
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      return kotlin.Unit.INSTANCE;
    });
  }

  /** The overview page's row holding the view [id], scrolled into the list; null until there is one. */
  private static View overviewRow(MainActivity activity, int id) {
    // Narrows pageRow to the Overview page.
    return pageRow(activity, OverviewAnalyticsFragment.class, id);
  }

  /** The row holding the view [id] on the analytics page of [type], scrolled into its list; null until there is one. */
  private static View pageRow(MainActivity activity, Class<?> type, int id) {
    // Returns null until the page fragment exists and has a view, so callers can poll it.
    Fragment page = find(activity.getSupportFragmentManager(), type);
    if (page == null || page.getView() == null) return null;
    RecyclerView list = page.requireView().findViewById(R.id.analyticsMainRecyclerView);
    // The adapter is set only once the page has data to show; until then there are no rows to
    // search.
    if (list.getAdapter() == null) return null;
    for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
      list.scrollToPosition(i);
      // Each position is scrolled to, then the list is measured and laid out at an exact 1080 by
      // 1920 pixels. This makes the RecyclerView create and bind a holder for that position,
      // because findViewHolderForAdapterPosition returns null for rows not laid out.
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 1920);
      RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
      // The first bound row containing the id is returned. For example, if the id sits in row 3,
      // positions 0 to 3 are laid out in turn and the row at 3 is returned.
      if (holder != null && holder.itemView.findViewById(id) != null) return holder.itemView;
    }
    return null;
  }

  /**
   * Depth-first search: each fragment is tested before its own child fragments, and the first
   * match in getFragments order is returned. The result is null if no fragment at any depth is an
   * instance of type.
   */
  private static Fragment find(FragmentManager manager, Class<?> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment)) return fragment;
      Fragment inner = find(fragment.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }
}
