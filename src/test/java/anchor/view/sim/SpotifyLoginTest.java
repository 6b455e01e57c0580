/*
 * Tests the streaming-account log-in on LoginActivity from start to finish. A click opens the
 * authorization page; the test reads redirect_uri from that page's URL and builds the callback the
 * page would send, adding a code or error parameter. It then returns that callback either through
 * receiveResult or by launching a fresh activity with it. LocalApi answers and records the
 * /v3/login calls, and LocalAccounts records which redirect each code was exchanged under. Results
 * arrive off the main thread and are awaited by idling the looper in a timed loop.
 */
package anchor.view.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import androidx.fragment.app.Fragment;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import fm.anchor.android.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Log-in with the streaming account from the login screen's first page: the sign-in page's code
 * comes back to the page, is exchanged under the callback it was issued for, and the account is
 * signed in to the tabs (a log-in the server refuses says it couldn't log in first).
 */
@RunWith(RobolectricTestRunner.class)
public class SpotifyLoginTest {
  /**
   * A refused attempt and a successful one run on the same activity, and between them the test
   * checks the dialog and the exchange log.
   */
  @Test
  public void theSignInPagesCodeSignsInAndOpensTheTabs() throws Exception {
    try (LocalApi api = new LocalApi(); LocalAccounts accounts = new LocalAccounts()) {
      api.answers.put("/v3/login", "{\"authToken\":\"token-42\",\"users\":[{\"userId\":\"42\",\"hasValidBirthdate\":true}]}");
      LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      // A log-in that the server refuses says it couldn't log in, and the page stays for a retry.
      api.codes.put("/v3/login", 500);
      activity.findViewById(R.id.spotifyLogin).performClick();
      Intent pageIntent = shadowOf(activity).getNextStartedActivity();
      Uri page = pageIntent.getData();
      // The callback is the page's own redirect_uri with code=c1 appended, which is what the page
      // would redirect to.
      Uri back = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter("code", "c1").build();
      shadowOf(activity).receiveResult(pageIntent, Activity.RESULT_OK, new Intent(Intent.ACTION_VIEW, back));
      AlertDialogFragment refused = null;
      // Polls for up to 20 s. The inner loop keeps the last AlertDialogFragment it finds and does
      // not check isAdded.
      for (long end = System.currentTimeMillis() + 20_000; refused == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
          if (fragment instanceof AlertDialogFragment) refused = (AlertDialogFragment) fragment;
        }
      }
      assertNotNull("no dialog; calls: " + api.calls, refused);
      assertEquals(activity.getString(R.string.unable_to_log_in), refused.getViewHolder().getTitle().getText().toString());
      assertEquals(activity.getString(R.string.generic_social_error), refused.getViewHolder().getMessage().getText().toString());
      assertTrue(activity.findViewById(R.id.spotifyLogin).isShown());
      // No activity was started, so the refused attempt did not open the tabs.
      assertNull(shadowOf(activity).getNextStartedActivity());
      refused.dismiss();

      // Once the override is removed, /v3/login returns its canned success body again.
      api.codes.remove("/v3/login");
      activity.findViewById(R.id.spotifyLogin).performClick();
      pageIntent = shadowOf(activity).getNextStartedActivity();
      page = pageIntent.getData();
      back = Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter("code", "c2").build();
      shadowOf(activity).receiveResult(pageIntent, Activity.RESULT_OK, new Intent(Intent.ACTION_VIEW, back));
      Intent next = null;
      for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(activity).getNextStartedActivity();
        if (next == null) Thread.sleep(20);
      }

      assertNotNull("the tabs were not opened; calls: " + api.calls, next);
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      // Two exchanges were recorded, both under the page's redirect_uri. The refused attempt's
      // code c1 was exchanged before the server refused the log-in, and c2 was exchanged after it.
      assertEquals(List.of(page.getQueryParameter("redirect_uri"), page.getQueryParameter("redirect_uri")),
          accounts.exchangedRedirects);
      // The log-in carries the tokens the exchange gave.
      String sent = api.bodies.get("POST /v3/login");
      // The tokens in the log-in body are the ones the LocalAccounts exchange answers with.
      assertTrue(sent, sent.contains("\"accessToken\":\"a1\"") && sent.contains("\"refreshToken\":\"r1\""));
    }
  }

  /** The sign-in page's redirect back reaches the login screen through the manifest, which signs in with its code. */
  @Test
  public void theSignInPagesRedirectReachesTheLoginScreen() throws Exception {
    // Here the callback is not passed back through receiveResult. Instead it is resolved through
    // the package manager and used to launch a new activity, as the system would do for the
    // redirect.
    try (LocalApi api = new LocalApi(); LocalAccounts accounts = new LocalAccounts()) {
      api.answers.put("/v3/login", "{\"authToken\":\"token-42\",\"users\":[{\"userId\":\"42\",\"hasValidBirthdate\":true}]}");
      LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      activity.findViewById(R.id.spotifyLogin).performClick();
      Uri page = shadowOf(activity).getNextStartedActivity().getData();
      Intent back = new Intent(Intent.ACTION_VIEW,
          Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter("code", "c1").build());
      // resolveActivity matches the link against the manifest's intent filters; null means no
      // activity would receive the callback.
      ResolveInfo handler = activity.getPackageManager().resolveActivity(back, 0);
      assertNotNull("no activity takes the sign-in callback " + back.getData(), handler);
      assertEquals(LoginActivity.class.getName(), handler.activityInfo.name);

      // A fresh LoginActivity started with the callback as its launch intent has to finish the
      // log-in on its own.
      LoginActivity returned = Robolectric.buildActivity(LoginActivity.class, back).setup().get();
      Intent next = null;
      for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(returned).getNextStartedActivity();
        if (next == null) Thread.sleep(20);
      }
      assertNotNull("the tabs were not opened; calls: " + api.calls, next);
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      // The sign-in code is no e-mail verification code, and the tabs get no link to open.
      assertFalse(api.calls.toString(), api.calls.contains("POST /v3/verify_email/c1"));
      assertNull(next.getData());
    }
  }

  /**
   * Back from the e-mail page returns to the first page, which acts on the next log-in again: a
   * streaming account that no podcast account is linked to is offered the sign-up instead. Back on
   * the first page leaves the login screen.
   */
  @Test
  public void anUnlinkedAccountIsOfferedTheSignup() throws Exception {
    // With 403 on /v3/login, the server answers that no podcast account is linked.
    try (LocalApi api = new LocalApi(); LocalAccounts accounts = new LocalAccounts()) {
      api.codes.put("/v3/login", 403);
      LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      activity.findViewById(R.id.emailLogin).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The e-mail page shows login_button; after back, findViewById returns null, which shows
      // that page's views were removed and not just hidden.
      assertTrue(activity.findViewById(R.id.login_button).isShown());
      activity.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(activity.findViewById(R.id.login_button));
      // The first back press only pops the e-mail page; the activity keeps running.
      assertFalse(activity.isFinishing());
      activity.findViewById(R.id.spotifyLogin).performClick();
      Intent pageIntent = shadowOf(activity).getNextStartedActivity();
      Uri back = Uri.parse(pageIntent.getData().getQueryParameter("redirect_uri")).buildUpon()
          .appendQueryParameter("code", "c1").build();
      shadowOf(activity).receiveResult(pageIntent, Activity.RESULT_OK, new Intent(Intent.ACTION_VIEW, back));
      AlertDialogFragment notFound = null;
      // The same 20 s dialog poll as in the first test.
      for (long end = System.currentTimeMillis() + 20_000; notFound == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
          if (fragment instanceof AlertDialogFragment) notFound = (AlertDialogFragment) fragment;
        }
      }
      assertNotNull("no dialog; calls: " + api.calls, notFound);
      // 403 yields the account-not-found dialog, and the streaming button stays visible.
      assertEquals(activity.getString(R.string.account_not_found), notFound.getViewHolder().getTitle().getText().toString());
      assertTrue(activity.findViewById(R.id.spotifyLogin).isShown());

      // The positive button starts SplashActivity with FLAG_ACTIVITY_CLEAR_TOP, which is checked
      // bit by bit in the intent's flags.
      notFound.getViewHolder().getPositiveButton().performClick();
      Intent signup = shadowOf(activity).getNextStartedActivity();
      assertEquals(SplashActivity.class.getName(), signup.getComponent().getClassName());
      assertTrue((signup.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
      // Back on the first page finishes the activity.
      activity.onBackPressed();
      assertTrue(activity.isFinishing());
    }
  }
}
