package anchor.view.analytics;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The impressions screen asks the station's analytics for a month of daily impressions and the
 * impressions by source, and shows the chart's header and one bar per source.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class SpotifyImpressionAnalyticsActivityTest {
  @Test
  public void showsTheStationsImpressionsBySource() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/analytics/station/11", "{"
          + "\"dailyImpressions\":{\"data\":{\"value\":[{\"date\":1700000000,\"value\":40},{\"date\":1700086400,\"value\":60}]}},"
          + "\"impressionsBySource\":{\"data\":{\"value\":["
          + "{\"id\":\"search\",\"value\":1200,\"displayName\":\"Search\"},"
          + "{\"id\":\"home\",\"value\":300,\"displayName\":\"Home\"}]}}}");
      SpotifyImpressionAnalyticsActivity activity =
          Robolectric.buildActivity(SpotifyImpressionAnalyticsActivity.class).setup().get();
      RecyclerView list = activity.findViewById(R.id.analyticsMainRecyclerView);
      List<String> shown = new ArrayList<>();
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
          && !shown.contains("Home"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        shown.clear();
        texts(list, shown);
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11"));
      assertTrue(shown.toString(), shown.contains(activity.getString(R.string.analytics_spotify_impressions_bar_chart_title)));
      assertTrue(shown.toString(), shown.containsAll(List.of("Search", "1,200", "Home", "300")));
    }
  }

  private static void texts(View view, List<String> into) {
    if (view instanceof TextView && view.isShown()) into.add(((TextView) view).getText().toString());
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), into);
    }
  }
}
