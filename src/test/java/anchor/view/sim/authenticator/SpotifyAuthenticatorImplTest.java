/*
 * Checks SpotifyAuthenticatorImpl on two fronts: the authorization intent it builds, read from the
 * endpoint stored in default shared preferences, and how it maps a SpotifyAuthResult to a
 * SocialLoginResult. A code in the redirect gives Success carrying that code. access_denied or a
 * cancelled result gives Canceled, and any other error or a missing intent gives Error.
 */
package anchor.view.sim.authenticator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import anchor.view.sim.SpotifyAuthResult;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web sign-in: where its page is opened, and how the redirect back is read. */
@RunWith(RobolectricTestRunner.class)
public class SpotifyAuthenticatorImplTest {
  /**
   * JUnit creates a new test instance for each method, so each test gets its own authenticator.
   */
  private final SpotifyAuthenticatorImpl authenticator = new SpotifyAuthenticatorImpl();

  @Test
  public void theAuthorizationPageComesFromTheSetting() {
    // A bare Activity is enough here; it only supplies the context whose default preferences are
    // read.
    Activity activity = Robolectric.buildActivity(Activity.class).create().get();
    // commit() writes synchronously, so the setting is in place before the intent is built.
    PreferenceManager.getDefaultSharedPreferences(activity).edit()
        .putString(SpotifyAuthenticatorImpl.ACCOUNTS_ENDPOINT_KEY, "http://localhost:9/").commit();

    Uri page = authenticator.getAuthenticationIntent(activity, true, "anchorfmspotify://signup/callback").getData();

    // Host and path come from the stored endpoint with /authorize added; the port in the setting
    // plays no part in these checks.
    assertEquals("localhost", page.getHost());
    assertEquals("/authorize", page.getPath());
    // The page sends the code back to the callback its caller handles (and later exchanges it with).
    assertEquals("anchorfmspotify://signup/callback", page.getQueryParameter("redirect_uri"));
    // response_type=code asks the page to return a code to exchange, not a token.
    assertEquals("code", page.getQueryParameter("response_type"));
  }

  @Test
  public void aRedirectWithACodeSucceedsWithIt() {
    // The code query parameter, abc123, becomes the Success payload; the comparison uses Success's
    // equals.
    SocialLoginResult<String> result = authenticator.getAuthenticationResponse(
        new SpotifyAuthResult(Activity.RESULT_OK, redirect("code=abc123")));
    assertEquals(new SocialLoginResult.Success<>("abc123"), result);
  }

  @Test
  public void aDeniedOrCancelledSignInIsCanceled() {
    // A user refusal and a cancelled activity both map to the Canceled singleton, so neither is
    // reported as a failure.
    assertSame(SocialLoginResult.Canceled.INSTANCE, authenticator.getAuthenticationResponse(
        new SpotifyAuthResult(Activity.RESULT_OK, redirect("error=access_denied"))));
    assertSame(SocialLoginResult.Canceled.INSTANCE, authenticator.getAuthenticationResponse(
        new SpotifyAuthResult(Activity.RESULT_CANCELED, null)));
  }

  @Test
  public void anyOtherAnswerIsAnError() {
    // An OK result with an unknown error or with no intent at all maps to the Error singleton.
    assertSame(SocialLoginResult.Error.INSTANCE, authenticator.getAuthenticationResponse(
        new SpotifyAuthResult(Activity.RESULT_OK, redirect("error=server_error"))));
    assertSame(SocialLoginResult.Error.INSTANCE, authenticator.getAuthenticationResponse(
        new SpotifyAuthResult(Activity.RESULT_OK, null)));
  }

  /**
   * Builds the callback the page would redirect to, with the given query appended after "?".
   */
  private static Intent redirect(String query) {
    return new Intent(Intent.ACTION_VIEW, Uri.parse("anchorfmspotify://signup/callback?" + query));
  }
}
