package anchor.view.trailers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Audio;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.recorder.PacedAudioSource;
import anchor.api.util.ApiManager;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import anchor.view.addsound.RecordButton;
import anchor.view.distribution.PodcastDistributionActivity;
import anchor.view.episodes.SetupPodcastActivity;
import anchor.view.trailers.bgmusic.PodcastTrailerBgMusicFragment;
import fm.anchor.android.R;
import io.realm.RealmList;
import android.Manifest;
import android.app.Activity;
import android.net.Uri;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * A new trailer: refused the microphone, the flow ends; allowed it, the recorder takes a take
 * (and, started over from its music page, another), its music page keeps it without music and
 * saves it, and a user with no podcast goes on to set one up, a show's owner to its distribution.
 */
@RunWith(RobolectricTestRunner.class)
public class CreatePodcastTrailerActivityTest {
  @Test
  public void recordsAndSavesANewTrailer() throws Exception {
    try (LocalApi api = new LocalApi()) {
      uploads(api);
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreatePodcastTrailerActivity activity = Robolectric.buildActivity(CreatePodcastTrailerActivity.class,
          CreatePodcastTrailerActivity.Companion.createIntent(from, null)).setup().get();
      shadowOf(Looper.getMainLooper()).idle();

      // Without the microphone the flow asks for it first; once allowed, the recorder opens.
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.trailerFragmentContainer)
          instanceof MicrophonePermissionFragment);
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
      activity.findViewById(R.id.enableMicrophoneButton).performClick();
      waitFor(() -> activity.findViewById(R.id.trailerTutorialRecordButton) != null);

      take(activity);
      // Back on the music page asks first; starting over goes back to the recorder for a new take.
      activity.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment again = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
          .filter(AlertDialogFragment.class::isInstance).findFirst().get();
      again.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      waitFor(() -> music(activity) == null);
      String take = take(activity);
      waitFor(() -> api.calls.contains("GET /v3/audioGroup/podcastTrailerBackgroundTracks"));

