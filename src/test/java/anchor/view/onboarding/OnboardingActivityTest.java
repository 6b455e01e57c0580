/*
 * Drives OnboardingActivity under Robolectric against LocalApi through the terms screen, the
 * reason screen and wherever each leads. A user with id "7" whose contactability status still owes
 * an answer is stored in Realm, so the activity opens on TosAndContactabilityFragment. That
 * fragment sits at android.R.id.content, as OnboardingReasonFragment does later. Each step either
 * waits for a recorded request with await or polls a condition for up to 10 seconds while idling
 * the main looper, because the requests finish off the test thread. Codes put in api.codes make a
 * request fail, and when they are put decides whether the load fails or only the answer. Every
 * test tears its activities down before LocalApi closes.
 */
package anchor.view.onboarding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import android.content.Intent;
import fm.anchor.android.R;
import anchor.view.onboarding.contactability.TosAndContactabilityFragment;
import anchor.view.onboarding.reason.OnboardingReasonFragment;
import anchor.view.tutorials.ViewPagerTutorialActivity;
import android.os.Looper;
import android.view.View;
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
      // This status owes a contactability answer, which is what puts the terms screen first.
      user.setContactabilityStatus("needsResponseOptOutSelected");
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      ActivityController<OnboardingActivity> screen = Robolectric.buildActivity(OnboardingActivity.class).setup();
      OnboardingActivity activity = screen.get();
      // Idling lets the first fragment be added before the fragment manager is asked for it.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
          instanceof TosAndContactabilityFragment);

      // The terms agreed to and accepted: the answer is sent and the reason screen follows.
      activity.findViewById(R.id.termsOfServiceCheckbox).performClick();
      activity.findViewById(R.id.submitButton).performClick();
      await(api, "POST /v3/users/7/settings/termsAndContactability");
      // Polls up to 10 seconds, idling the looper each round, for the reason fragment to replace
      // the terms fragment.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
              instanceof OnboardingReasonFragment); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
          instanceof OnboardingReasonFragment);

      // "Make a new podcast": the answer is sent and the onboarding closes onto the episode builder.
      View make = activity.findViewById(R.id.onboardingMakeNewPodcastButton);
      // A non-zero width and height show the button was laid out with a size, not merely present
      // in the view tree.
      assertTrue(make.getWidth() > 0 && make.getHeight() > 0);
      make.performClick();
      await(api, "POST /v3/users/7/onboardingReason/newPodcast");
      // Once the reason is sent the activity finishes, and the intent it started must target
      // MainActivity.
      assertTrue(activity.isFinishing());
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      screen.pause().stop().destroy();
    }
  }

  /**
   * The reason screen's other answers: "tell me more" is sent and opens the tutorial on
   * podcasting; "listen" opens the tab host on the deep link the user came through.
   */
  @Test
  public void theOtherReasonsLeadToTheTutorialAndToTheDeferredDeeplink() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The deferred deep link answer carries source "invite", which the listen path below must
      // pass on as an intent extra.
      api.answers.put("/v3/deeplink/deferred", "{\"deeplinkType\":\"getFirstListeners\",\"deeplinkData\":{\"source\":\"invite\"}}");
      ActivityController<OnboardingActivity> screen = Robolectric.buildActivity(OnboardingActivity.class).setup();
      OnboardingActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      // The reason buttons are clicked right after setup, without passing through the terms
      // screen.
      activity.findViewById(R.id.onboardingTellMeAboutPodcastingButton).performClick();
      await(api, "POST /v3/users/7/onboardingReason/tellMeMore");
      assertTrue(activity.isFinishing());
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(ViewPagerTutorialActivity.class.getName(), next.getComponent().getClassName());
      // The tutorial kind travels as a serializable extra under the key "tutorial type".
      assertEquals(ViewPagerTutorialActivity.Tutorial.LEARN_MORE_ABOUT_PODCASTS, next.getSerializableExtra("tutorial type"));
      screen.pause().stop().destroy();

      // A second activity shares the same LocalApi, so its call log and canned answers carry over
      // from the first half.
      ActivityController<OnboardingActivity> again = Robolectric.buildActivity(OnboardingActivity.class).setup();
      OnboardingActivity second = again.get();
      // The deferred deep link is asked for as the screen's model is made; its answer is awaited.
      OnboardingReasonFragment reasons = (OnboardingReasonFragment) second.getSupportFragmentManager().findFragmentById(android.R.id.content);
      // The listen click is made only once deeplinkInfo is set, so the source extra can be checked
      // below.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && reasons.getViewModel().getDeeplinkInfo() == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      second.findViewById(R.id.onboardingListenToPodcastsButton).performClick();
      await(api, "POST /v3/users/7/onboardingReason/listen");
      assertTrue(second.isFinishing());
      next = shadowOf(second).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      assertEquals("invite", next.getStringExtra("source"));
      // Building MainActivity from the started intent checks that this deep link lands on the
      // analytics tab.
      ActivityController<MainActivity> host = Robolectric.buildActivity(MainActivity.class, next).setup();
      assertTrue(host.get().getTabFragment(MainActivity.Tab.ANALYTICS).isVisible());
      host.pause().stop().destroy();
      // The tab host is torn down first, then the second onboarding activity.
      again.pause().stop().destroy();
    }
  }

  /** A refused answer shows the error dialog and keeps the terms screen, not marked seen. */
  @Test
  public void aRefusedTermsAnswerShowsAnErrorAndStays() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<OnboardingActivity> screen = openOnTheTerms();
      OnboardingActivity activity = screen.get();
      // The terms load first; only the answer is refused.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && activity.findViewById(R.id.emailPrefsGroup).getVisibility() != View.VISIBLE; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      // Set only now, after the terms have loaded, so the refusal hits the answer and not the
      // load.
      api.codes.put("/v3/users/7/settings/termsAndContactability", 500);
      activity.findViewById(R.id.termsOfServiceCheckbox).performClick();
      activity.findViewById(R.id.submitButton).performClick();
      await(api, "POST /v3/users/7/settings/termsAndContactability");
      // A one-element array is used because the forEach lambda can only capture effectively final
      // locals; the loop keeps the last AlertDialogFragment it finds.
      AlertDialogFragment[] shown = new AlertDialogFragment[1];
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && shown[0] == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().getFragments().forEach(f -> {
          if (f instanceof AlertDialogFragment) shown[0] = (AlertDialogFragment) f;
        });
      }
      // The dialog's title must be the something_went_wrong string.
      assertEquals(activity.getString(R.string.something_went_wrong),
          shown[0].getViewHolder().getTitle().getText().toString());
      assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
          instanceof TosAndContactabilityFragment);
      // The seen flag stays false, so a user who still owes an answer would be shown the terms
      // screen again.
      assertFalse(UserPreferences.INSTANCE.getPreferences().getBoolean("didSeeContactabilityScreen", false));
      screen.pause().stop().destroy();
    }
  }

  /** Terms that failed to load send no answer (it would agree to no version): the error shows instead. */
  @Test
  public void termsThatFailedToLoadSendNoAnswer() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // Set before opening, so loading the terms is refused as well.
      api.codes.put("/v3/users/7/settings/termsAndContactability", 500);
      ActivityController<OnboardingActivity> screen = openOnTheTerms();
      OnboardingActivity activity = screen.get();
      // Waiting for the failed load first means the click is made only after the load attempt is
      // recorded.
      await(api, "GET /v3/users/7/settings/termsAndContactability");
      activity.findViewById(R.id.termsOfServiceCheckbox).performClick();
      activity.findViewById(R.id.submitButton).performClick();
      AlertDialogFragment[] shown = new AlertDialogFragment[1];
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && shown[0] == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().getFragments().forEach(f -> {
          if (f instanceof AlertDialogFragment) shown[0] = (AlertDialogFragment) f;
        });
      }
      assertTrue(shown[0] != null);
      // No POST may be recorded at all; the whole call list is the failure message.
      assertFalse(api.calls.toString(), api.calls.contains("POST /v3/users/7/settings/termsAndContactability"));
      screen.pause().stop().destroy();
    }
  }

  /** Back on the terms screen declines contact: the answer is sent and the reason screen follows. */
  @Test
  public void backOnTheTermsSendsADeclineAndGoesOn() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<OnboardingActivity> screen = openOnTheTerms();
      OnboardingActivity activity = screen.get();
      // On the terms screen, back is the decline path.
      activity.onBackPressed();
      await(api, "POST /v3/users/7/settings/termsAndContactability");
      // The body must hold the opt-in flag as false; the body itself is the failure message.
      assertTrue(api.bodies.get("POST /v3/users/7/settings/termsAndContactability"),
          api.bodies.get("POST /v3/users/7/settings/termsAndContactability").contains("\"hasOptedIntoContactability\":false"));
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
              instanceof OnboardingReasonFragment); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)
          instanceof OnboardingReasonFragment);
      // Back moves on to the reason screen instead of closing the activity.
      assertFalse(activity.isFinishing());
      screen.pause().stop().destroy();
    }
  }

  /**
   * Stores the user who owes a contactability answer, builds the activity and idles once,
   * returning the controller so the caller can tear it down.
   */
  private static ActivityController<OnboardingActivity> openOnTheTerms() {
    User user = new User();
    user.setUserId("7");
    user.setContactabilityStatus("needsResponseOptOutSelected");
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      return kotlin.Unit.INSTANCE;
    });
    ActivityController<OnboardingActivity> screen = Robolectric.buildActivity(OnboardingActivity.class).setup();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  /**
   * Polls up to 10 seconds for the exact "METHOD path" string in the call log, then asserts it,
   * printing the whole log if it never came.
   */
  private static void await(LocalApi api, String call) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && !api.calls.contains(call); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(api.calls.toString(), api.calls.contains(call));
  }
}
