package anchor.view.dialogs.emailverification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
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
 * verification dialog, which sends the code for the signed-in user and says that it worked.
 */
@RunWith(RobolectricTestRunner.class)
public class EmailVerificationLinkTest {
  @Test
  public void theLinksCodeIsVerifiedAndTheDialogSaysSo() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://127.0.0.1/verify?code=abc123"));
      LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, link).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      EmailVerificationDialog dialog = null;
      for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
        if (shown instanceof EmailVerificationDialog) dialog = (EmailVerificationDialog) shown;
      }
      assertNotNull(dialog);

      TextView title = dialog.getDialog().findViewById(R.id.dialogEmailVerificationTitle);
      String success = activity.getString(R.string.success_email_verification_title);
      for (long end = System.currentTimeMillis() + 10_000;
          !success.contentEquals(title.getText()) && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/verify_email/abc123"));
      assertEquals(success, title.getText().toString());
    }
  }
}
