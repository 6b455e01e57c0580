package anchor.view.addsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.service.recorder.PacedAudioSource;
import anchor.service.recorder.RecordForegroundService;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import fm.anchor.android.R;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/**
 * The record page after a take stops: undo, once confirmed, drops the take's last segment (with
 * none left the page waits for a new take), and back asks whether to delete the take and, on
 * delete, discards it.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordPageDiscardTest {
  @After
  public void tearDown() {
    RecordForegroundService.setRecordingSession(null);
  }

  private static void recordATake(CreationToolsFragment tools) throws InterruptedException {
    tools.tabsAdapter.getRecordButton().handleRecordPress();
    shadowOf(Looper.getMainLooper()).idle();
    Thread.sleep(200);
    tools.tabsAdapter.getRecordButton().getListener().stopRecording();
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && tools.getBinding().saveRecordingButton.getVisibility() != View.VISIBLE; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(1, tools.recorderManager.getSession().getFiles().size());
  }

  @Test
  public void undoDropsTheLastSegmentAndBackDiscardsTheTake() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      PacedAudioSource.install();
      RecordingView recorder = tools.getRecordingView();

      recordATake(tools);
      recorder.getBinding().undoButton.performClick();
      assertEquals(View.VISIBLE, tools.getBinding().deleteConfirmView.getRoot().getVisibility());
      tools.getBinding().deleteConfirmView.confirmButton.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(tools.recorderManager.getSession() == null || tools.recorderManager.getSession().getFiles().isEmpty());
      assertEquals(View.VISIBLE, recorder.getBinding().preRecording.preRecordingView.getVisibility());
      assertEquals(View.GONE, tools.getBinding().saveRecordingButton.getVisibility());

      recordATake(tools);
      // The system back goes to the recording view, which asks first.
      activity.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment ask = null;
      for (Fragment shown : activity.getSupportFragmentManager().getFragments()) {
        if (shown instanceof AlertDialogFragment) ask = (AlertDialogFragment) shown;
      }
      assertNotNull(ask);
      ask.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(tools.recorderManager.getSession() == null || tools.recorderManager.getSession().getFiles().isEmpty());
      assertEquals(View.VISIBLE, recorder.getBinding().preRecording.preRecordingView.getVisibility());
      assertEquals(View.GONE, tools.getBinding().saveRecordingButton.getVisibility());
      assertTrue(!activity.isFinishing());
      screen.pause().stop().destroy();
    }
  }
}
