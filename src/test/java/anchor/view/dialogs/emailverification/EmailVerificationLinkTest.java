/*
 * Robolectric tests that run against a LocalApi. LocalApi records each request as "METHOD path" in
 * calls and its body in bodies, serves canned JSON from answers, and forces status codes from
 * codes, all keyed by path. The first test drives the verification link through a refused code, a
 * retry, a success, and then a signed-out launch. The second test seeds a user and station in
 * Realm, serves an unverified user with a draft, and checks that publishing shows the verify
 * dialog instead of starting a screen. Responses arrive off the main thread, so both tests loop:
 * idle the looper, sleep, and recheck until a condition holds or 10 seconds pass.
 */
package anchor.view.dialogs.emailverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.util.EpisodeManager;
import anchor.view.LocalApi;
import anchor.view.dialogs.VerifyEmailBeforePublishDialog;
import anchor.view.sim.LoginActivity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The link in the verification e-mail opens the login screen with its code: the screen shows the
 * verification dialog, which sends the code for the signed-in user and says that it worked. Until
 * the address is verified, the builder's publish asks for it instead of publishing.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationLinkTest {
  /** A code the server refuses first offers a retry, which sends it again. */
  @Test
  public void theLinksCodeIsVerifiedAndTheDialogSaysSo() throws Exception {
    // try-with-resources closes the LocalApi when the test ends, even if an assertion fails.
    try (LocalApi api = new LocalApi()) {
      // A forced 500 on the first POST puts the dialog into its failure state.
      api.codes.put("/v3/verify_email/abc123", 500);
      // The link's code query value, abc123, ends up as the last segment of the POST path.
      Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/verify?code=abc123"));
      LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      EmailVerificationDialog dialog = null;
      // Every fragment is scanned, and the last EmailVerificationDialog found is kept.
      for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
        if (shown instanceof EmailVerificationDialog) dialog = (EmailVerificationDialog) shown;
      }
      assertNotNull(dialog);

      TextView title = dialog.getDialog().findViewById(R.id.dialogEmailVerificationTitle);
      String failure = activity.getString(R.string.failed_email_verification_title);
      // Each pass idles the main looper so the response callback posted there can run, then sleeps
      // 20 ms. The loop stops on the expected title or after 10 s, and the assertion below reports
      // a timeout.
      for (long end = System.currentTimeMillis() + 10_000;
          !failure.contentEquals(title.getText()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(failure, title.getText().toString());
      // With the forced code removed, the retry request gets the default answer.
      api.codes.remove("/v3/verify_email/abc123");
      // In the failure state the positive button is the retry, which sends the same code again.
      dialog.getViewHolder().getPositiveButton().performClick();
      String success = activity.getString(R.string.success_email_verification_title);
      for (long end = System.currentTimeMillis() + 10_000;
          !success.contentEquals(title.getText()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      // Exactly 2 POSTs are expected: the refused one and the retry. The message lists every
      // recorded call if the count is off.
      assertEquals(api.calls.toString(), 2, api.calls.stream().filter("POST /v3/verify_email/abc123"::equals).count());
      assertEquals(success, title.getText().toString());
      // The code is verified for the signed-in user.
      assertEquals("{\"userId\":7}", api.bodies.get("POST /v3/verify_email/abc123"));

      // Signed out, the link's dialog sends nothing and says to log in; Got it closes it.
      anchor.service.prefs.UserPreferences.INSTANCE.logout();
      // After logout, a second LoginActivity is built with the same link.
      LoginActivity signedOut = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      EmailVerificationDialog neutral = null;
      for (Fragment shown : signedOut.getSupportFragmentManager().getFragments()) {
        if (shown instanceof EmailVerificationDialog) neutral = (EmailVerificationDialog) shown;
      }
      TextView neutralTitle = neutral.getDialog().findViewById(R.id.dialogEmailVerificationTitle);
      String logIn = activity.getString(R.string.neutral_email_verification_title);
      for (long end = System.currentTimeMillis() + 10_000;
          !logIn.contentEquals(neutralTitle.getText()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(logIn, neutralTitle.getText().toString());
      // The count is still 2, so the signed-out launch sent no POST.
      assertEquals(2, api.calls.stream().filter("POST /v3/verify_email/abc123"::equals).count());
      neutral.getViewHolder().getPositiveButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // isAdded() false means the Got it click removed the fragment, not just hid it.
      assertFalse(neutral.isAdded());
    }
  }

  @Test
  public void anUnverifiedAccountIsAskedToVerifyBeforePublishing() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The seeded station's id, 11, is the one in the episodes path that the test serves and
      // waits for.
      anchor.api.model.Station station = new anchor.api.model.Station();
      station.setStationId(11);
      anchor.api.model.user.User user = new anchor.api.model.user.User();
      user.setUserId("7");
      user.setStations(new io.realm.RealmList<>(station));
      // executeTransaction takes a Kotlin lambda, hence the Unit return.
      anchor.persistence.RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      // The answer holds draft episode 3 (isPublished false) with one audio, and user 7 in the
      // unverified state. That is the combination that should block publishing.
      api.answers.put("/v3/stations/11/episodes", "{\"episodes\":[{\"episodeId\":3,\"title\":\"Pilot\","
          + "\"isPublished\":false,\"userId\":7,\"episodeAudios\":[{\"audioId\":5}]}],\"audios\":[{\"audioId\":5}],"
          + "\"users\":[{\"userId\":\"7\",\"userVerificationState\":\"unverified\",\"stations\":[{\"stationId\":\"11\"}]}]}");
      MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
      // The tab host's loads at start are over once their count holds still; then the draft is chosen.
      String load = "GET /v3/stations/11/episodes";
      // loads is sampled before a 500 ms sleep and an idle. The loop repeats while the count
      // changed during that pause or is still 0. For example, samples 0, 1, 1 stop on the third
      // pass. Either way the loop gives up after 10 s.
      long loads;
      long end = System.currentTimeMillis() + 10_000;
      do {
        loads = api.calls.stream().filter(load::equals).count();
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
      } while ((api.calls.stream().filter(load::equals).count() != loads || loads == 0)
          && System.currentTimeMillis() < end);
      // 3 is the draft's episodeId in the served answer.
      EpisodeManager.INSTANCE.selectEpisode(3);
      shadowOf(Looper.getMainLooper()).idle();
      // This drains every intent recorded so far, so the next getNextStartedActivity sees only
      // what the publish click starts.
      while (shadowOf(activity).getNextStartedActivity() != null) { }

      activity.findViewById(R.id.publish_episode_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Intent started = shadowOf(activity).getNextStartedActivity();
      VerifyEmailBeforePublishDialog asked = asked(activity.getSupportFragmentManager());
      // If the dialog is missing, the message shows what was started instead.
      assertNotNull("started " + started, asked);
      // No started activity means publishing did not go ahead.
      assertNull(started);
      assertEquals(activity.getString(R.string.verify_your_email_address_to_publish_episode_message),
          asked.getViewHolder().getMessage().getText().toString());
    }
  }

  /**
   * Depth-first search through each fragment and then its child fragment manager. It returns the
   * first VerifyEmailBeforePublishDialog found, or null. The dialog may be added to a nested
   * fragment's manager rather than the activity's.
   */
  private static VerifyEmailBeforePublishDialog asked(androidx.fragment.app.FragmentManager manager) {
    for (Fragment fragment : manager.getFragments()) {
      if (fragment instanceof VerifyEmailBeforePublishDialog) return (VerifyEmailBeforePublishDialog) fragment;
      VerifyEmailBeforePublishDialog inner = asked(fragment.getChildFragmentManager());
      if (inner != null) return inner;
    }
    return null;
  }
}
