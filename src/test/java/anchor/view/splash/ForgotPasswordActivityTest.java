/*
 * Drives ForgotPasswordActivity against LocalApi, first with a malformed address and then with a
 * valid one, and checks what the form shows and what was sent. The malformed input is rejected on
 * the device without any request. The valid one posts a single reset request, and the screen then
 * swaps the form for a message naming the address.
 */
package anchor.view.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The password-reset screen sends nothing for a malformed address and asks the server for a valid one. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordActivityTest {
  @Test
  public void sendsResetForValidAddressOnly() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The reset path gets a canned ok body, so the valid attempt can succeed.
      api.answers.put("/users/password/reset", "{\"status\":\"ok\"}");
      ForgotPasswordActivity activity = Robolectric.buildActivity(ForgotPasswordActivity.class).setup().get();
      EditText email = activity.findViewById(R.id.email);
      TextView error = activity.findViewById(R.id.error_message);

      // The malformed address must show the error and keep the form, with only a looper idle and
      // no polling.
      email.setText("not-an-address");
      activity.findViewById(R.id.reset_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(View.VISIBLE, error.getVisibility());
      assertEquals(View.VISIBLE, activity.findViewById(R.id.form_container).getVisibility());

      // The valid attempt waits on a background request, so the loop below polls for up to 10 s
      // for the next-step message.
      email.setText("ann@example.com");
      activity.findViewById(R.id.reset_button).performClick();
      TextView next = activity.findViewById(R.id.next_step_message);
      for (long end = System.currentTimeMillis() + 10_000;
          next.getVisibility() != View.VISIBLE && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /users/password/reset"));
      // Exactly one reset call was recorded, which shows the malformed attempt sent nothing.
      assertEquals(1, api.calls.stream().filter(c -> c.endsWith("/users/password/reset")).count());
      assertEquals(View.VISIBLE, next.getVisibility());
      // The message has to include the address that was submitted.
      assertTrue(next.getText().toString(), next.getText().toString().contains("ann@example.com"));
      // After success the address field and the earlier error are both hidden.
      assertEquals(View.GONE, email.getVisibility());
      assertEquals(View.GONE, error.getVisibility());
    }
  }
}
