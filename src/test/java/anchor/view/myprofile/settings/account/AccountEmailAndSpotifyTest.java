/*
 * Drives the settings activity on its account page under Robolectric against LocalApi, filling its
 * canned answers and reading the calls and request bodies it records. Each test first writes a
 * user with id "7" into Realm through store, then builds the activity with open. It polls with
 * waitFor because the network work finishes off the test thread, and the main looper only runs
 * when the test idles it. The pending-email test walks from the header click through the dialog to
 * the resend. The streaming test reads the started intent's data twice: once with nothing able to
 * open the app link, once with a handler registered.
 */
package anchor.view.myprofile.settings.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import anchor.view.myprofile.settings.SettingsActivity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import fm.anchor.android.R;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account page: an address waiting for verification is shown above the email, and its dialog
 * resends the verification email; a streaming-service account's "manage" opens its settings, in
 * that app when one is installed, else on the web.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountEmailAndSpotifyTest {
  @Test
  public void pendingEmailResendsTheVerification() throws Exception {
    // try-with-resources closes the LocalApi when the test ends, including when an assertion
    // fails.
    try (LocalApi api = new LocalApi()) {
      // No account type and a pending address, so the pending header should show and the dialog
      // should name that address.
      store(null, "new@example.com");
      SettingsActivity activity = open();
      TextView pending = activity.findViewById(R.id.yourEmailPendingHeader);
      assertEquals(View.VISIBLE, pending.getVisibility());
      pending.performClick();
      // Idling the main looper runs the click's posted work, so the dialog fragment is attached
      // before shown looks for it.
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment dialog = shown(activity);
      assertTrue(dialog.getViewHolder().getMessage().getText().toString().contains("new@example.com"));
      // After the negative button the checks below expect a POST to resend_verification_email.
      dialog.getViewHolder().getNegativeButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // While it is sent the page names the address it goes to.
      TextView message = activity.findViewById(R.id.yourEmailMessage);
      assertEquals("new@example.com", message.getText().toString());
      // Waits until the resend is recorded and the message view is no longer shown; waitFor never
      // fails by itself, so the assertions after it are what catch a timeout.
      waitFor(() -> api.calls.contains("POST /v3/resend_verification_email") && !message.isShown());
      // The body must carry the stored user id "7".
      assertTrue(api.bodies.get("POST /v3/resend_verification_email").contains("7"));
      assertEquals(View.GONE, message.getVisibility());
      assertTrue(!dialog.isAdded());
    }
  }

  @Test
  public void manageOnSpotifyOpensTheAccountSettings() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // Type "spotify" and no pending address; the canned account answer supplies the address the
      // page should show.
      store("spotify", null);
      api.answers.put("/v3/users/11/spotify/account", "{\"displayName\":\"Ann\",\"email\":\"ann@example.com\",\"images\":[]}");
      SettingsActivity activity = open();
      View manage = activity.findViewById(R.id.manageOnSpotify);
      TextView email = activity.findViewById(R.id.spotifyEmail);
      // The button is shown before the account arrives, so wait for the address itself.
      waitFor(() -> manage.isShown() && email.length() > 0);
      assertEquals("ann@example.com", email.getText().toString());
      manage.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // With nothing installed to open the app link, the click goes to the web profile page.
      assertEquals(Uri.parse("https://www.spotify.com/account/profile/"), shadowOf(activity).getNextStartedActivity().getData());

      // With an app that opens the account link, the link goes to it.
      Intent app = new Intent(Intent.ACTION_VIEW, Uri.parse("spotify:config:account"));
      // Registering a ResolveInfo for the app-link intent makes it resolvable, so the next click
      // should start that link instead of the web page.
      ResolveInfo handler = new ResolveInfo();
      handler.activityInfo = new ActivityInfo();
      handler.activityInfo.packageName = "com.example.player";
      handler.activityInfo.name = "Settings";
      shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(app, handler);
      manage.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(app.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }
  }

  private static void store(String type, String pendingEmail) {
    User user = new User();
    user.setUserId("7");
    user.setType(type);
    user.setEmailAddress("ann@example.com");
    user.setPendingEmailAddress(pendingEmail);
    // The transaction block is a Kotlin function, so the Java lambda has to return Unit.INSTANCE.
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      return kotlin.Unit.INSTANCE;
    });
  }

  private static SettingsActivity open() {
    // A plain activity is built only to serve as the context for createIntent.
    AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class,
        SettingsActivity.Companion.createIntent(profile, SettingsActivity.Settings.ACCOUNT)).setup().get();
    // Idling runs the page's first posted work before the test looks up its views.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Returns the first AlertDialogFragment the activity's fragment manager holds, or null when none
   * is attached.
   */
  private static AlertDialogFragment shown(AppCompatActivity activity) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (fragment instanceof AlertDialogFragment) return (AlertDialogFragment) fragment;
    }
    return null;
  }

  /**
   * Polls for up to 10 seconds: each round idles the main looper and then sleeps 20 ms, so about
   * 500 rounds at most; it returns as soon as done is true or the time runs out, without failing.
   */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && !done.getAsBoolean(); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
