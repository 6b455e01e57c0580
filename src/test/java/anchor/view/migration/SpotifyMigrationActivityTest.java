package anchor.view.migration;

import static org.junit.Assert.assertNotNull;

import anchor.service.prefs.UserPreferences;
import fm.anchor.android.R;
import io.realm.Realm;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The migration screen that the account settings open gets its view model from the graph and shows its pages. */
@RunWith(RobolectricTestRunner.class)
public class SpotifyMigrationActivityTest {
  @Test
  public void opensWithItsPages() {
    Realm.init(RuntimeEnvironment.getApplication());
    UserPreferences.INSTANCE.setUserId("7");
    UserPreferences.INSTANCE.setStationId(11);

    SpotifyMigrationActivity activity = Robolectric.buildActivity(SpotifyMigrationActivity.class).setup().get();

    assertNotNull(activity.findViewById(R.id.view_pager));
  }
}
