package anchor.view.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.model.Episode;
import anchor.api.model.Station;
import anchor.api.model.episodes.EpisodesList;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.view.home.analytics.AudienceAnalyticsFragment;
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
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
          && (pages.getAdapter() == null || pages.getVisibility() != View.VISIBLE); ) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        Thread.sleep(20);
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/analytics/station/11/totalPlays"));
      assertTrue(pages.getVisibility() == View.VISIBLE && pages.getAdapter().getItemCount() >= 2);
      TabLayout tabs = activity.findViewById(R.id.scalableAnalyticsTabLayout);
      assertEquals(activity.getString(R.string.analytics_overview_tab), tabs.getTabAt(0).getText().toString());
      assertEquals(activity.getString(R.string.analytics_audience_tab), tabs.getTabAt(1).getText().toString());

      pages.setCurrentItem(1, false);
      shadowOf(Looper.getMainLooper()).idle();
      Fragment audience = find(activity.getSupportFragmentManager(), AudienceAnalyticsFragment.class);
      assertTrue(audience != null && audience.isResumed() && audience.getView() != null);
      screen.pause().stop().destroy();
    }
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