      // Saved without music, the take itself is uploaded, and a user with no podcast sets one up.
      saveWithoutMusic(activity);
      String upload = api.bodies.get("POST /v3/stations/11/publish/podcastTrailer");
      assertTrue(api.calls.toString(), upload != null && upload.contains(new File(take).getName()));
      Intent setup = shadowOf(activity).getNextStartedActivity();
      assertEquals(SetupPodcastActivity.class.getName(), setup.getComponent().getClassName());
      assertEquals(8, setup.getIntExtra("episode_id", 0));
      assertTrue(activity.isFinishing());
    }
  }

  /** A refused microphone is explained; "not right now" ends the flow. */
  @Test
  public void refusedMicrophoneEndsTheFlow() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreatePodcastTrailerActivity activity = Robolectric.buildActivity(CreatePodcastTrailerActivity.class,
          CreatePodcastTrailerActivity.Companion.createIntent(from, null)).setup().get();
      activity.findViewById(R.id.enableMicrophoneButton).performClick();
      ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
      activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
          new int[] {PackageManager.PERMISSION_DENIED});
      shadowOf(Looper.getMainLooper()).idle();
      Fragment permission = activity.getSupportFragmentManager().findFragmentById(R.id.trailerFragmentContainer);
      AlertDialogFragment prompt = (AlertDialogFragment) permission.getParentFragmentManager().getFragments().stream()
          .filter(AlertDialogFragment.class::isInstance).findFirst().get();
      prompt.requireDialog().findViewById(R.id.alertDialogNegativeButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.isFinishing());
    }
  }

  /**
   * A show's owner who has not turned on its distribution goes on to it with the new trailer (the
   * microphone allowed before, the recorder opens at once); a refused upload offers a retry.
   */
  @Test
  public void newTrailerOfASetUpShowGoesOnToItsDistribution() throws Exception {
    try (LocalApi api = new LocalApi()) {
      uploads(api);
      Station station = new Station();
      station.setStationId(11);
      station.setPodcastSetup(true);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreatePodcastTrailerActivity activity = Robolectric.buildActivity(CreatePodcastTrailerActivity.class,
          CreatePodcastTrailerActivity.Companion.createIntent(from, null)).setup().get();
      waitFor(() -> activity.findViewById(R.id.trailerTutorialRecordButton) != null);
      take(activity);
      waitFor(() -> api.calls.contains("GET /v3/audioGroup/podcastTrailerBackgroundTracks"));
      // A refused upload says so on the save button, which sends it again.
      api.codes.put("/v3/stations/11/publish/podcastTrailer", 500);
      saveWithoutMusic(activity);
      View save = activity.findViewById(R.id.podcastTrailerBgMusicSaveButton);
      assertEquals(activity.getString(R.string.failed_to_save_retry),
          ((TextView) save.findViewById(R.id.saveButtonText)).getText().toString());
      assertNull(shadowOf(activity).getNextStartedActivity());
      api.codes.remove("/v3/stations/11/publish/podcastTrailer");
      save.performClick();
      waitFor(activity::isFinishing);
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(PodcastDistributionActivity.class.getName(), next.getComponent().getClassName());
      assertEquals(8, next.getIntExtra("episode_id", 0));
    }
  }

  /** Back while recording drops the take; a file imported instead goes on to the music page as the trailer. */
  @Test
  public void backDropsTheTakeAndAnImportedFileIsTheTrailer() throws Exception {
    try (LocalApi api = new LocalApi()) {
      uploads(api);
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
          Manifest.permission.READ_MEDIA_AUDIO);
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreatePodcastTrailerActivity activity = Robolectric.buildActivity(CreatePodcastTrailerActivity.class,
          CreatePodcastTrailerActivity.Companion.createIntent(from, null)).setup().get();
      waitFor(() -> activity.findViewById(R.id.trailerTutorialRecordButton) != null);
      RecordButton record = activity.findViewById(R.id.trailerTutorialRecordButton);
      tap(record);
      waitFor(() -> record.getState() == RecordButton.State.RECORDING);
      activity.onBackPressed();
      waitFor(() -> record.getState() == RecordButton.State.AWAITING_RECORD);
      assertEquals(RecordButton.State.AWAITING_RECORD, record.getState());
      assertEquals(View.VISIBLE, activity.findViewById(R.id.toolImport).getVisibility());
      assertNull(music(activity));
      assertTrue(!activity.isFinishing());

      File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "my-trailer.m4a");
      Files.write(picked.toPath(), new byte[] {1, 2, 3});
      activity.findViewById(R.id.toolImport).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
      shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
      waitFor(() -> music(activity) != null);
      File take = new File(music(activity).requireArguments().getString("audio_file_path"));
      assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(take.toPath()));
    }
  }

  /** The record page's close button, with no take running, leaves the flow. */
  @Test
  public void theRecordPagesCloseButtonLeavesTheFlow() throws Exception {
    try (LocalApi api = new LocalApi()) {
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreatePodcastTrailerActivity activity = Robolectric.buildActivity(CreatePodcastTrailerActivity.class,
          CreatePodcastTrailerActivity.Companion.createIntent(from, null)).setup().get();
      waitFor(() -> activity.findViewById(R.id.trailerTutorialToolbar) != null);
      ViewGroup toolbar = activity.findViewById(R.id.trailerTutorialToolbar);
      for (int i = 0; i < toolbar.getChildCount(); i++) {
        if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
      }
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.isFinishing());
    }
  }

  /**
   * On a phone, once the microphone is allowed the record page shows its title, record button,
   * example and Import, and a take's music page its list and save button.
   */
  @Test
  @Config(qualifiers = "w411dp-h891dp-xhdpi")
  public void trailerPagesShowTheirControls() throws Exception {
    try (LocalApi api = new LocalApi()) {
      uploads(api);
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreatePodcastTrailerActivity activity = Robolectric.buildActivity(CreatePodcastTrailerActivity.class,
          CreatePodcastTrailerActivity.Companion.createIntent(from, null)).setup().get();
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
      activity.findViewById(R.id.enableMicrophoneButton).performClick();
      int[] record = {R.id.titleText, R.id.trailerTutorialRecordButton, R.id.trailerTutorialExamplePreview, R.id.toolImport};
      waitFor(() -> onScreen(activity, record));
      assertTrue(onScreen(activity, record));
      take(activity);
      int[] music = {R.id.podcastTrailerBgMusicRecyclerView, R.id.podcastTrailerBgMusicSaveButton};
      waitFor(() -> onScreen(activity, music));
      assertTrue(onScreen(activity, music));
    }
  }

  /** Each view is shown with a size inside the window. */
  private static boolean onScreen(Activity activity, int[] ids) {
    for (int id : ids) {
      View view = activity.findViewById(id);
      Rect shown = new Rect();
      if (view == null || !view.isShown() || !view.getGlobalVisibleRect(shown) || shown.isEmpty()) return false;
    }
    return true;
  }

  /** The server takes an upload as trailer 8, and has no music to offer. */
  private static void uploads(LocalApi api) {
    PacedAudioSource.install();
    api.answers.put("/v3/audioGroup/podcastTrailerBackgroundTracks", "{\"podcastTrailerBackgroundTracks\":[]}");
    api.answers.put("/v3/stations/11/publish/podcastTrailer",
        "{\"podcastTrailer\":{\"episodeId\":8,\"isPublished\":false,\"episodeAudios\":[]}}");
  }

  /** The record button takes a take and, tapped again, stops it: the take goes on to the music page. */
  private static String take(CreatePodcastTrailerActivity activity) throws InterruptedException {
    RecordButton record = activity.findViewById(R.id.trailerTutorialRecordButton);
    tap(record);
    waitFor(() -> record.getState() == RecordButton.State.RECORDING);
    Thread.sleep(200);
    tap(record);
    waitFor(() -> music(activity) != null);
    String take = music(activity).requireArguments().getString("audio_file_path");
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(take), new ShadowMediaPlayer.MediaInfo(1_000, 0));
    return take;
  }

  /** "No music" keeps the recording as it is; the music page saves it. */
  private static void saveWithoutMusic(CreatePodcastTrailerActivity activity) throws InterruptedException {
    RecyclerView tracks = activity.findViewById(R.id.podcastTrailerBgMusicRecyclerView);
    tracks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    tracks.layout(0, 0, 1080, 1920);
    View noMusic = tracks.findViewHolderForAdapterPosition(0).itemView
        .findViewById(R.id.podcastTrailerBgMusicCellCircleBackground);
    // The circle a finger taps to choose has a size.
    assertTrue(noMusic.getHeight() > 0);
    noMusic.performClick();
    View save = activity.findViewById(R.id.podcastTrailerBgMusicSaveButton);
    save.performClick();
    String failed = activity.getString(R.string.failed_to_save_retry);
    waitFor(() -> activity.isFinishing()
        || failed.contentEquals(((TextView) save.findViewById(R.id.saveButtonText)).getText()));
  }

  private static PodcastTrailerBgMusicFragment music(CreatePodcastTrailerActivity activity) {
    Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.trailerFragmentContainer);
    return shown instanceof PodcastTrailerBgMusicFragment ? (PodcastTrailerBgMusicFragment) shown : null;
  }

  /** A finger lifted from the record button, which its touch listener takes as a tap. */
  private static void tap(RecordButton button) {
    button.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
  }

  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && !done.getAsBoolean(); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  /**
   * A recorded trailer's "change background music": its page opens on its recording without the
   * music (the original the server names for it), and a picked track is fetched and sent.
   */
  @Test
  public void recordedTrailerTakesOtherMusic() throws Exception {
    try (LocalApi api = new LocalApi()) {
      String host = ApiManager.INSTANCE.getApiEndpoint();
      api.answers.put("/v3/audioGroup/podcastTrailerBackgroundTracks", "{\"podcastTrailerBackgroundTracks\":[{\"tracks\":"
          + "[{\"id\":21,\"audioId\":31,\"title\":\"Calm\",\"isUserCreated\":false}]}],"
          + "\"audios\":[{\"audioId\":31,\"url\":\"" + host + "bed.m4a\"}]}");
      api.answers.put("/v3/audios/5/original", "{\"originalAudioId\":6,\"audios\":[{\"audioId\":6,\"url\":\"" + host + "trailer.m4a\"}]}");
      Audio trailer = new Audio();
      trailer.setAudioId(5);
      trailer.setAudioTransformationSourceType("backgroundTrack");
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(trailer);
        return kotlin.Unit.INSTANCE;
      });
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreatePodcastTrailerActivity activity = Robolectric.buildActivity(CreatePodcastTrailerActivity.class,
          CreatePodcastTrailerActivity.Companion.createIntent(from, trailer)).setup().get();
      assertTrue(music(activity) != null);
      // Once the original recording is fetched, the list holds the "no music" cell and the track.
      RecyclerView tracks = activity.findViewById(R.id.podcastTrailerBgMusicRecyclerView);
      waitFor(() -> tracks.getAdapter().getItemCount() == 2);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audios/5/original") && api.calls.contains("GET /trailer.m4a"));
      tracks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      tracks.layout(0, 0, 1080, 1920);
      tracks.findViewHolderForAdapterPosition(1).itemView
          .findViewById(R.id.podcastTrailerBgMusicCellCircleBackground).performClick();
      waitFor(() -> api.calls.contains("GET /bed.m4a"));
      assertTrue(api.calls.toString(), api.calls.contains("GET /bed.m4a"));
      activity.findViewById(R.id.podcastTrailerBgMusicSaveButton).performClick();
      waitFor(activity::isFinishing);
      assertTrue(api.bodies.toString(), api.bodies.getOrDefault(
          "POST /v3/stations/11/podcastTrailer/transformation/request/background", "").contains("\"backgroundTrackId\":21"));
      assertTrue(activity.isFinishing());
    }
  }

  /** A picked track that cannot be mixed under the recording (its audio is no audio) offers a retry. */
  @Test
  public void aTrackThatCannotBeMixedOffersARetry() throws Exception {
    try (LocalApi api = new LocalApi()) {
      String host = ApiManager.INSTANCE.getApiEndpoint();
      api.answers.put("/v3/audioGroup/podcastTrailerBackgroundTracks", "{\"podcastTrailerBackgroundTracks\":[{\"tracks\":"
          + "[{\"id\":21,\"audioId\":31,\"title\":\"Calm\",\"isUserCreated\":false}]}],"
          + "\"audios\":[{\"audioId\":31,\"url\":\"" + host + "bed.m4a\"}]}");
      api.answers.put("/v3/audios/5/original", "{\"originalAudioId\":6,\"audios\":[{\"audioId\":6,\"url\":\"" + host + "trailer.m4a\"}]}");
      ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1_000, 0));
      Audio trailer = new Audio();
      trailer.setAudioId(5);
      trailer.setAudioTransformationSourceType("backgroundTrack");
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(trailer);
        return kotlin.Unit.INSTANCE;
      });
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreatePodcastTrailerActivity activity = Robolectric.buildActivity(CreatePodcastTrailerActivity.class,
          CreatePodcastTrailerActivity.Companion.createIntent(from, trailer)).setup().get();
      RecyclerView tracks = activity.findViewById(R.id.podcastTrailerBgMusicRecyclerView);
      waitFor(() -> tracks.getAdapter().getItemCount() == 2);
      tracks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
      tracks.layout(0, 0, 1080, 1920);
      tracks.findViewHolderForAdapterPosition(1).itemView
          .findViewById(R.id.podcastTrailerBgMusicCellCircleBackground).performClick();
      // The served "bed" is JSON, so ffmpeg cannot mix it: the cell leaves "loading" for "retry".
      String retry = activity.getString(R.string.failed_to_load_retry);
      BooleanSupplier retrying = () -> {
        tracks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        tracks.layout(0, 0, 1080, 1920);
        TextView title = tracks.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.podcastTrailerBgMusicCellTitle);
        return retry.contentEquals(title.getText());
      };
      waitFor(retrying);
      assertTrue(api.calls.toString(), api.calls.contains("GET /bed.m4a") && retrying.getAsBoolean());
    }
  }
}
