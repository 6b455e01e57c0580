package anchor.view.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import fm.anchor.android.R;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Log-in with an outside account from the e-mail page: the Google sign-in page's account is sent as
 * a Google log-in and the tabs open; a failed Google sign-in says something went wrong and sends
 * nothing, as does a Facebook sign-in, which this build has no Facebook app for.
 */
@RunWith(RobolectricTestRunner.class)
public class SocialLoginTest {
  /**
   * Three attempts run in order on one screen: Google failing, Facebook failing, then Google
   * succeeding.
   */
  @Test
  public void outsideAccountsSignInOrSayTheyFailed() throws Exception {
    // LocalApi is closed at the end of the try block. A log-in answer is registered up front, so
    // if a failing path sent a log-in it would show up in api.calls rather than error out.
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/login", "{\"authToken\":\"token-42\",\"users\":[{\"userId\":\"42\",\"hasValidBirthdate\":true}]}");
      // setup() runs the activity through its lifecycle up to resumed; the idle afterwards runs
      // anything it posted to the main looper.
      LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      // Opens the e-mail page, which holds the Google and Facebook buttons.
      activity.findViewById(R.id.emailLogin).performClick();
      shadowOf(Looper.getMainLooper()).idle();

      // The sign-in page fails: a dialog says so, the page's buttons are back and no log-in is sent.
      activity.findViewById(R.id.googleLogin).performClick();
      // Takes the intent the Google button started; receiveResult then delivers the canned result
      // to that request as if the page had answered.
      Intent page = shadowOf(activity).getNextStartedActivity();
      // A cancelled result carrying only a non-success status and no account.
      shadowOf(activity).receiveResult(page, Activity.RESULT_CANCELED,
          new Intent().putExtra("googleSignInStatus", new Status(12500)));
      // Polls for up to 10 s, in 20 ms steps, because the failure may reach the UI only after
      // background work. If the time runs out, the assertion below fails.
      for (long end = System.currentTimeMillis() + 10_000; dialog(activity) == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      AlertDialogFragment failed = dialog(activity);
      assertNotNull(failed);
      assertEquals(activity.getString(R.string.something_went_wrong), failed.getViewHolder().getTitle().getText().toString());
      // The page's buttons must still be visible, so another attempt is possible.
      assertTrue(activity.findViewById(R.id.googleLogin).isShown());
      // The positive button closes the dialog; dialog() ignores fragments that are no longer
      // added, so it returns null once the dialog is gone.
      failed.getViewHolder().getPositiveButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(dialog(activity));
      // The Facebook button shows the same kind of dialog, found with the same polling.
      activity.findViewById(R.id.facebookLogin).performClick();
      for (long end = System.currentTimeMillis() + 10_000; dialog(activity) == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(activity.getString(R.string.something_went_wrong), dialog(activity).getViewHolder().getTitle().getText().toString());
      assertTrue(activity.findViewById(R.id.googleLogin).isShown());
      // Neither failed attempt may have posted a log-in; the recorded calls are printed if one
      // did.
      assertTrue(api.calls.toString(), !api.calls.contains("POST /v3/login"));
      dialog(activity).getViewHolder().getPositiveButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();

      // The library's own account factory (id, token, e-mail, name, given and family names, photo,
      // expiry, obfuscated id, scopes).
      GoogleSignInAccount account = GoogleSignInAccount.zaa("g1", "google-token", "host@example.com", "Host",
          null, null, null, 4_102_444_800L, "o1", Collections.emptySet());
      // The successful attempt: a RESULT_OK result carrying the account and a success status.
      activity.findViewById(R.id.googleLogin).performClick();
      page = shadowOf(activity).getNextStartedActivity();
      shadowOf(activity).receiveResult(page, Activity.RESULT_OK, new Intent()
          .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
      Intent next = null;
      // getNextStartedActivity removes what it returns, so the loop keeps the first non-null
      // intent. It allows up to 20 s for the log-in round trip.
      for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(activity).getNextStartedActivity();
        if (next == null) Thread.sleep(20);
      }
      assertNotNull("the tabs were not opened; calls: " + api.calls, next);
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      // The body must carry the account's token as accessToken, its e-mail, and its display name
      // as userName, with loginType google.
      String sent = api.bodies.get("POST /v3/login");
      assertTrue(sent, sent.contains("\"loginType\":\"google\"") && sent.contains("\"accessToken\":\"google-token\"")
          && sent.contains("\"emailAddress\":\"host@example.com\"") && sent.contains("\"userName\":\"Host\""));
    }
  }

  /**
   * Returns the first AlertDialogFragment still added to the fragment manager, or null. Checking
   * isAdded is what lets a dismissed dialog count as gone.
   */
  private static AlertDialogFragment dialog(LoginActivity activity) {
    for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
      if (shown instanceof AlertDialogFragment && shown.isAdded()) return (AlertDialogFragment) shown;
    }
    return null;
  }
}
