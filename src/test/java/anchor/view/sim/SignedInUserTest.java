/*
 * A Robolectric test of e-mail login through LocalApi followed by the Analytics tab. The login
 * answer carries user 42 with set-up station 31, and the episodes answer for that station holds
 * one unpublished episode. The Intent the login screen starts is used to build MainActivity. The
 * test then polls until the Analytics empty title asks for an episode to be published, which only
 * that stored station's episodes can produce.
 */
package anchor.view.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;
import fm.anchor.android.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The user that the login answer carries (with its set-up show) is stored as the login ends, so
 * the Analytics tab, opened first, loads that show's episodes and asks for the unpublished one to
 * be published rather than for a first episode.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInUserTest {
  @Test
  public void theLoggedInUsersShowIsReadByTheAnalyticsTab() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // isPodcastSetup true marks the show as already set up, so the tab's empty state depends on
      // its episodes rather than on setting the show up.
      api.answers.put("/v3/login", "{\"authToken\":\"token-42\",\"users\":[{\"userId\":\"42\",\"hasValidBirthdate\":true,"
          + "\"stations\":[{\"stationId\":31,\"isPodcastSetup\":true}]}]}");
      // The path names station 31 from the login answer, so this answer is reached only if the
      // stored station is used.
      api.answers.put("/v3/stations/31/episodes", "{\"episodes\":[{\"episodeId\":5,\"isPublished\":false,\"episodeAudios\":[]}]}");
      LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      login.findViewById(R.id.emailLogin).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      ((EditText) login.findViewById(R.id.emailEditText).findViewById(R.id.validatedEditText)).setText("host@example.com");
      ((EditText) login.findViewById(R.id.passwordEditText).findViewById(R.id.validatedEditText)).setText("secret");
      login.findViewById(R.id.login_button).performClick();
      Intent next = null;
      // Polls for up to 20 seconds, running the main looper so the login result can start the next
      // activity.
      for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(login).getNextStartedActivity();
      }
      assertNotNull("the tab host was not started; calls: " + api.calls, next);

      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, next).setup();
      // Analytics is selected explicitly, so it is the first tab to load data.
      screen.get().selectTab(MainActivity.Tab.ANALYTICS);
      TextView title = screen.get().findViewById(R.id.analyticsEmptyTitle);
      String publish = screen.get().getString(R.string.analytics_publish_an_episode);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !publish.contentEquals(title.getText()); Thread.sleep(20)) {
        // idleFor moves the looper clock forward 100 ms as well as running due work, so delayed
        // posts also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      // api.calls is the failure message, which shows whether the episodes request was made.
      assertEquals(api.calls.toString(), publish, title.getText().toString());
      screen.pause().stop().destroy();
    }
  }
}
