package anchor;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import anchor.service.prefs.UserPreferences;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The tab host that the login hands a signed-in user to opens on the episode builder. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void signedInUserGetsTheTabsAndTheBuilder() {
    UserPreferences.INSTANCE.setUserId("7");
    UserPreferences.INSTANCE.setStationId(11);
    UserPreferences.INSTANCE.setLoggedInBoolean(true);

    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    assertTrue(activity.findViewById(R.id.main_bottom_navigation).isShown());
    assertNotNull(activity.findViewById(R.id.episode_content));
  }
}
