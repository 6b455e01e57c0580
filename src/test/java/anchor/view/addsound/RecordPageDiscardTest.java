/*
 * Robolectric tests drive the creation screen's record page through taps, clicks and the main
 * looper, and check its views, the recorder's session files and the calls made to the local API.
 * Each test builds a plain activity, starts the creation screen from it, and builds that screen
 * from the intent it started. Recording runs on other threads, so the tests poll with real sleeps
 * and idle the main looper between checks, with a time limit on each wait. The recording session
 * is held statically, so teardown clears it after each test.
 */
package anchor.view.addsound;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import airbrush.VoiceAirbrushConfig;
import anchor.CreationActivity;
import anchor.api.model.Station;
import anchor.persistence.RealmManager;
import anchor.persistence.UserStore;
import anchor.util.EpisodeManager;
import anchor.service.prefs.UserPreferences;
import anchor.service.recorder.PacedAudioSource;
import anchor.service.recorder.RecordForegroundService;
import anchor.view.LocalApi;
import anchor.view.addsound.selectepisode.SelectEpisodeDialog;
import anchor.view.dialogs.SaveToEpisodeDialog;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAudioRecord;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * The record page after a take stops: undo, once confirmed, drops the take's last segment (with
 * none left the page waits for a new take), and back asks whether to delete the take and, on
 * delete, discards it. The take's play button previews it until it ends or is tapped again. The
 * save dialog's Add button lies inside its window at a phone's size; its episode picker takes an
 * episode chosen, and its Library choice saves the take to the library alone.
 * While a take records, the wave follows the voice's level.
 * With the voice model on the device, a stopped take shows "Fetching your preview" while the model
 * enhances it, then Enhance; with Enhance on, Save hands on the enhanced segments, and a take with a
 * background track gets an enhanced mix too.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordPageDiscardTest {
  @After
  public void tearDown() {
    // The session outlives the activity, so clearing it keeps one test's take from reaching the
    // next test.
    RecordForegroundService.setRecordingSession(null);
  }

  /** A tap as the screen gets it: the button's icon hears the finger lift. */
  private static void tap(RecordButton button) {
    // The event is an ACTION_UP at (1, 1) with no meta state, and both its times are now. Idling
    // the looper afterwards runs whatever the button posted in response.
    long now = SystemClock.uptimeMillis();
    button.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    shadowOf(Looper.getMainLooper()).idle();
  }

  /**
   * Records for about 200 ms of wall time, stops, then waits up to 10 s until the save button
   * shows. The take's single file must be in the session by then.
   */
  private static void recordATake(CreationToolsFragment tools) throws InterruptedException {
    tap(tools.tabsAdapter.getRecordButton());
    assertEquals(RecordingView.State.RECORDING, tools.getRecordingView().getCurrentState());
    // Real time passes so the recording threads can capture audio before the stop tap.
    Thread.sleep(200);
    tap(tools.tabsAdapter.getRecordButton());
    // Stopping ends the take off the main thread, so the loop idles the looper every 20 ms until
    // the save button turns visible or 10 s pass.
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && tools.getBinding().saveRecordingButton.getVisibility() != View.VISIBLE; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(1, tools.recorderManager.getSession().getFiles().size());
  }

  /** The creation tools on the record page, with the voice model in the cache folder, found compatible. */
  private static ActivityController<CreationActivity> openWithTheModel() throws Exception {
    // Grants the microphone permission and writes a file under the model's name in the cache
    // folder. With the compatibility flag set, the page is expected to use the voice model.
    Application app = RuntimeEnvironment.getApplication();
    shadowOf(app).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    Files.write(new File(app.getCacheDir(), VoiceAirbrushConfig.MODEL_FILE_NAME).toPath(), new byte[] {1, 2, 3});
    UserPreferences.INSTANCE.setModelCompatible(true);
    AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    CreationActivity.Companion.start(builder, 1, null, false, null);
    // The creation screen is built from the intent the plain activity started, so it gets the same
    // extras as a real launch.
    ActivityController<CreationActivity> screen =
        Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
    shadowOf(Looper.getMainLooper()).idle();
    PacedAudioSource.install();
    return screen;
  }

  private static CreationToolsFragment tools(ActivityController<CreationActivity> screen) {
    // The creation tools are the fragment in the activity's content container.
    return (CreationToolsFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  /**
   * Records a take on the page; once it stops, waits (with the page's looper still) until the model
   * has written the take's enhanced segment.
   */
  private static void recordAnEnhancedTake(CreationToolsFragment tools) throws Exception {
    RecordButton record = tools.tabsAdapter.getRecordButton();
    tap(record);
    Thread.sleep(200);
    long now = SystemClock.uptimeMillis();
    // The stop is sent by hand rather than through tap() so the looper is not idled. The page
    // therefore still shows the state it had right after the stop.
    record.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    File segment = tools.recorderManager.getSession().getFiles().get(0);
    // The enhanced segment sits beside the take with "_enhanced" before the extension; for
    // example, a take named a.wav gives a_enhanced.wav.
    File enhanced = new File(segment.getParent(), segment.getName().replace(".wav", "_enhanced.wav"));
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && !(enhanced.length() > 44 && Files.readAllBytes(enhanced.toPath())[0] == 'R'); ) {
      Thread.sleep(20);
    }
  }

  /**
   * Each round moves the looper's clock forward 100 ms, so delayed posts run. Each round also
   * sleeps 20 ms of real time so background threads can progress, and the loop stops on success or
   * after 10 s.
   */
  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
  }

  @Test
  public void anEnhancedTakeIsFetchedThenSavedEnhanced() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<CreationActivity> screen = openWithTheModel();
      CreationToolsFragment tools = tools(screen);
      RecordingView recorder = tools.getRecordingView();
      // Once stopped, the take's preview is fetched while the model enhances it, then Enhance shows.
      recordAnEnhancedTake(tools);
      // The looper hasn't run since the stop, so the fetching view is still up and Enhance is
      // hidden.
      assertEquals(View.VISIBLE, recorder.getBinding().fetchingPreview.fetchingPreviewView.getVisibility());
      assertEquals(View.GONE, recorder.getBinding().enhanceButtonContainer.getVisibility());

      idleUntil(() -> recorder.getBinding().enhanceButtonContainer.getVisibility() == View.VISIBLE);
      assertEquals(View.VISIBLE, recorder.getBinding().enhanceButtonContainer.getVisibility());
      assertEquals(View.GONE, recorder.getBinding().fetchingPreview.fetchingPreviewView.getVisibility());
      // Every data source reports a length of 1,000 ms and no preparation delay, so any player the
      // page opens on the enhanced audio can prepare.
      ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_000, 0));
      recorder.getBinding().enhanceButtonImageView.performClick();
      // Enhance is switched on before Save, so the dialog receives the enhanced segment paths.
      tools.getBinding().saveRecordingButton.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      SaveToEpisodeDialog save = shown(screen.get(), SaveToEpisodeDialog.class);
      assertEquals(Boolean.TRUE, save.isEnhanced());
      assertEquals(1, save.getAudioPaths().size());
      // The path is the failure message, so a wrong suffix shows which file was handed on.
      assertTrue(save.getAudioPaths().get(0), save.getAudioPaths().get(0).endsWith("_enhanced.wav"));
      screen.pause().stop().destroy();
    }
  }

  @Test
  public void anEnhancedTakeWithABackgroundTrackGetsAnEnhancedMix() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<CreationActivity> screen = openWithTheModel();
      CreationToolsFragment tools = tools(screen);
      // The track as the background tracks list hands it back: a second of quiet 8 kHz 8-bit WAV.
      byte[] quiet = new byte[44 + 8000];
      // Builds the standard 44-byte PCM WAV header: the RIFF size is 36 + 8000, the file length
      // less 8, and the fmt chunk is 16 bytes. The fields are format 1 (PCM), 1 channel, a rate of
      // 8000 samples/s and a byte rate of 8000 (8000 × 1 channel × 1 byte). The block align is 1,
      // there are 8 bits per sample, and the data chunk holds 8000 bytes.
      java.nio.ByteBuffer.wrap(quiet).order(java.nio.ByteOrder.LITTLE_ENDIAN).put("RIFF".getBytes()).putInt(36 + 8000)
          .put("WAVEfmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
          .putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(8000);
      // 8-bit PCM is unsigned, so 0x80 is the midpoint, which is silence.
      java.util.Arrays.fill(quiet, 44, quiet.length, (byte) 0x80);
      File track = new File(RuntimeEnvironment.getApplication().getCacheDir(), "rain.wav");
      Files.write(track.toPath(), quiet);
      // The track is set before the take is recorded, so the take is made with it as background.
      tools.recorderManager.getBackgroundTrack().setValue(
          new anchor.service.recorder.AudioRecorderManager.BackgroundTrackState(31, "Rain", track, null, 0, null, null));
      recordAnEnhancedTake(tools);

      // The mix is written after the enhanced segment, so the test waits, advancing the looper,
      // until the track state names the enhanced mix path.
      idleUntil(() -> tools.recorderManager.getBackgroundTrack().getValue().getEnhancedProcessedFilePath() != null);
      String mix = tools.recorderManager.getBackgroundTrack().getValue().getEnhancedProcessedFilePath();
      assertNotNull(mix);
      // More than 44 bytes means the mix holds audio beyond its header.
      assertTrue(new File(mix).length() > 44);
      assertEquals(View.VISIBLE, tools.getRecordingView().getBinding().enhanceButtonContainer.getVisibility());
      screen.pause().stop().destroy();
    }
  }

  @Test
  public void discardingAnEnhancedTakeDeletesItsEnhancedSegment() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<CreationActivity> screen = openWithTheModel();
      CreationToolsFragment tools = tools(screen);
      recordAnEnhancedTake(tools);
      File segment = tools.recorderManager.getSession().getFiles().get(0);
      File enhanced = new File(segment.getParent(), segment.getName().replace(".wav", "_enhanced.wav"));
      // Both files must exist before the discard, or the later checks would pass without the
      // discard deleting anything.
      assertTrue(enhanced.exists());
      screen.get().onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      // The positive button of the confirmation alert is the delete choice.
      shown(screen.get(), AlertDialogFragment.class).requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      // Deletion may finish after the click, so the test waits for the enhanced file to go before
      // checking both files.
      idleUntil(() -> !enhanced.exists());
      assertFalse(segment.exists());
      assertFalse(enhanced.exists());
      screen.pause().stop().destroy();
    }
  }

  @Test
  public void theTakeIsPreviewedUntilItEndsOrIsTappedAgain() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
      PacedAudioSource.install();
      RecordingView recorder = tools.getRecordingView();
      recordATake(tools);
      // This test doesn't use openWithTheModel(), so it never writes the model file and the page
      // goes straight to the finished state with its play button.
      assertEquals(RecordingView.State.FINISHED_RECORDING, recorder.getCurrentState());
      // The recording time the take reached is shown (its whole seconds depend on the machine's pace).
      assertEquals(formatting.CounterFormatter.INSTANCE.formatSeconds(tools.recorderManager.getElapsedSecondsLive().getValue()),
          recorder.getBinding().inRecording.timerText.getText().toString());

      // Play previews the take to its end; tapped again while it plays, it stops.
      File segment = tools.recorderManager.getSession().getFiles().get(0);
      // The segment's path gets a 1,000 ms length, so the shadow player can prepare it and reach
      // its end on the looper's clock.
      ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(segment.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1_000, 0));
      View play = recorder.getBinding().postRecording.playButton;
      play.performClick();
      assertEquals(RecordingView.State.PLAYING_BACK, recorder.getCurrentState());
      // Two seconds of looper time run past the take's one-second end, so completion fires and the
      // page leaves playback.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      assertEquals(RecordingView.State.FINISHED_RECORDING, recorder.getCurrentState());
      // The second play, tapped again while playing, checks that a tap stops playback before the
      // end.
      play.performClick();
      assertEquals(RecordingView.State.PLAYING_BACK, recorder.getCurrentState());
      play.performClick();
      assertEquals(RecordingView.State.FINISHED_RECORDING, recorder.getCurrentState());
      screen.pause().stop().destroy();
    }
  }

  @Test
  public void theWaveFollowsTheVoiceWhileATakeRecords() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
      // A voice at a quarter of full scale (16-bit samples 0x2000), a buffer every 20 ms.
      ShadowAudioRecord.setSource(new ShadowAudioRecord.AudioRecordSource() {
        @Override
        public int readInByteArray(byte[] data, int offset, int size, boolean blocking) {
          // Only the odd bytes are written: each 16-bit little-endian sample gets a high byte of
          // 0x20, which makes it 0x2000 = 8192 when the low byte is 0. That is 8192 / 32768 = 0.25
          // of full scale.
          for (int i = offset + 1; i < offset + size; i += 2) data[i] = 0x20;
          try {
            // The sleep paces reads like a real microphone; each call fills the whole buffer it
            // was given and reports its full size.
            Thread.sleep(20);
          } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
          }
          return size;
        }
      });
      tap(tools.tabsAdapter.getRecordButton());
      // The wave's recent levels (which set its height) take the voice's level, 0.25.
      java.lang.reflect.Field levels = anchor.widget.WaveformOverlayView.class.getDeclaredField("amplitudeHistory");
      levels.setAccessible(true);
      java.util.List<?> heard = (java.util.List<?>) levels.get(tools.getRecordingView().getWaveformView());
      for (long end = System.currentTimeMillis() + 5_000; System.currentTimeMillis() < end && heard.isEmpty(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertFalse("the wave heard no level", heard.isEmpty());
      // The last entry is the newest level, so it is compared with 0.25 within 0.001.
      assertEquals(0.25f, (Float) heard.get(heard.size() - 1), 0.001f);
      // Stopping the take before teardown lets the recording threads end.
      tap(tools.tabsAdapter.getRecordButton());
      screen.pause().stop().destroy();
    }
  }

  /**
   * Scans every fragment and keeps the last one of the given type, so if several are shown, the
   * one added latest is returned. The test fails with the type's name if none is shown.
   */
  private static <T extends Fragment> T shown(CreationActivity activity, Class<T> type) {
    T found = null;
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) found = type.cast(fragment);
    }
    assertNotNull(type.getSimpleName() + " not shown", found);
    return found;
  }

  /** The save dialog's settings button opens the episode picker; the row at [position] is chosen. */
  private static void pick(CreationActivity activity, SaveToEpisodeDialog save, int position) throws InterruptedException {
    // The settings button opens the picker, and idling the looper lets the picker's fragment
    // attach.
    save.getSettingsButton().performClick();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView rows = shown(activity, SelectEpisodeDialog.class).requireView().findViewById(R.id.selectEpisodeRecyclerView);
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && rows.findViewHolderForAdapterPosition(position) == null; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
      // The list's rows are only laid out after a measure and layout pass. Forcing 1080 × 1920 px
      // each round lets the row at the position appear once the adapter has items.
      rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      rows.layout(0, 0, 1080, 1920);
    }
    // On failure, the message gives the list's visibility and item count, which shows whether the
    // rows never loaded or were never laid out.
    assertNotNull(rows.getVisibility() + " " + rows.getAdapter().getItemCount(), rows.findViewHolderForAdapterPosition(position));
    rows.findViewHolderForAdapterPosition(position).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  @Config(qualifiers = "w411dp-h891dp-xhdpi")
  public void theSaveDialogsPickerChoosesAnEpisodeOrTheLibrary() throws Exception {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
    try (LocalApi api = new LocalApi()) {
      // The stubbed reply lists one unpublished episode, "Pilot", in station 11, whose user 7 owns
      // station 11.
      api.answers.put("/v3/stations/11/episodes", "{\"episodes\":[{\"episodeId\":3,\"title\":\"Pilot\","
          + "\"isPublished\":false,\"userId\":7,\"episodeAudios\":[]}],\"audios\":[],"
          + "\"users\":[{\"userId\":\"7\",\"name\":\"Host\",\"stations\":[{\"stationId\":\"11\"}]}]}");
      // The show's list is loaded, as the builder leaves it, so the picked episode resolves.
      Station station = new Station();
      station.setStationId(11);
      // Realm's transaction takes a Kotlin function, so the lambda returns Unit.
      RealmManager.INSTANCE.executeTransaction(realm -> {
        UserStore.currentUser().setStations(new RealmList<>(station));
        return kotlin.Unit.INSTANCE;
      });
      EpisodeManager.INSTANCE.loadEpisodes(null);
      // Episodes load asynchronously; the test idles until the one stubbed episode arrives.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && EpisodeManager.INSTANCE.getEpisodes().isEmpty(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(1, EpisodeManager.INSTANCE.getEpisodes().size());
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      PacedAudioSource.install();
      recordATake(tools);
      tools.getBinding().saveRecordingButton.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      SaveToEpisodeDialog save = shown(activity, SaveToEpisodeDialog.class);
      View window = save.requireDialog().getWindow().getDecorView();
      View add = window.findViewById(R.id.alertDialogPositiveButton);
      int[] windowAt = new int[2];
      int[] addAt = new int[2];
      window.getLocationOnScreen(windowAt);
      add.getLocationOnScreen(addAt);
      assertTrue(add.getWidth() > 0 && add.getHeight() > 0);
      // The Add button's top must be at or below the window's top, and its bottom at or above the
      // window's bottom. The message gives both positions when it falls outside.
      assertTrue(addAt[1] + " + " + add.getHeight() + " past " + windowAt[1] + " + " + window.getHeight(),
          addAt[1] >= windowAt[1] && addAt[1] + add.getHeight() <= windowAt[1] + window.getHeight());

      // Rows: Library, New episode, the episodes' title, then the show's episodes.
      pick(activity, save, 3);
      assertNotEquals(activity.getString(R.string.this_will_create_new_episode), save.getPublishingLabel().getText().toString());
      pick(activity, save, 0);
      assertEquals(activity.getString(R.string.this_will_save_to_library), save.getPublishingLabel().getText().toString());
      save.getDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      // Saving to the library posts to the station's publish endpoint. The loop waits up to 10 s
      // for that call.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("POST /v3/stations/11/publish/new"); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      String sent = api.bodies.get("POST /v3/stations/11/publish/new");
      // The multipart body must carry an audio part and no episodeId part, and no episode may be
      // created, so the take goes to the library alone.
      assertTrue(api.calls.toString(), sent != null && sent.contains("name=\"audio\""));
      assertFalse(sent, sent.contains("name=\"episodeId\""));
      assertFalse(api.calls.toString(), api.calls.contains("POST /v3/stations/11/episodes"));
      // Once the save is sent, the screen closes.
      assertTrue(activity.isFinishing());
      screen.pause().stop().destroy();
    }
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
      // Undo only asks first. The take is dropped once the confirm button is pressed.
      recorder.getBinding().undoButton.performClick();
      assertEquals(View.VISIBLE, tools.getBinding().deleteConfirmView.getRoot().getVisibility());
      tools.getBinding().deleteConfirmView.confirmButton.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Either no session or an empty one counts as having no take, and the page returns to its
      // pre-recording view.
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
      // Discarding through back clears the take but leaves the page open, so the activity must not
      // be finishing.
      assertTrue(!activity.isFinishing());
      screen.pause().stop().destroy();
    }
  }
}
