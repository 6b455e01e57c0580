package anchor.view.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.os.Looper;
import androidx.viewpager2.widget.ViewPager2;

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

  @Test
  public void nextFromTheInformationPageAsksForTheEmailCode() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/spotifyIdentityMigration/7/getDoesNeedEmailVerification", "{\"doesNeedEmailVerification\":true}");
      SpotifyMigrationActivity activity = Robolectric.buildActivity(SpotifyMigrationActivity.class).setup().get();
      ViewPager2 pages = activity.findViewById(R.id.view_pager);
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
          && (pages.getAdapter().getItemCount() < 2 || !pages.isShown()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      activity.findViewById(R.id.navigationButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(1, pages.getCurrentItem());
      assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f1")
          instanceof anchor.view.migration.fragments.SpotifyMigrationVerificationFragment);

      activity.findViewById(R.id.navigationButton).performClick();
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
          && !api.calls.contains("GET /v3/spotifyIdentityMigration/7/sendVerificationEmail"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/spotifyIdentityMigration/7/sendVerificationEmail"));
    }
  }
}
