/*
 * Robolectric test that follows the path from the analytics tab's Overview page to the impressions
 * screen. It waits for the overview adapter to hold an ImpressionsSummary item, binds that item's
 * holder and clicks it, and checks that the recorded intent targets the impressions activity. It
 * then starts that activity with the intent, collects the texts its list shows, and checks the
 * decoded analytics query and the rows for each source. The tall h2000dp configuration lets more
 * of each list lay out at once.
 */
package anchor.view.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.view.home.analytics.OverviewAnalyticsFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The analytics tab's Overview page shows the show's impressions in a card; tapping it opens the
 * impressions screen, which asks the station's analytics for a month of daily impressions and the
 * impressions by source, and shows the chart's header and one bar per source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SpotifyImpressionAnalyticsActivityTest {
  @Test
  public void theImpressionsCardOpensTheStationsImpressionsBySource() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/analytics/station/11/totalPlays", "{\"data\":{\"rows\":[5]}}");
      // One answer holds the total, the daily series and the by-source series. Its sources of 1200
      // and 300 are the values later expected as "1,200" and "300".
      api.answers.put("/v3/analytics/station/11", "{\"impressions\":{\"data\":{\"value\":1500}},"
          + "\"dailyImpressions\":{\"data\":{\"value\":[{\"date\":1700000000,\"value\":40},{\"date\":1700086400,\"value\":60}]}},"
          + "\"impressionsBySource\":{\"data\":{\"value\":["
          + "{\"id\":\"search\",\"value\":1200,\"displayName\":\"Search\"},"
          + "{\"id\":\"home\",\"value\":300,\"displayName\":\"Home\"}]}}}");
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

      MainActivity tabs = Robolectric.buildActivity(MainActivity.class).setup().get();
      tabs.selectTab(MainActivity.Tab.ANALYTICS);
      AnalyticsAdapter overview = null;
      int card = -1;
      // card stays -1 until the overview adapter holds an ImpressionsSummary item. If several
      // matched, the last index would be kept.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && card < 0; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Fragment page = find(tabs.getSupportFragmentManager(), OverviewAnalyticsFragment.class);
        // Skips the pass while the Overview page or its view does not exist yet, so polling
        // continues.
        if (page == null || page.getView() == null) continue;
        overview = (AnalyticsAdapter) ((RecyclerView) page.requireView().findViewById(R.id.analyticsMainRecyclerView)).getAdapter();
        for (int i = 0; i < overview.getItems().size(); i++) {
          if (overview.getItems().get(i) instanceof AnalyticsItem.ImpressionsSummary) card = i;
        }
      }
      assertTrue("no impressions card", card >= 0);
      // The card's holder is created and bound straight through the adapter with a throwaway
      // FrameLayout parent. This makes the click independent of whether the list has laid that row
      // out.
      RecyclerView.ViewHolder cell = overview.onCreateViewHolder(new android.widget.FrameLayout(tabs), overview.getItemViewType(card));
      overview.onBindViewHolder(cell, card);
      cell.itemView.performClick();
      Intent opened = shadowOf(tabs).getNextStartedActivity();
      assertEquals(SpotifyImpressionAnalyticsActivity.class.getName(), opened.getComponent().getClassName());

      // Starting the activity with the recorded intent passes it the extras the card put there.
      SpotifyImpressionAnalyticsActivity activity =
          Robolectric.buildActivity(SpotifyImpressionAnalyticsActivity.class, opened).setup().get();
      RecyclerView list = activity.findViewById(R.id.analyticsMainRecyclerView);
      List<String> shown = new ArrayList<>();
      // Polls until the text Home is shown, which appears only once the by-source answer is drawn.
      // The list is cleared before each pass so texts from earlier layouts do not linger.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !shown.contains("Home"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shown.clear();
        texts(list, shown);
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11"));
      // Its query (base64 JSON) includes both series.
      String query = new String(java.util.Base64.getDecoder().decode(api.queries.get("GET /v3/analytics/station/11")
          .replaceAll(".*query=([^&]*).*", "$1")), java.nio.charset.StandardCharsets.UTF_8);
      assertTrue(query, query.contains("\"include\":[\"dailyImpressions\",\"impressionsBySource\"]"));
      // Its month starts and ends in seconds, as the server takes them.
      assertTrue(query, query.matches("(?s).*\"dailyImpressions\":\\{[^}]*\"startTime\":\"\\d{10}\",\"endTime\":\"\\d{10}\".*"));
      assertTrue(shown.toString(), shown.contains(activity.getString(R.string.analytics_spotify_impressions_bar_chart_title)));
      // The 1200 from the answer must be shown with a grouping separator, as 1,200.
      assertTrue(shown.toString(), shown.containsAll(List.of("Search", "1,200", "Home", "300")));
    }
  }

  /**
   * Same depth-first fragment search as in the tab tests: each fragment before its children, first
   * match wins, null if none.
   */
  private static Fragment find(FragmentManager manager, Class<?> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment)) return fragment;
      Fragment inner = find(fragment.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  /**
   * Pre-order walk that adds the text of every TextView whose isShown is true, which excludes
   * views hidden themselves or inside a hidden ancestor.
   */
  private static void texts(View view, List<String> into) {
    if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
    }
  }
}
