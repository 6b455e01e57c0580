/*
 * Tests RecordForegroundService together with AudioRecorderManager, with the manager handed to the
 * service through a static setter that tearDown clears. The first tests build the service directly
 * around a recording manager and send it the "fm.anchor.stop" action, remove its task, or create
 * it after a reset. They check the recording state, whether the service stopped itself and which
 * notifications were posted. The last two drive the real screens: a long press on the tab host's
 * Record starts CreationActivity, whose tools start the service, record a take and then save it
 * through SaveToEpisodeDialog against LocalApi, or offer it for saving after the take ends in the
 * background.
 */
package anchor.service.recorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.BaseActivity;
import anchor.CreationActivity;
import anchor.MainActivity;
import anchor.view.LocalApi;
import anchor.view.addsound.CreationToolsFragment;
import anchor.view.dialogs.SaveToEpisodeDialog;
import anchor.util.storage.AppStorage;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import fm.anchor.android.R;
import n.RecordingSession;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * The recording service as the creation screen starts it: while a take records it holds the
 * ongoing notification; its notification's stop action ends the take, posts "recording ended"
 * through the activity in front and stops the service. A take saved from the tools that the tab host
 * opened leaves the next long press a new take.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordForegroundServiceTest {

  @After
  public void tearDown() {
    // The recording session is held statically, so clearing it keeps one test's manager from
    // reaching the next.
    RecordForegroundService.setRecordingSession(null);
  }

  @Test
  public void theStopActionEndsTheTakeAndNotifiesThatRecordingEnded() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    // An activity in front is needed for the "recording ended" notification to be posted.
    Robolectric.buildActivity(BaseActivity.class).setup();
    AudioRecorderManager manager =
        new AudioRecorderManager(app, new RecordingConfigFactory(new AppStorage(app)).createDefaultConfig());
    PacedAudioSource.install();
    manager.startRecording();
    RecordingSession session = manager.getRecorder();
    session.start(app, false);
    // The session is registered before the service is created, since the service picks it up when
    // it starts.
    RecordForegroundService.setRecordingSession(manager);

    ServiceController<RecordForegroundService> controller = Robolectric.buildService(RecordForegroundService.class);
    // Creating the service puts it in the foreground with id 201 and the "recording in progress"
    // title.
    RecordForegroundService service = controller.create().get();
    Notification ongoing = shadowOf(service).getLastForegroundNotification();
    assertEquals(201, shadowOf(service).getLastForegroundNotificationId());
    assertEquals(app.getString(R.string.notification_recording_in_progress_title),
        ongoing.extras.getString(Notification.EXTRA_TITLE));
    assertTrue(session.isRecording());

    // The stop action is delivered as a start command with the action string the notification
    // uses.
    controller.withIntent(new Intent("fm.anchor.stop")).startCommand(0, 1);
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(session.isRecording());
    // Ending the take both stops the service and removes it from the foreground.
    assertTrue(shadowOf(service).isStoppedBySelf());
    assertTrue(shadowOf(service).isForegroundStopped());
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    // The ended notification uses id 202, separate from the ongoing one at 201.
    Notification ended = shadowOf(notifications).getNotification(202);
    assertNotNull(ended);
    assertEquals(app.getString(R.string.s_recording_ended), ended.extras.getString(Notification.EXTRA_TITLE));
    controller.destroy();
  }

  @Test
  public void removingTheTaskEndsTheTakeClearsTheSessionAndStopsTheService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    AudioRecorderManager manager =
        new AudioRecorderManager(app, new RecordingConfigFactory(new AppStorage(app)).createDefaultConfig());
    PacedAudioSource.install();
    manager.startRecording();
    RecordingSession session = manager.getRecorder();
    session.start(app, false);
    RecordForegroundService.setRecordingSession(manager);
    ServiceController<RecordForegroundService> controller = Robolectric.buildService(RecordForegroundService.class).create();

    // The user swipes the app away from the recent tasks while the take records.
    controller.get().onTaskRemoved(new Intent(app, CreationActivity.class));
    // The take is ended on the main looper, so it has to be idled before checking.
    shadowOf(Looper.getMainLooper()).idle();

    assertFalse(session.isRecording());
    // Removing the task also clears the static session.
    assertNull(RecordForegroundService.getRecordingSession());
    assertTrue(shadowOf(controller.get()).isStoppedBySelf());
    controller.destroy();
  }

  @Test
  public void aNewTakeAfterADroppedOneKeepsTheService() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    AudioRecorderManager manager =
        new AudioRecorderManager(app, new RecordingConfigFactory(new AppStorage(app)).createDefaultConfig());
    PacedAudioSource.install();
    // "Start new recording" drops the take before it (the creation tools reset the manager).
    manager.reset();
    manager.startRecording();
    RecordingSession session = manager.getRecorder();
    session.start(app, false);
    RecordForegroundService.setRecordingSession(manager);

    // The new take after the reset is recording, so the service must not stop itself once it
    // starts.
    ServiceController<RecordForegroundService> controller = Robolectric.buildService(RecordForegroundService.class).create();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(shadowOf(controller.get()).isStoppedBySelf());
    // The session is stopped so its recording thread does not outlive the test.
    session.stop();
    controller.destroy();
  }

  @Test
  public void aTakeRecordedInTheCreationToolsRunsTheServiceAndIsSavedToAnEpisode() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    try (LocalApi api = new LocalApi()) {
      // A long press on the tab host's Record opens the creation tools above it, recording at once.
      PacedAudioSource.install();
      ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity host = tabs.get();
      // The tab host does not start the tools directly; the intent it sends is read back and used
      // to build CreationActivity.
      host.findViewById(R.id.toolsTabFabBackground).performLongClick();
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(host).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      // The tools fragment sits in the activity's content container.
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      AudioRecorderManager manager = tools.recorderManager;

      // The tools started the recording service, and its static session is their own manager.
      Intent started = shadowOf(app).getNextStartedService();
      assertNotNull(started);
      assertEquals(RecordForegroundService.class.getName(), started.getComponent().getClassName());
      assertEquals(manager, RecordForegroundService.getRecordingSession());
      assertEquals(android.view.View.VISIBLE, tools.getRecordingView().getBinding().inRecording.inRecordingView.getVisibility());
      // The service is built from the exact intent the tools started.
      ServiceController<RecordForegroundService> service = Robolectric.buildService(RecordForegroundService.class, started).create();

      // Stopping the take offers to save it; saving adds it to an episode and closes the tools.
      Thread.sleep(200);
      // Stopping goes through the record button's listener, as a tap would.
      tools.tabsAdapter.getRecordButton().getListener().stopRecording();
      // Polls for up to 10 s until the save button shows, which marks the take as stopped.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && tools.getBinding().saveRecordingButton.getVisibility() != android.view.View.VISIBLE; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      // With the take stopped, nothing records any more: the service ends.
      assertTrue(shadowOf(service.get()).isStoppedBySelf());
      tools.getBinding().saveRecordingButton.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      SaveToEpisodeDialog save = null;
      // The save dialog is found among the activity's top-level fragments.
      for (androidx.fragment.app.Fragment shown : activity.getSupportFragmentManager().getFragments()) {
        if (shown instanceof SaveToEpisodeDialog) save = (SaveToEpisodeDialog) shown;
      }
      assertNotNull(save);
      // With no episode chosen, the take goes to a new episode, which the server makes first.
      api.answers.put("/v3/stations/11/episodes", "{\"episodeId\":21}");
      // Confirming the dialog creates the episode and then closes the tools.
      save.getDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      // Waits up to 10 s for the tools activity to start finishing.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !activity.isFinishing(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/stations/11/episodes"));
      // The new episode is asked for by the signed-in user (7), under the show's path (11).
      assertTrue(api.bodies.get("POST /v3/stations/11/episodes").contains("\"userId\":7"));
      assertTrue(activity.isFinishing());
      // The take is then sent to that new episode.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("POST /v3/stations/11/publish/new"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      String sent = api.bodies.get("POST /v3/stations/11/publish/new");
      assertTrue(api.calls.toString(), sent != null && sent.contains("name=\"audio\""));
      // The multipart part named episodeId must carry 21. For example, name="episodeId" followed
      // by CRLF, any header lines each ending in CRLF, a blank CRLF line, then 21 and CRLF.
      assertTrue(sent, sent.matches("(?s).*name=\"episodeId\"\r\n(?:[^\r\n]+\r\n)*\r\n21\r\n.*"));
      screen.pause().stop().destroy();
      // Closing the tools must leave the tab host running.
      assertFalse(host.isFinishing());

      // The next long press records a new take, as the first one did.
      host.findViewById(R.id.toolsTabFabBackground).performLongClick();
      ActivityController<CreationActivity> second =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(host).getNextStartedActivity()).setup();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment again =
          (CreationToolsFragment) second.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
      // The second tools screen is recording straight away, with a manager different from the
      // first one.
      assertEquals(anchor.view.addsound.RecordingView.State.RECORDING, again.getRecordingView().getCurrentState());
      assertTrue(again.recorderManager != manager);
      // The take is stopped before the screens are torn down.
      again.getRecordingView().stopRecording();
      second.pause().stop().destroy();
      tabs.pause().stop().destroy();
    }
  }

  @Test
  public void aTakeEndedWhileTheToolsAreInTheBackgroundIsOfferedForSavingOnReturn() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    try (LocalApi api = new LocalApi()) {
      PacedAudioSource.install();
      ActivityController<MainActivity> tabs = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity host = tabs.get();
      host.findViewById(R.id.toolsTabFabBackground).performLongClick();
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(host).getNextStartedActivity()).setup();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
      // The service is built from the intent the tools started, so the stop action reaches the
      // running take.
      ServiceController<RecordForegroundService> service =
          Robolectric.buildService(RecordForegroundService.class, shadowOf(app).getNextStartedService()).create();
      Thread.sleep(200);

      // The user leaves the tools; the recorder hears nothing for a while, then the take is ended
      // from the notification.
      screen.pause().stop();
      // Setting the no-audio event by hand stands in for a stretch of silence from the recorder.
      tools.recorderManager.getNoAudioEvent().setValue(kotlin.Unit.INSTANCE);
      service.withIntent(new Intent("fm.anchor.stop")).startCommand(0, 1);
      // Polls for up to 10 s until the recorder reports it is no longer recording.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && tools.recorderManager.getRecorder().isRecording(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      shadowOf(Looper.getMainLooper()).idle();

      // Back in the tools, the take can be saved.
      screen.restart().resume();
      shadowOf(Looper.getMainLooper()).idle();
      // The save button shows once the tools are back, so the take can still be saved.
      assertEquals(android.view.View.VISIBLE, tools.getBinding().saveRecordingButton.getVisibility());
      screen.pause().stop().destroy();
      service.destroy();
      tabs.pause().stop().destroy();
    }
  }
}
