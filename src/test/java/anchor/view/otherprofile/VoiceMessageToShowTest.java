/*
 * Follows a voice message from another user's profile through to its upload, under Robolectric
 * with a LocalApi that serves the user and records what is posted. The profile is built from the
 * intent its companion start records. The test waits until the profile's UserProfileFragment holds
 * the loaded user and only then taps call-in, whose started intent becomes a CreationActivity. The
 * recorder is then driven with touch events and clicks, any confirmation dialog is accepted
 * through its listener, and the multipart body posted to the station's call-in path is checked for
 * both user ids.
 */
package anchor.view.otherprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.view.LocalApi;
import anchor.service.recorder.PacedAudioSource;
import anchor.view.addsound.RecordingView;
import anchor.view.addsound.VoiceMessageRecordFragment;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Another user's profile: once the user has loaded, the call-in button opens the recorder for a
 * voice message to that user's show, and a take sent from it goes there.
 */
@RunWith(RobolectricTestRunner.class)
public class VoiceMessageToShowTest {
  @Test
  public void callInOpensTheVoiceMessageRecorderForTheirShow() throws Exception {
    // Record-audio permission is granted to the application before any screen starts, since the
    // recorder screen records sound.
    shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    try (LocalApi api = new LocalApi()) {
      // Station 33 is given as a JSON string here and must reach the recorder as an int extra.
      api.answers.put("/v3/users/9",
          "{\"users\":[{\"userId\":9,\"name\":\"Bee Host\",\"stations\":[{\"stationId\":\"33\",\"name\":\"Bee Talk\"}]}]}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      UserProfileActivity.Companion.start(from, 9, null);
      org.robolectric.android.controller.ActivityController<UserProfileActivity> screen =
          Robolectric.buildActivity(UserProfileActivity.class, shadowOf(from).getNextStartedActivity()).setup();
      UserProfileActivity profile = screen.get();
      UserProfileFragment shown = null;
      // Each pass moves the looper on by 100 ms and rescans the fragments, and the loop breaks
      // only once the fragment's userData holds a value, because call-in is tapped only after the
      // user has loaded.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (androidx.fragment.app.Fragment f : profile.getSupportFragmentManager().getFragments()) {
          if (f instanceof UserProfileFragment) shown = (UserProfileFragment) f;
        }
        if (shown != null && shown.getUserData() != null && shown.getUserData().getValue() != null) break;
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/users/9"));
      assertNotNull(shown);

      profile.findViewById(R.id.callInButton).performClick();
      Intent recorder = shadowOf(profile).getNextStartedActivity();
      assertNotNull(recorder);
      assertEquals(CreationActivity.class.getName(), recorder.getComponent().getClassName());
      // 0 is the fallback, so a missing extra fails as a wrong station id.
      assertEquals(33, recorder.getIntExtra(VoiceMessageRecordFragment.SUBMISSION_STATION_ID, 0));

      org.robolectric.android.controller.ActivityController<CreationActivity> recording =
          Robolectric.buildActivity(CreationActivity.class, recorder).setup();
      CreationActivity creation = recording.get();
      shadowOf(Looper.getMainLooper()).idle();
      // The recorder must stay open with VoiceMessageRecordFragment as its content fragment.
      assertFalse(creation.isFinishing());
      assertTrue(creation.getSupportFragmentManager().findFragmentById(android.R.id.content)
          instanceof VoiceMessageRecordFragment);

      // A take sent from there goes from the signed-in user (7) to that user (9).
      PacedAudioSource.install();
      View record = ((android.view.ViewGroup) creation.findViewById(R.id.vmRecordButton)).getChildAt(0);
      // Two ACTION_UP events, 200 ms apart, go to the record button's first child; after them the
      // test waits until the done button is shown.
      record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
      Thread.sleep(200);
      record.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
      View done = ((RecordingView) creation.findViewById(R.id.vmRecordingView)).getBinding().doneButton;
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.isShown(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      done.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      for (androidx.fragment.app.Fragment f : creation.getSupportFragmentManager().getFragments()) {
        // Each AlertDialogFragment present after done is accepted by calling its positive listener
        // directly.
        if (f instanceof AlertDialogFragment) ((AlertDialogFragment) f).getOnPositiveClickListener().invoke((AlertDialogFragment) f);
      }
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("POST /v3/callin/33"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      // Content-Length lines are stripped from the multipart body so that each part reads as its
      // header, a blank line and then its value.
      String sent = String.valueOf(api.bodies.get("POST /v3/callin/33")).replaceAll("Content-Length: \\d+\r\n", "");
      assertTrue(sent, sent.contains("name=\"userId\"\r\n\r\n7\r\n") && sent.contains("name=\"toUserId\"\r\n\r\n9\r\n"));
      // Closed, so that the profile stops following user 9 (its favorite button, its stored user)
      // when later tests load that user.
      recording.pause().stop().destroy();
      screen.pause().stop().destroy();
    }
  }
}
