package anchor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import anchor.service.prefs.UserPreferences;
import fm.anchor.android.R;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    activity.selectTab(MainActivity.Tab.ANALYTICS);
    ShadowLooper.idleMainLooper();
    assertTrue(activity.findViewById(R.id.scalableAnalyticsTabLayout).isShown());

    activity.selectTab(MainActivity.Tab.PROFILE);
    ShadowLooper.idleMainLooper();
    assertNotNull(activity.findViewById(R.id.tab_layout));
    assertTrue(activity.findViewById(R.id.view_pager).isShown());
  }
}
