package anchor.view.onboarding;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import anchor.view.onboarding.reason.OnboardingReasonFragment;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** A signed-in user who owes no contactability answer starts the onboarding on the reason screen. */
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
      screen.pause().stop().destroy();
    }
  }
}
