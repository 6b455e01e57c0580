package anchor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
import anchor.view.dialogs.ForcedUpgradeDialog;
import android.os.Looper;
import org.robolectric.android.controller.ActivityController;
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

  @Test
  public void aForcedUpgradeAnswerShowsTheUpgradeDialog() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/recommendedUpgrade", "{\"message\":\"Update\",\"gatedType\":\"forced\"}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      boolean shown = false;
      for (int i = 0; i < 50 && !shown; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        shown = screen.get().getSupportFragmentManager().getFragments().stream()
            .anyMatch(f -> f instanceof ForcedUpgradeDialog);
      }
      assertTrue(api.calls.toString(), shown);
      // Its button opens the app's store page.
      ForcedUpgradeDialog dialog = (ForcedUpgradeDialog) screen.get().getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof ForcedUpgradeDialog).findFirst().get();
      dialog.getOnPositiveClickListener().invoke(dialog);
      assertEquals("market://details?id=" + screen.get().getPackageName(),
          shadowOf(screen.get()).getNextStartedActivity().getDataString());
      screen.pause().stop().destroy();
    }
  }
}
