package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
import anchor.view.activity.ActivityFragment;
import anchor.view.activityfeed.ActivityFeedFragment;
import android.widget.ListView;
import androidx.fragment.app.Fragment;
import fm.anchor.android.R;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** The tab host's other two tabs open: Analytics with its tab strip, Your podcast with its pages. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
  @Test
  public void analyticsAndYourPodcastTabsOpen() {
    Realm.init(RuntimeEnvironment.getApplication());
    UserPreferences.INSTANCE.setUserId("7");
    UserPreferences.INSTANCE.setStationId(11);
    UserPreferences.INSTANCE.setLoggedInBoolean(true);
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = screen.get();

    activity.selectTab(MainActivity.Tab.ANALYTICS);
    ShadowLooper.idleMainLooper();
    assertTrue(activity.findViewById(R.id.scalableAnalyticsTabLayout).isShown());
    // The tab's activity button opens the activity feed on the Your podcast tab.
    activity.getTabFragment(MainActivity.Tab.ANALYTICS).requireView().findViewById(R.id.activity_button).performClick();
    ShadowLooper.idleMainLooper();
    assertTrue(activity.getTabFragment(MainActivity.Tab.PROFILE).getChildFragmentManager().getFragments().stream()
        .anyMatch(f -> f instanceof ActivityFeedFragment));

    activity.selectTab(MainActivity.Tab.PROFILE);
    ShadowLooper.idleMainLooper();
    assertNotNull(activity.findViewById(R.id.tab_layout));
    assertTrue(activity.findViewById(R.id.view_pager).isShown());
    screen.pause().stop().destroy();
  }

  @Test
  public void yourPodcastActivityButtonOpensTheActivityList() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/activity", "{\"events\":[{\"created\":1700000000000}],\"users\":[]}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      ShadowLooper.idleMainLooper();
      Fragment tab = activity.getTabFragment(MainActivity.Tab.PROFILE);
      tab.requireView().findViewById(R.id.activity_button).performClick();
      ShadowLooper.idleMainLooper();
      Fragment shown = tab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof ActivityFragment).findFirst().get();
      // Retrofit off a device answers on its own thread: the list is read once the answer is in.
      ListView rows = shown.requireView().findViewById(R.id.list_view);
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
          && rows.getAdapter().getCount() == 0; Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/activity"));
      assertEquals(1, rows.getAdapter().getCount());
      screen.pause().stop().destroy();
    }
  }
}
