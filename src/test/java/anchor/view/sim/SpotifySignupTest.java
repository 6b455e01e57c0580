package anchor.view.sim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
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
      assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
      // The code is exchanged under the callback it was issued for.
      assertEquals(java.util.List.of(page.getQueryParameter("redirect_uri")), accounts.exchangedRedirects);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/users"));
      assertEquals("42", UserPreferences.INSTANCE.getUserId());
      assertTrue(UserPreferences.INSTANCE.isNewUser());
    }
  }
}
