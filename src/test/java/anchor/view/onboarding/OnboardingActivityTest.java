package anchor.view.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.view.LocalApi;
import android.content.Intent;
import fm.anchor.android.R;
import anchor.view.onboarding.reason.OnboardingReasonFragment;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A signed-in user who owes no contactability answer starts the onboarding on the reason screen;
 * the reason picked is sent and leads on to the episode builder.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
  @Test
  public void opensOnTheReasonScreen() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<OnboardingActivity> screen = Robolectric.buildActivity(OnboardingActivity.class).setup();
      OnboardingActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
          instanceof OnboardingReasonFragment);

      // "Make a new podcast": the answer is sent and the onboarding closes onto the episode builder.
      activity.findViewById(R.id.onboardingMakeNewPodcastButton).performClick();
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
          && !api.calls.contains("POST /v3/users/7/onboardingReason/newPodcast"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/users/7/onboardingReason/newPodcast"));
      assertTrue(activity.isFinishing());
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      screen.pause().stop().destroy();
    }
  }
}
