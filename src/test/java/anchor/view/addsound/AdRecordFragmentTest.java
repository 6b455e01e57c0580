/*
 * Drives the ad recorder through one take: the audio permission is granted, PacedAudioSource is
 * installed, campaign 12 is served for station 11, and a CreationActivity is built from the intent
 * startAdCampaign records. await polls a condition by idling the main looper with 20 ms sleeps for
 * up to ten seconds, and tap sends one ACTION_UP to the button's first child and idles again. The
 * first tap must reach RECORDING with the recorder session recording; the second must return to
 * AWAITING_RECORD with exactly one file kept.
 */
package anchor.view.addsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.service.recorder.PacedAudioSource;
import anchor.view.LocalApi;
import anchor.view.sponsorships.AdCampaignsRecordingView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The ad recorder: a tap on its record button starts a take, a second tap stops it with its segment kept. */
@RunWith(RobolectricTestRunner.class)
public class AdRecordFragmentTest {
  /**
   * Ends with assertTrue on the same condition, so a wait that runs out after ten seconds fails
   * the test right there.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.getAsBoolean(); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(done.getAsBoolean());
  }

  private static void tap(RecordButton button) {
    long now = SystemClock.uptimeMillis();
    // Only an ACTION_UP at (1, 1) is sent, to the first child rather than to the RecordButton
    // itself; the idle that follows lets the work the touch posts run before the next await.
    button.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void theRecordButtonStartsAndStopsATake() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    PacedAudioSource.install();
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/sponsor/11/campaigns/12", "{\"adCampaigns\":[{\"adCampaignId\":12,"
          + "\"campaignName\":\"Acme coffee\",\"campaignStatus\":\"awaitingRecording\","
          + "\"isPaymentProcessorRequired\":false,\"isNotInterested\":false,\"isHouseAd\":true,"
          + "\"currentAmountEarnedInCents\":0,\"revenuePerThousandInCents\":1500,"
          + "\"revenueValuesInCents\":{\"offPlatform\":1500,\"onPlatform\":2000}}]}");
      AppCompatActivity money = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.startAdCampaign(money, 12);
      // startAdCampaign only records the intent on the starting activity; the CreationActivity is
      // built from that recorded intent, so it carries campaign 12 exactly as the app's own launch
      // puts it.
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(money).getNextStartedActivity()).setup();
      AdRecordFragment ad = (AdRecordFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
      AdCampaignsRecordingView campaigns = screen.get().findViewById(R.id.adCampaignsRecordingView);
      RecordButton button = campaigns.getBinding().adRecordButton;
      // The first tap waits until the campaign list has arrived from the server and the button is
      // enabled; a tap before that would start nothing.
      await(() -> !campaigns.getCampaigns().isEmpty() && button.isEnabled());

      tap(button);
      await(() -> button.getState() == RecordButton.State.RECORDING);
      assertTrue(ad.recorderManager.getSession().isRecording());

      tap(button);
      await(() -> button.getState() == RecordButton.State.AWAITING_RECORD);
      assertEquals(1, ad.recorderManager.getSession().getFiles().size());
      // Tearing the screen down inside the try block runs pause, stop and destroy before
      // LocalApi.close cancels requests and empties the store.
      screen.pause().stop().destroy();
    }
  }
}
