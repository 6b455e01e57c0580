/*
 * Checks that PostonboardingActivity, opened on its own, posts a deferred-deeplink request. Its
 * listen button must then post user 7's onboarding reason and close with RESULT_OK and an extra
 * asking for discover. Each wait polls the main looper for up to 10 seconds for the expected call,
 * in the order the screen makes them.
 */
package anchor.view.prompts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import anchor.view.LocalApi;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Post-onboarding asks for the deferred deeplink; "Listen" without one is sent and returns to show discover. */
@RunWith(RobolectricTestRunner.class)
public class PostonboardingActivityTest {
  @Test
  public void listenWithoutDeeplinkAsksForDiscover() throws Exception {
    try (LocalApi api = new LocalApi()) {
      PostonboardingActivity activity = Robolectric.buildActivity(PostonboardingActivity.class).setup().get();
      // The call check comes first, so a request already made skips the idling altogether.
      for (long end = System.currentTimeMillis() + 10_000;
          !api.calls.contains("POST /v3/deeplink/deferred") && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      // One more idle lets the screen handle the response before the button is used.
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/deeplink/deferred"));

      View listen = activity.findViewById(R.id.listen);
      // The button must be laid out with a nonzero size, not merely present in the view tree.
      assertTrue(listen.getWidth() > 0 && listen.getHeight() > 0);
      listen.performClick();
      // The reason is sent for the user.
      for (long end = System.currentTimeMillis() + 10_000;
          !api.calls.contains("POST /v3/users/7/onboardingReason/listen") && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/users/7/onboardingReason/listen"));

      assertTrue(activity.isFinishing());
      assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
      Intent result = shadowOf(activity).getResultIntent();
      // The extra defaults to false here, so only an explicit true passes.
      assertTrue(result.getBooleanExtra("should show discover", false));
    }
  }
}
