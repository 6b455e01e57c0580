package anchor.view.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
import anchor.view.onboarding.OnboardingActivity;
import anchor.view.onboarding.contactability.TosAndContactabilityFragment;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import common.LogoutHelper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Sign-up from the splash screen: the sign-up page opens with the splash's callback, the page's
 * redirect back (with a code) reaches the splash screen, which exchanges the code, creates the
 * account, signs it in and opens the tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class SpotifySignupTest {
  @Test
  public void theSignupPagesCodeCreatesTheAccountAndOpensTheTabs() throws Exception {
    try (LocalApi api = new LocalApi(); LocalAccounts accounts = new LocalAccounts()) {
      String signedIn = "{\"authToken\":\"token-42\",\"users\":[{\"userId\":\"42\",\"hasValidBirthdate\":true}]}";
      api.answers.put("/v3/users", signedIn);
      api.answers.put("/v3/login", signedIn);

      SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
      splash.findViewById(R.id.spotifySignup).performClick();
      Uri page = shadowOf(splash).getNextStartedActivity().getData();

      // The page sends its code back to the callback it was given; Android hands that link to the
      // splash screen.
      Intent back = new Intent(Intent.ACTION_VIEW,
          Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter("code", "c1").build());
      ResolveInfo handler = splash.getPackageManager().resolveActivity(back, 0);
      assertNotNull("no activity takes the sign-up callback " + back.getData(), handler);
      assertEquals(SplashActivity.class.getName(), handler.activityInfo.name);

      SplashActivity returned = Robolectric.buildActivity(SplashActivity.class, back).setup().get();
      Intent next = null;
      for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        next = shadowOf(returned).getNextStartedActivity();
        if (next == null) Thread.sleep(20);
      }

      assertNotNull("the tabs were not opened; calls: " + api.calls, next);
      // The new user's onboarding is started above the tabs.
      assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
      next = shadowOf(returned).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      // The code is exchanged under the callback it was issued for.
      assertEquals(java.util.List.of(page.getQueryParameter("redirect_uri")), accounts.exchangedRedirects);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/users"));
      // The account is created with the tokens the exchange gave.
      String sent = api.bodies.get("POST /v3/users");
      assertTrue(sent, sent.contains("\"accessToken\":\"a1\"") && sent.contains("\"refreshToken\":\"r1\""));
      assertEquals("42", UserPreferences.INSTANCE.getUserId());
      assertTrue(UserPreferences.INSTANCE.isNewUser());
    }
  }

  /**
   * A new user's onboarding, started above the tabs: the terms (which the stored new user still
   * owes), then the reason; "make a new podcast" opens the Tools tab in its first-run (NUX) state.
   */
  @Test
  public void aNewUserIsOnboardedOntoTheToolsTab() throws Exception {
    try (LocalApi api = new LocalApi(); LocalAccounts accounts = new LocalAccounts()) {
      String signedIn = "{\"authToken\":\"token-42\",\"users\":[{\"userId\":\"42\",\"hasValidBirthdate\":true,"
          + "\"contactabilityStatus\":\"needsResponseOptOutSelected\"}]}";
      api.answers.put("/v3/users", signedIn);
      api.answers.put("/v3/login", signedIn);
      SplashActivity returned = backFromSignup("code", "c1");
      Intent onboarding = null;
      for (long end = System.currentTimeMillis() + 20_000; onboarding == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        onboarding = shadowOf(returned).getNextStartedActivity();
      }
      OnboardingActivity screens = Robolectric.buildActivity(OnboardingActivity.class, onboarding).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(screens.getSupportFragmentManager().findFragmentById(android.R.id.content) instanceof TosAndContactabilityFragment);
      screens.findViewById(R.id.termsOfServiceCheckbox).performClick();
      screens.findViewById(R.id.submitButton).performClick();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && screens.findViewById(R.id.onboardingMakeNewPodcastButton) == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      screens.findViewById(R.id.onboardingMakeNewPodcastButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Intent tools = shadowOf(screens).getNextStartedActivity();
      assertEquals(MainActivity.class.getName(), tools.getComponent().getClassName());
      MainActivity host = Robolectric.buildActivity(MainActivity.class, tools).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(host.findViewById(R.id.post_onboarding_view).isShown());
    }
  }

  /**
   * The splash screen's dialogs: the reason a session ended (an account deletion) is shown, a
   * sign-up turned down shows none, and a sign-up whose account exists already offers the login
   * screen.
   */
  @Test
  public void aLogoutReasonIsShownAndATakenAccountIsOfferedTheLogin() throws Exception {
    try (LocalApi api = new LocalApi(); LocalAccounts accounts = new LocalAccounts()) {
      Intent loggedOut = new Intent().putExtra(LogoutHelper.EXTRA_LOGOUT_REASON, LogoutHelper.Reason.AccountDeletionPending);
      SplashActivity reason = Robolectric.buildActivity(SplashActivity.class, loggedOut).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(reason.getString(R.string.account_deletion_pending_message),
          alert(reason).getViewHolder().getMessage().getText().toString());

      // Turned down on the sign-up page, the sign-up comes back to the splash screen with no error.
      SplashActivity denied = backFromSignup("error", "access_denied");
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(alert(denied));
      assertEquals(android.view.View.VISIBLE, denied.findViewById(R.id.splashScreenContentGroup).getVisibility());

      api.codes.put("/v3/users", 409);
      SplashActivity returned = backFromSignup("code", "c1");
      AlertDialogFragment taken = refusal(returned);
      assertNotNull("no dialog; calls: " + api.calls, taken);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/users"));
      assertEquals(android.view.View.VISIBLE, returned.findViewById(R.id.splashScreenContentGroup).getVisibility());
      taken.getViewHolder().getPositiveButton().performClick();
      assertEquals(LoginActivity.class.getName(), shadowOf(returned).getNextStartedActivity().getComponent().getClassName());
      assertTrue(returned.isFinishing());

      // Any other refusal says that something went wrong; its button only closes it.
      api.codes.put("/v3/users", 500);
      SplashActivity failed = backFromSignup("code", "c1");
      AlertDialogFragment wrong = refusal(failed);
      assertNotNull("no dialog; calls: " + api.calls, wrong);
      assertEquals(failed.getString(R.string.something_went_wrong), wrong.getViewHolder().getTitle().getText().toString());
      wrong.getViewHolder().getPositiveButton().performClick();
      assertNull(shadowOf(failed).getNextStartedActivity());
    }
  }

  private static SplashActivity backFromSignup(String answer, String value) {
    SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    splash.findViewById(R.id.spotifySignup).performClick();
    Uri page = shadowOf(splash).getNextStartedActivity().getData();
    Intent back = new Intent(Intent.ACTION_VIEW,
        Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter(answer, value).build());
    return Robolectric.buildActivity(SplashActivity.class, back).setup().get();
  }

  private static AlertDialogFragment refusal(SplashActivity returned) throws InterruptedException {
    AlertDialogFragment shown = null;
    for (long end = System.currentTimeMillis() + 20_000; shown == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
      shown = alert(returned);
    }
    return shown;
  }

  private static AlertDialogFragment alert(FragmentActivity activity) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof AlertDialogFragment) return (AlertDialogFragment) fragment;
    }
    return null;
  }
}
