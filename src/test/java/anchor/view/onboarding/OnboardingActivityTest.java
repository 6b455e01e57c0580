package anchor.view.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import android.content.Intent;
import fm.anchor.android.R;
import anchor.view.onboarding.contactability.TosAndContactabilityFragment;
import anchor.view.onboarding.reason.OnboardingReasonFragment;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A new user who still owes a contactability answer starts the onboarding on the terms screen;
 * once the terms are accepted the reason screen follows, and the reason picked is sent and leads on
 * to the episode builder.
 */
@RunWith(RobolectricTestRunner.class)
public class OnboardingActivityTest {
  @Test
  public void goesFromTheTermsToTheReasonToTheEpisodeBuilder() throws Exception {
    try (LocalApi api = new LocalApi()) {
      User user = new User();
      user.setUserId("7");
      user.setContactabilityStatus("needsResponseOptOutSelected");
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      ActivityController<OnboardingActivity> screen = Robolectric.buildActivity(OnboardingActivity.class).setup();
      OnboardingActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
          instanceof TosAndContactabilityFragment);

      // The terms agreed to and accepted: the answer is sent and the reason screen follows.
      activity.findViewById(R.id.termsOfServiceCheckbox).performClick();
      activity.findViewById(R.id.submitButton).performClick();
      await(api, "POST /v3/users/7/settings/termsAndContactability");
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
          && !(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
              instanceof OnboardingReasonFragment); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
          instanceof OnboardingReasonFragment);

      // "Make a new podcast": the answer is sent and the onboarding closes onto the episode builder.
      activity.findViewById(R.id.onboardingMakeNewPodcastButton).performClick();
      await(api, "POST /v3/users/7/onboardingReason/newPodcast");
      assertTrue(activity.isFinishing());
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      screen.pause().stop().destroy();
    }
  }

  private static void await(LocalApi api, String call) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end
        && !api.calls.contains(call); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(api.calls.toString(), api.calls.contains(call));
  }
}
