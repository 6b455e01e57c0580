/*
 * Stores user 7 as unverified in Realm, opens MainActivity on the Your podcast tab and waits for
 * the verify-email warning. It then runs two rounds, with LocalApi answering
 * resend_verification_email with 500 and then 429. Each round taps the warning's link, waits for
 * the request and for the sending label to clear, and checks the text ending. waitFor() polls the
 * main looper until a condition holds or 10 s pass.
 */
package anchor.view.myprofile;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import fm.anchor.android.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * A user whose email is unverified sees the Your podcast tab's warning; its "resend" link asks for
 * the email again: a refused request offers the link again, one the server already sent (429)
 * counts as sent.
 */
@RunWith(RobolectricTestRunner.class)
public class VerifyEmailWarningTest {
  @Test
  public void resendsTheVerificationEmail() throws Exception {
    try (LocalApi api = new LocalApi()) {
      User user = new User();
      user.setUserId("7");
      user.setUserVerificationState("unverified");
      // The transaction takes a Kotlin function, so this Java lambda has to return Unit.
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      activity.selectTab(MainActivity.Tab.PROFILE);
      waitFor(() -> activity.findViewById(R.id.verifyEmailWarningText) != null);
      TextView warning = activity.findViewById(R.id.verifyEmailWarningText);
      assertTrue(warning.isShown());
      String sent = activity.getString(R.string.sent);
      String resend = activity.getString(R.string.resend_email);

      // The order matters. After 500 the link reads resend again, so the 429 round can tap it.
      // Running 429 first would leave the text ending with sent and fail the next round's check.
      for (int code : new int[] {500, 429}) {
        api.codes.put("/v3/resend_verification_email", code);
        // Clearing the calls makes the wait below see only this round's request.
        api.calls.clear();
        CharSequence text = warning.getText();
        assertTrue(text.toString(), text.toString().endsWith(resend));
        ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class)[0].onClick(warning);
        // Both conditions are needed. The request alone can be recorded while the text still ends
        // with the sending label.
        waitFor(() -> api.calls.contains("POST /v3/resend_verification_email")
            && !warning.getText().toString().endsWith(activity.getString(R.string.sending)));
        assertTrue(api.bodies.get("POST /v3/resend_verification_email"),
            api.bodies.get("POST /v3/resend_verification_email").contains("7"));
        assertTrue(code + ": " + warning.getText(), warning.getText().toString().endsWith(code == 500 ? resend : sent));
      }
      screen.pause().stop().destroy();
    }
  }

  /**
   * Each pass sleeps 20 ms in real time and moves the looper clock 100 ms. On timeout it returns
   * quietly, so the caller's assertions report the failure.
   */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && !done.getAsBoolean(); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }
}
