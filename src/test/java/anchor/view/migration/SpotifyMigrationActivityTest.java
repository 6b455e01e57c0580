/*
 * Robolectric tests drive SpotifyMigrationActivity through its pager against a LocalApi whose
 * answers and status codes are keyed by request path, and they check both what the screen shows
 * and which calls reached the server. Each test opens the screen, waits for the status checks to
 * fill the pager, and presses the single navigation button to move from page to page. Where the
 * flow leaves for the external sign-in, the test takes the redirect_uri from the started intent,
 * appends a code and delivers it back through newIntent. LocalAccounts records which redirect the
 * code was exchanged under.
 */
package anchor.view.migration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import androidx.fragment.app.Fragment;
import anchor.view.sim.LocalAccounts;
import anchor.view.sim.SplashActivity;
import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.os.Looper;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;
import androidx.viewpager2.widget.ViewPager2;

import fm.anchor.android.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The migration screen that the account settings open: its pages, from the mailed code to the migrated account. */
@RunWith(RobolectricTestRunner.class)
public class SpotifyMigrationActivityTest {
  @Test
  public void emailCodeIsCheckedAndTheSignInMigratesTheAccount() throws Exception {
    // Both stubs are closed at the end of the block, so no answers or codes carry over into the
    // next test.
    try (LocalApi api = new LocalApi(); LocalAccounts accounts = new LocalAccounts()) {
      // A true answer puts the verification page at index 1, which the later assertions depend on.
      api.answers.put("/v3/spotifyIdentityMigration/7/getDoesNeedEmailVerification", "{\"doesNeedEmailVerification\":true}");
      ActivityController<SpotifyMigrationActivity> screen = Robolectric.buildActivity(SpotifyMigrationActivity.class).setup();
      SpotifyMigrationActivity activity = screen.get();
      ViewPager2 pages = activity.findViewById(R.id.view_pager);
      // The status check answers asynchronously, so the main looper is idled every 20 ms, for up
      // to 10 seconds, until the pager has more than the intro page and is visible.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (pages.getAdapter().getItemCount() < 2 || !pages.isShown()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      activity.findViewById(R.id.navigationButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // FragmentStateAdapter tags each page's fragment "f" plus its item id, so with the default
      // ids "f1" is the fragment at position 1.
      assertEquals(1, pages.getCurrentItem());
      assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f1")
          instanceof anchor.view.migration.fragments.SpotifyMigrationVerificationFragment);

      // Next on the verification page asks the server to send the code, so the loop waits for that
      // GET to show up in the recorded calls.
      activity.findViewById(R.id.navigationButton).performClick();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("GET /v3/spotifyIdentityMigration/7/sendVerificationEmail"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/spotifyIdentityMigration/7/sendVerificationEmail"));

      // A mailed code the server rejects marks the field and keeps the page; once accepted, it
      // leads on to the confirmation page.
      String validate = "/v3/spotifyIdentityMigration/7/validateConfirmationCode/123456";
      // This rejection is stubbed before the code is typed, because validation goes to a path that
      // ends in the typed code.
      api.answers.put(validate, "{\"isValidated\":false,\"validationFailureType\":\"\"}");
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !activity.findViewById(R.id.codeInputSection).isShown(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      EditText code = activity.findViewById(R.id.verificationCodeInput).findViewById(R.id.validatedEditText);
      // Five characters is one short of the six that a code needs, so Next must stay disabled.
      code.setText("12345");
      shadowOf(Looper.getMainLooper()).idle();
      // A code short of six characters can't be sent.
      assertFalse(activity.findViewById(R.id.navigationButton).isEnabled());
      code.setText("123456");
      shadowOf(Looper.getMainLooper()).idle();
      activity.findViewById(R.id.navigationButton).performClick();
      // The rejection appears as the input's subtitle, so the loop waits until that subtitle
      // becomes visible.
      TextView codeError = activity.findViewById(R.id.verificationCodeInput).findViewById(R.id.subtitle);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !codeError.isShown(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(activity.getString(R.string.invalid_verification_code), codeError.getText().toString());
      assertEquals(1, pages.getCurrentItem());
      // The same path now answers with success, so a second press of Next with the unchanged code
      // moves on to page 2.
      api.answers.put(validate, "{\"isValidated\":true,\"validationFailureType\":\"\"}");
      activity.findViewById(R.id.navigationButton).performClick();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && pages.getCurrentItem() != 2; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(2, pages.getCurrentItem());
      assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f2")
          instanceof anchor.view.migration.fragments.SpotifyMigrationConfirmationFragment);

      // Confirmed, Next opens the sign-in page; its redirect back (with a code) reaches this screen.
      ((CompoundButton) activity.getSupportFragmentManager().findFragmentByTag("f2").requireView()
          .findViewById(R.id.confirmationCheckbox)).setChecked(true);
      // The checkbox change is idled through so the button state follows it before Next is
      // pressed.
      shadowOf(Looper.getMainLooper()).idle();
      activity.findViewById(R.id.navigationButton).performClick();
      Intent pageIntent = null;
      // The sign-in is started as a separate activity; its intent is polled for because it appears
      // only after the main looper has run.
      for (long end = System.currentTimeMillis() + 10_000; pageIntent == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        pageIntent = shadowOf(activity).getNextStartedActivity();
      }
      assertNotNull("no sign-in page on page " + pages.getCurrentItem() + "; calls: " + api.calls, pageIntent);
      Uri page = pageIntent.getData();
      // The sign-in's return is imitated by the redirect_uri from the started page plus code=c1.
      Intent back = new Intent(Intent.ACTION_VIEW,
          Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter("code", "c1").build());
      // Resolving the imitated redirect proves that the manifest routes it back to this activity
      // rather than to some other screen.
      assertEquals(SpotifyMigrationActivity.class.getName(),
          activity.getPackageManager().resolveActivity(back, 0).activityInfo.name);
      // With no account-confirmation page needed, the redirect goes straight on to the migration,
      // and switch_show then returns a token for user 7.
      api.answers.put("/v3/spotifyIdentityMigration/7/getDoesNeedSpotifyAccountConfirmationPage",
          "{\"doesNeedSpotifyAccountConfirmationPage\":false,\"spotifyAccount\":{}}");
      api.answers.put("/v3/users/switch_show", "{\"authToken\":\"token-7\",\"users\":[{\"userId\":\"7\"}]}");
      // newIntent hands the redirect to the activity that is already running, as a return from the
      // browser would.
      screen.newIntent(back);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && pages.getCurrentItem() != 3; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      // The code is exchanged under the callback it was issued for, and the account migrated.
      assertEquals(List.of(page.getQueryParameter("redirect_uri")), accounts.exchangedRedirects);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/spotifyIdentityMigration/7/migration"));
      String sent = api.bodies.get("POST /v3/spotifyIdentityMigration/7/migration");
      // The migration body carries the mailed code 123456 that was validated earlier, together
      // with the access token a1 and the refresh token r1.
      assertTrue(sent, sent.contains("\"code\":\"123456\"") && sent.contains("\"accessToken\":\"a1\"")
          && sent.contains("\"refreshToken\":\"r1\""));
      assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f3")
          instanceof anchor.view.migration.fragments.SpotifyMigrationCompletedFragment);

      // Done closes the flow and opens the tabs anew, with the migrated account's data.
      activity.findViewById(R.id.navigationButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Done starts MainActivity and finishes this screen, so the tabs are rebuilt rather than
      // resumed.
      assertEquals(anchor.MainActivity.class.getName(),
          shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
      assertTrue(activity.isFinishing());
    }
  }

  /**
   * Back steps from a page to the one before and closes the flow on the first; a status check the
   * server fails shows the error dialog, which Close takes away.
   */
  @Test
  public void backStepsToThePreviousPageAndAFailedCheckSaysSo() throws Exception {
    // Only LocalApi is needed here, because neither case reaches the sign-in.
    try (LocalApi api = new LocalApi()) {
      String check = "/v3/spotifyIdentityMigration/7/getDoesNeedEmailVerification";
      api.answers.put(check, "{\"doesNeedEmailVerification\":true}");
      SpotifyMigrationActivity activity = Robolectric.buildActivity(SpotifyMigrationActivity.class).setup().get();
      ViewPager2 pages = activity.findViewById(R.id.view_pager);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (pages.getAdapter().getItemCount() < 2 || !pages.isShown()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      activity.findViewById(R.id.navigationButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(1, pages.getCurrentItem());
      // From page 1, back only moves the pager to page 0 and keeps the activity open; a second
      // back on page 0 finishes it.
      activity.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(0, pages.getCurrentItem());
      assertFalse(activity.isFinishing());
      activity.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.isFinishing());

      // The 500 is set after the first screen has loaded, so only the second screen built below
      // meets the failing check.
      api.codes.put(check, 500);
      SpotifyMigrationActivity failed = Robolectric.buildActivity(SpotifyMigrationActivity.class).setup().get();
      AlertDialogFragment error = null;
      // The dialog is found by scanning the fragment manager, since it is added only after the
      // failed response has been handled on the main looper.
      for (long end = System.currentTimeMillis() + 10_000; error == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : failed.getSupportFragmentManager().getFragments()) {
          if (fragment instanceof AlertDialogFragment) error = (AlertDialogFragment) fragment;
        }
      }
      assertNotNull(api.calls.toString(), error);
      assertEquals(failed.getString(R.string.something_went_wrong), error.getViewHolder().getTitle().getText().toString());
      // The positive button is Close; after it the dialog fragment is no longer added.
      error.getViewHolder().getPositiveButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(error.isAdded());
    }
  }

  /**
   * A check the server answers as unauthorised, with a token refresh it refuses too, ends the
   * session: the stored session is cleared and the splash screen starts on a cleared task.
   */
  @Test
  public void aSessionThatCannotBeRefreshedIsLoggedOut() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // A stored refresh token with an expiration of 0 gives the session something to refresh
      // with, and the 401 on refresh_tokens below then refuses it.
      UserPreferences.INSTANCE.getSharedPreferences().edit()
          .putString("refreshToken", "{\"token\":\"r7\",\"expiration\":0}").commit();
      api.codes.put("/v3/spotifyIdentityMigration/7/getDoesNeedEmailVerification", 401);
      api.codes.put("/v3/users/refresh_tokens", 401);
      Robolectric.buildActivity(SpotifyMigrationActivity.class).setup();
      Intent splash = null;
      // Started activities are read from the application's record, and any that are not the splash
      // screen are skipped.
      for (long end = System.currentTimeMillis() + 10_000; splash == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (started != null && started.getComponent() != null && SplashActivity.class.getName().equals(started.getComponent().getClassName())) splash = started;
      }
      assertNotNull(api.calls.toString(), splash);
      assertTrue(api.calls.contains("POST /v3/users/refresh_tokens"));
      // FLAG_ACTIVITY_CLEAR_TASK means that the splash screen replaces the whole task rather than
      // stacking on the migration screen.
      assertTrue((splash.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
      // The logout must clear both the logged-in flag and the stored user id.
      assertFalse(UserPreferences.INSTANCE.isLoggedInBoolean());
      assertNull(UserPreferences.INSTANCE.getUserId());
    }
  }

  /**
   * A show with payouts set up passes the linked-account page; an account the migration would
   * merge into is shown there and migrated only once Next confirms it.
   */
  @Test
  public void aMergeIsMigratedOnlyOnceConfirmed() throws Exception {
    try (LocalApi api = new LocalApi(); LocalAccounts accounts = new LocalAccounts()) {
      // With no email verification, the pager has no verification page, so page indexes are read
      // from getCurrentItem instead of being fixed.
      api.answers.put("/v3/spotifyIdentityMigration/7/getDoesNeedEmailVerification", "{\"doesNeedEmailVerification\":false}");
      // A commerce account with status 200 and onboarding complete adds the linked-account page,
      // which is why the wait below asks for at least four pages.
      api.answers.put("/v3/users/7/spotify/commercePlatform/account",
          "{\"spotifyAccountStatus\":200,\"onboardingStatus\":\"ONBOARDING_STATUS_COMPLETE\"}");
      api.answers.put("/v3/users/11/spotify/account", "{\"displayName\":\"Host\",\"images\":[]}");
      // The confirmation answer names Ann's account, so after the sign-in the linked page must
      // show her name and must wait for Next.
      api.answers.put("/v3/spotifyIdentityMigration/7/getDoesNeedSpotifyAccountConfirmationPage",
          "{\"doesNeedSpotifyAccountConfirmationPage\":true,\"spotifyAccount\":{\"email\":\"ann@example.com\",\"displayName\":\"Ann\",\"imageUrl\":\"\"}}");
      api.answers.put("/v3/users/switch_show", "{\"authToken\":\"token-7\",\"users\":[{\"userId\":\"7\"}]}");
      ActivityController<SpotifyMigrationActivity> screen = Robolectric.buildActivity(SpotifyMigrationActivity.class).setup();
      SpotifyMigrationActivity activity = screen.get();
      ViewPager2 pages = activity.findViewById(R.id.view_pager);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (pages.getAdapter().getItemCount() < 4 || !pages.isShown()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      // Next from the intro page reaches the confirmation page, whose checkbox gates the button.
      activity.findViewById(R.id.navigationButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      ((CompoundButton) activity.getSupportFragmentManager().findFragmentByTag("f" + pages.getCurrentItem()).requireView()
          .findViewById(R.id.confirmationCheckbox)).setChecked(true);
      shadowOf(Looper.getMainLooper()).idle();
      activity.findViewById(R.id.navigationButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f" + pages.getCurrentItem())
          instanceof anchor.view.migration.fragments.SpotifyMigrationLinkedFragment);
      // Next on the linked page opens the sign-in; the redirect then returns to the same linked
      // page.
      activity.findViewById(R.id.navigationButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Uri page = shadowOf(activity).getNextStartedActivity().getData();
      screen.newIntent(new Intent(Intent.ACTION_VIEW,
          Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter("code", "c1").build()));
      // After the redirect, the pager's current page is still the linked page, so its view is read
      // and polled until the merge account's name is filled in.
      View linked = activity.getSupportFragmentManager().findFragmentByTag("f" + pages.getCurrentItem()).requireView();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !"Ann".contentEquals(((TextView) linked.findViewById(R.id.fullName)).getText()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals("Ann", ((TextView) linked.findViewById(R.id.fullName)).getText().toString());
      // Showing the merge account must not start the migration; only the Next press below does.
      assertFalse(api.calls.toString(), api.calls.contains("POST /v3/spotifyIdentityMigration/7/migration"));

      activity.findViewById(R.id.navigationButton).performClick();
      // The POST and the switch to the completed page happen asynchronously, so the loop waits for
      // the completed fragment.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !(activity.getSupportFragmentManager().findFragmentByTag("f" + pages.getCurrentItem())
              instanceof anchor.view.migration.fragments.SpotifyMigrationCompletedFragment); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/spotifyIdentityMigration/7/migration"));
      assertTrue(activity.getSupportFragmentManager().findFragmentByTag("f" + pages.getCurrentItem())
          instanceof anchor.view.migration.fragments.SpotifyMigrationCompletedFragment);
    }
  }

  /** A migration the server refuses shows the error dialog, and the account is not switched. */
  @Test
  public void aRefusedMigrationSaysSo() throws Exception {
    try (LocalApi api = new LocalApi(); LocalAccounts accounts = new LocalAccounts()) {
      api.answers.put("/v3/spotifyIdentityMigration/7/getDoesNeedEmailVerification", "{\"doesNeedEmailVerification\":false}");
      api.answers.put("/v3/spotifyIdentityMigration/7/getDoesNeedSpotifyAccountConfirmationPage",
          "{\"doesNeedSpotifyAccountConfirmationPage\":false,\"spotifyAccount\":{}}");
      // Only the migration call fails; the status checks before it succeed, so the flow gets as
      // far as the sign-in.
      api.codes.put("/v3/spotifyIdentityMigration/7/migration", 500);
      ActivityController<SpotifyMigrationActivity> screen = Robolectric.buildActivity(SpotifyMigrationActivity.class).setup();
      SpotifyMigrationActivity activity = screen.get();
      ViewPager2 pages = activity.findViewById(R.id.view_pager);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (pages.getAdapter().getItemCount() < 2 || !pages.isShown()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      // Without verification, Next from the intro page lands directly on the confirmation page.
      activity.findViewById(R.id.navigationButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      ((CompoundButton) activity.getSupportFragmentManager().findFragmentByTag("f" + pages.getCurrentItem()).requireView()
          .findViewById(R.id.confirmationCheckbox)).setChecked(true);
      shadowOf(Looper.getMainLooper()).idle();
      activity.findViewById(R.id.navigationButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The sign-in intent is read right after one idle, because no server call stands between
      // Next and opening the page.
      Uri page = shadowOf(activity).getNextStartedActivity().getData();
      screen.newIntent(new Intent(Intent.ACTION_VIEW,
          Uri.parse(page.getQueryParameter("redirect_uri")).buildUpon().appendQueryParameter("code", "c1").build()));
      AlertDialogFragment error = null;
      for (long end = System.currentTimeMillis() + 10_000; error == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
          if (fragment instanceof AlertDialogFragment) error = (AlertDialogFragment) fragment;
        }
      }
      assertNotNull(api.calls.toString(), error);
      assertEquals(activity.getString(R.string.something_went_wrong), error.getViewHolder().getTitle().getText().toString());
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/spotifyIdentityMigration/7/migration"));
      // Because the migration failed, the flow must never go on to switch_show.
      assertFalse(api.calls.toString(), api.calls.stream().anyMatch(c -> c.endsWith("/switch_show")));
    }
  }
}
