/*
 * Each test answers the campaign request through LocalApi, starts CreationActivity from the intent
 * that startAdCampaign fires, and waits for the recording view to load the one campaign. It then
 * writes a small temp file as the take and runs UploadAdDialog.startUpload with a callback that
 * sets a flag. Because the upload finishes off the main thread, the test polls the main looper
 * until the dialog's positive button is enabled. It then checks the dialog's title and buttons and
 * whether the callback ran.
 */
package anchor.view.sponsorships;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import java.io.File;
import java.nio.file.Files;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The ad recorder's upload: the dialog shows its progress bar while the take goes to the campaign,
 * then its success state, whose button closes it and goes on; when the server offers to put the ad
 * in every episode, declining goes on too.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadAdDialogTest {
  @Test
  public void uploadsTheTakeAndGoesOnFromTheSuccessButton() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The campaign request for campaign 12 is answered with this one-element list in the
      // awaitingRecording status; the sponsor 11 in the path is the same one the upload POST is
      // checked against later.
      api.answers.put("/v3/sponsor/11/campaigns/12", "{\"adCampaigns\":[{\"adCampaignId\":12,"
          + "\"campaignName\":\"Acme coffee\",\"campaignStatus\":\"awaitingRecording\","
          + "\"isPaymentProcessorRequired\":false,\"isNotInterested\":false,\"isHouseAd\":true,"
          + "\"currentAmountEarnedInCents\":0,\"revenuePerThousandInCents\":1500,"
          + "\"revenueValuesInCents\":{\"offPlatform\":1500,\"onPlatform\":2000}}]}");
      AppCompatActivity money = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // startAdCampaign only launches an intent from the plain activity. The test reads that
      // intent back from the shadow and builds CreationActivity with it, so the activity receives
      // the same extras it would get in the app.
      CreationActivity.Companion.startAdCampaign(money, 12);
      CreationActivity activity = Robolectric.buildActivity(CreationActivity.class,
          shadowOf(money).getNextStartedActivity()).setup().get();
      AdCampaignsRecordingView recorder = activity.findViewById(R.id.adCampaignsRecordingView);
      // This polls at most 500 times, 20 ms apart (about 10 s), idling the main looper on each
      // pass so the background load can post its result; the loop exits as soon as a campaign is
      // there.
      for (int i = 0; i < 500 && recorder.getCampaigns().isEmpty(); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(1, recorder.getCampaigns().size());

      // The upload only needs a file to send; this one holds 2048 zero bytes.
      File take = File.createTempFile("take", ".mp3");
      Files.write(take.toPath(), new byte[2048]);
      boolean[] wentOn = {false};
      // The callback returns Unit for Kotlin and records that the flow went on after the dialog.
      new UploadAdDialog(recorder.getCampaigns().get(0), activity)
          .startUpload(take, null, () -> {
            wentOn[0] = true;
            return Unit.INSTANCE;
          });
      AlertDialogFragment dialog = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof AlertDialogFragment).findFirst().get();
      // Straight after startUpload the dialog is in its progress state, with its positive button
      // still disabled.
      assertNotNull(dialog.requireDialog().findViewById(R.id.progress_bar));
      assertFalse(dialog.getViewHolder().getPositiveButton().isEnabled());
      // The positive button turning enabled marks the end of the upload, whether it succeeded or
      // failed, so the loop waits on that rather than on a fixed time.
      for (int i = 0; i < 500 && !dialog.getViewHolder().getPositiveButton().isEnabled(); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      // This confirms the upload actually reached the server as a POST to the sponsor path.
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/sponsor/11"));
      assertEquals(activity.getString(R.string.success), dialog.getViewHolder().getTitle().getText().toString());
      // The success button both removes the dialog and runs the callback; the asserts check each
      // effect separately.
      dialog.getViewHolder().getPositiveButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(dialog.isAdded());
      assertTrue(wentOn[0]);

      // When the server offers to put the ad in every episode, "I'll do this myself" goes on too.
      api.answers.put("/v3/sponsor/11", "{\"doShowActivateAllButton\":true}");
      // The flag is reset so the second upload's callback is checked on its own.
      wentOn[0] = false;
      new UploadAdDialog(recorder.getCampaigns().get(0), activity)
          .startUpload(take, null, () -> {
            wentOn[0] = true;
            return Unit.INSTANCE;
          });
      AlertDialogFragment[] offer = {null};
      for (int i = 0; i < 500 && offer[0] == null; i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof AlertDialogFragment && f.isAdded() && activity.getString(R.string.ill_do_this_myself)
                .contentEquals(((AlertDialogFragment) f).getViewHolder().getNegativeButtonText().getText()))
            .findFirst().ifPresent(f -> offer[0] = (AlertDialogFragment) f);
      }
      // Declining the offer also closes the dialog and runs the callback, just as the success
      // button did.
      offer[0].getViewHolder().getNegativeButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(offer[0].isAdded());
      assertTrue(wentOn[0]);
    }
  }

  /** A refused upload offers Cancel beside Retry, which closes the dialog without going on. */
  @Test
  public void cancelClosesAFailedUpload() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/sponsor/11/campaigns/12", "{\"adCampaigns\":[{\"adCampaignId\":12,"
          + "\"campaignName\":\"Acme coffee\",\"campaignStatus\":\"awaitingRecording\","
          + "\"isPaymentProcessorRequired\":false,\"isNotInterested\":false,\"isHouseAd\":true,"
          + "\"currentAmountEarnedInCents\":0,\"revenuePerThousandInCents\":1500,"
          + "\"revenueValuesInCents\":{\"offPlatform\":1500,\"onPlatform\":2000}}]}");
      // Only the upload POST fails with a 500; the campaign request is still answered normally, so
      // the recorder loads.
      api.codes.put("/v3/sponsor/11", 500);
      AppCompatActivity money = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.startAdCampaign(money, 12);
      CreationActivity activity = Robolectric.buildActivity(CreationActivity.class,
          shadowOf(money).getNextStartedActivity()).setup().get();
      AdCampaignsRecordingView recorder = activity.findViewById(R.id.adCampaignsRecordingView);
      for (int i = 0; i < 500 && recorder.getCampaigns().isEmpty(); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }

      File take = File.createTempFile("take", ".mp3");
      Files.write(take.toPath(), new byte[2048]);
      boolean[] wentOn = {false};
      new UploadAdDialog(recorder.getCampaigns().get(0), activity)
          .startUpload(take, null, () -> {
            wentOn[0] = true;
            return Unit.INSTANCE;
          });
      AlertDialogFragment dialog = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof AlertDialogFragment).findFirst().get();
      // The button is enabled here too once the failed upload ends, now showing its retry state.
      for (int i = 0; i < 500 && !dialog.getViewHolder().getPositiveButton().isEnabled(); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(activity.getString(R.string.retry), dialog.getViewHolder().getPositiveButtonText().getText().toString());
      assertEquals(activity.getString(R.string.cancel), dialog.getViewHolder().getNegativeButtonText().getText().toString());
      // Cancel closes the failed dialog, and the callback never runs, so the flow stops here.
      dialog.getViewHolder().getNegativeButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(dialog.isAdded());
      assertFalse(wentOn[0]);
    }
  }
}
