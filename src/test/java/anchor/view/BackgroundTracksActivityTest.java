package anchor.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.MainActivity;
import anchor.SplitAudioActivity;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.util.EpisodeManager;
import anchor.view.addsound.selectepisode.SelectEpisodeDialog;
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeAudioDialog;
import anchor.view.home.builder.EpisodeBuilderAdapter;
import anchor.api.util.ApiManager;
import anchor.service.recorder.AudioRecorderManager;
import anchor.service.recorder.PacedAudioSource;
import anchor.service.recorder.RecordForegroundService;
import anchor.view.addsound.CreationToolsFragment;
import anchor.view.LocalApi;
import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.woxthebox.draglistview.DragListView;
import io.realm.RealmList;
import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import fm.anchor.android.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowActivity;

/**
 * The recorder's background-music button opens the track list through its contract; adding a
 * listed track fetches its file and hands the track back to the recorder, whose view names it, and
 * a take then recorded is mixed with it.
 * From the builder's segment menu, the track is applied to the segment's audio on the server and
 * the new audio takes the segment's place in the episode; the menu's edit opens the split screen
 * on the segment. A track the server fails to apply is reported, and the list stays open. Removing
 * a clip's track restores the clip's original audio; removing the recorder's track clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTracksActivityTest {
  @Test
  public void pickedTrackIsHandedBack() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The device is online, as the list loads its tracks only then.
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      String url = ApiManager.INSTANCE.getApiEndpoint() + "music/rain.m4a";
      api.answers.put("/music/rain.m4a", quietWav());
      shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.RECORD_AUDIO);
      PacedAudioSource.install();
      api.answers.put("/v3/audioGroup/backgroundTracks", "{\"backgroundTracks\":[{\"name\":\"Calm\",\"id\":1,"
          + "\"tracks\":[{\"id\":31,\"audioId\":301,\"title\":\"Rain\",\"isUserCreated\":false,\"backgroundLeadInDuration\":1500}]}],"
          + "\"audios\":[{\"audioId\":301,\"type\":\"music\",\"urls\":[{\"url\":\"" + url + "\"}]}]}");
      // The recorder's add-music button, on the creation tools' record page, opens the list.
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity creation = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) creation.getSupportFragmentManager().findFragmentById(android.R.id.content);
      tools.getRecordingView().getBinding().postRecording.addBackgroundMusic.performClick();
      Intent intent = shadowOf(creation).getNextStartedActivityForResult().intent;
      BackgroundTracksActivity activity = Robolectric.buildActivity(BackgroundTracksActivity.class, intent).setup().get();
      View add = rainsButton(activity, R.id.add_button);
      assertNotNull(api.calls.toString(), add);
      add.performClick();
      for (long end = System.currentTimeMillis() + 10_000; !activity.isFinishing() && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      ShadowActivity shadow = shadowOf(activity);
      assertEquals(Activity.RESULT_OK, shadow.getResultCode());
      // The picked track goes back to the recorder, whose view names it.
      shadowOf(creation).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
      shadowOf(Looper.getMainLooper()).idle();
      AudioRecorderManager.BackgroundTrackState track = tools.recorderManager.getBackgroundTrack().getValue();
      assertEquals(Integer.valueOf(31), track.getTrackId());
      assertEquals(url, track.getUrl());
      assertEquals(Integer.valueOf(1500), track.getLeadInDuration());
      assertTrue(track.getDownloadedFile().exists());
      assertEquals("Rain", tools.getRecordingView().getBinding().postRecording.backgroundTrackTitle.getText().toString());
      assertTrue(api.calls.toString(), api.calls.contains("GET /music/rain.m4a"));

      // A take recorded now is mixed with the track once its segment is written.
      tools.tabsAdapter.getRecordButton().handleRecordPress();
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(200);
      tools.tabsAdapter.getRecordButton().getListener().stopRecording();
      idleUntil(() -> tools.recorderManager.getBackgroundTrack().getValue().getProcessedFilePath() != null);
      assertTrue(new File(tools.recorderManager.getBackgroundTrack().getValue().getProcessedFilePath()).length() > 0);
      assertEquals(View.GONE, tools.getRecordingView().getBinding().postRecording.processingProgress.getVisibility());

      // Opened again, the list finds the recorder's track with a remove button; removing it
      // clears the recorder's track.
      tools.getRecordingView().getBinding().postRecording.addBackgroundMusic.performClick();
      intent = shadowOf(creation).getNextStartedActivityForResult().intent;
      activity = Robolectric.buildActivity(BackgroundTracksActivity.class, intent).setup().get();
      ((TextView) activity.findViewById(R.id.searchText)).setText("Rain");
      rainsButton(activity, R.id.delete_background_track).performClick();
      shadow = shadowOf(activity);
      assertTrue(activity.isFinishing());
      shadowOf(creation).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(null, tools.recorderManager.getBackgroundTrack().getValue().getTrackId());
      assertEquals(creation.getString(R.string.add_background_track),
          tools.getRecordingView().getBinding().postRecording.backgroundTrackTitle.getText().toString());
      screen.pause().stop().destroy();
    }
  }

  @After
  public void tearDown() {
    RecordForegroundService.setRecordingSession(null);
  }

  /** One second of 8-bit 8 kHz WAV whose bytes are all ASCII, as the local server sends text. */
  private static String quietWav() {
    StringBuilder wav = new StringBuilder("RIFF\u0064\u001f\0\0WAVEfmt \u0010\0\0\0\u0001\0\u0001\0"
        + "\u0040\u001f\0\0\u0040\u001f\0\0\u0001\0\u0008\0data\u0040\u001f\0\0");
    for (int i = 0; i < 8000; i++) wav.append(i % 16 < 8 ? '\u0070' : '\u0010');
    return wav.toString();
  }

  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
  }

  private static <T> T shown(FragmentManager manager, Class<T> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment)) return type.cast(fragment);
      T inner = shown(fragment.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  /** The listed track "Rain"'s given button, once the list shows it (null if it never does). */
  private static View rainsButton(BackgroundTracksActivity activity, int button) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
      ExpandableListView list = activity.findViewById(R.id.list_view);
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 4000);
      for (int i = 0; i < list.getChildCount(); i++) {
        TextView title = list.getChildAt(i).findViewById(R.id.title);
        View shown = list.getChildAt(i).findViewById(button);
        if (title != null && "Rain".contentEquals(title.getText()) && shown.getVisibility() == View.VISIBLE) return shown;
      }
    }
    return null;
  }

  @Test
  public void aTrackTheServerFailsToApplySaysSoAndTheScreenStays() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      api.answers.put("/v3/audioGroup/backgroundTracks", "{\"backgroundTracks\":[{\"name\":\"Calm\",\"id\":1,"
          + "\"tracks\":[{\"id\":31,\"audioId\":301,\"title\":\"Rain\",\"isUserCreated\":false}]}],"
          + "\"audios\":[{\"audioId\":301,\"type\":\"music\"}]}");
      api.codes.put("/v3/audios/5/transformation/request/background", 500);
      // A library clip's background music option opens the list for that clip.
      AppCompatActivity library = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      anchor.api.model.Audio clip = new anchor.api.model.Audio();
      clip.setAudioId(5);
      BackgroundTracksActivity.Companion.show(library, clip, null, null);
      BackgroundTracksActivity activity =
          Robolectric.buildActivity(BackgroundTracksActivity.class, shadowOf(library).getNextStartedActivity()).setup().get();
      View add = rainsButton(activity, R.id.add_button);
      assertNotNull(api.calls.toString(), add);
      add.performClick();
      idleUntil(() -> api.calls.contains("POST /v3/audios/5/transformation/request/background")
          && shown(activity.getSupportFragmentManager(), anchor.view.dialogs.fragments.AlertDialogFragment.class) != null
          && activity.getString(R.string.s_error).contentEquals(shown(activity.getSupportFragmentManager(),
              anchor.view.dialogs.fragments.AlertDialogFragment.class).getViewHolder().getTitle().getText()));
      assertEquals(activity.getString(R.string.s_error), shown(activity.getSupportFragmentManager(),
          anchor.view.dialogs.fragments.AlertDialogFragment.class).getViewHolder().getTitle().getText().toString());
      assertTrue(!activity.isFinishing());
    }
  }

  @Test
  public void removingAClipsTrackRestoresTheOriginalAudio() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      String rain = "{\"id\":31,\"audioId\":301,\"title\":\"Rain\",\"isUserCreated\":false}";
      api.answers.put("/v3/audioGroup/backgroundTracks", "{\"backgroundTracks\":[{\"name\":\"Calm\",\"id\":1,"
          + "\"tracks\":[" + rain + "]}],\"audios\":[{\"audioId\":301,\"type\":\"music\"}]}");
      // The clip carries Rain; the server keeps the clip's audio from before it as 4.
      api.answers.put("/v3/audios/5/backgroundTrack", "{\"backgroundTrack\":" + rain + "}");
      api.answers.put("/v3/audios/5/original", "{\"originalAudioId\":4}");
      AppCompatActivity library = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      anchor.api.model.Audio clip = new anchor.api.model.Audio();
      clip.setAudioId(5);
      BackgroundTracksActivity.Companion.show(library, clip, null, null);
      BackgroundTracksActivity activity =
          Robolectric.buildActivity(BackgroundTracksActivity.class, shadowOf(library).getNextStartedActivity()).setup().get();
      // Found by a search, the clip's own track offers removal in place of adding.
      ((TextView) activity.findViewById(R.id.searchText)).setText("Rain");
      View remove = rainsButton(activity, R.id.delete_background_track);
      assertNotNull(api.calls.toString(), remove);
      remove.performClick();
      idleUntil(activity::isFinishing);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audios/5/original"));
      assertTrue(activity.isFinishing());
    }
  }

  @Test
  public void fromTheBuildersSegmentMenuTheTrackedAudioTakesTheSegmentsPlace() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      Station station = new Station();
      station.setStationId(11);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      String episodes = "{\"episodes\":[{\"episodeId\":3,\"title\":\"Pilot\",\"isPublished\":false,\"userId\":7,"
          + "\"episodeAudios\":[{\"audioId\":%s},{\"audioId\":6}]}],\"audios\":[{\"audioId\":%s,\"caption\":\"Intro\"},"
          + "{\"audioId\":6,\"caption\":\"Interview\"}],\"users\":[{\"userId\":\"7\",\"name\":\"Host\",\"stations\":[{\"stationId\":\"11\"}]}]}";
      api.answers.put("/v3/stations/11/episodes", String.format(episodes, 5, 5));
      api.answers.put("/v3/audioGroup/backgroundTracks", "{\"backgroundTracks\":[{\"name\":\"Calm\",\"id\":1,"
          + "\"tracks\":[{\"id\":31,\"audioId\":301,\"title\":\"Rain\",\"isUserCreated\":false}]}],"
          + "\"audios\":[{\"audioId\":301,\"type\":\"music\"}]}");
      api.answers.put("/v3/audios/5/transformation/request/background", "{\"audios\":[{\"audioId\":51}]}");

      // The builder shows the chosen draft; its first segment's menu lists background music,
      // edit, rename, delete and mark as ad under a header.
      MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
      idleUntil(() -> EpisodeManager.INSTANCE.getEpisodes().size() == 1);
      main.findViewById(R.id.current_episode_title).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView picker = shown(main.getSupportFragmentManager(), SelectEpisodeDialog.class)
          .requireView().findViewById(R.id.selectEpisodeRecyclerView);
      idleUntil(() -> picker.findViewHolderForAdapterPosition(2) != null);
      picker.findViewHolderForAdapterPosition(2).itemView.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView rows = ((DragListView) main.findViewById(R.id.episode_content)).getRecyclerView();
      idleUntil(() -> rows.findViewHolderForAdapterPosition(1) instanceof EpisodeBuilderAdapter.AudioSegmentViewHolder);
      ((EpisodeBuilderAdapter.AudioSegmentViewHolder) rows.findViewHolderForAdapterPosition(1)).getMenuButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView options = shown(main.getSupportFragmentManager(), EpisodeAudioDialog.class)
          .requireView().findViewById(R.id.bottomSheetRecyclerView);

      options.findViewHolderForAdapterPosition(2).itemView.performClick();
      Intent split = shadowOf(main).getNextStartedActivity();
      assertEquals(SplitAudioActivity.class.getName(), split.getComponent().getClassName());
      assertEquals(5, split.getIntExtra("AUDIO_ID", 0));

      options.findViewHolderForAdapterPosition(1).itemView.performClick();
      Intent intent = shadowOf(main).getNextStartedActivity();
      assertEquals("NEW_AUDIOS,6", intent.getStringExtra("EPISODE_AUDIO_IDS"));
      BackgroundTracksActivity activity = Robolectric.buildActivity(BackgroundTracksActivity.class, intent).setup().get();
      View add = rainsButton(activity, R.id.add_button);
      assertNotNull(api.calls.toString(), add);
      // Once the episode holds the new audio, the screen closes.
      api.answers.put("/v3/stations/11/episodes", String.format(episodes, 51, 51));
      add.performClick();
      idleUntil(activity::isFinishing);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audios/5/transformation/request/background"));
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/stations/11/publish/existing"));
      assertTrue(api.bodies.get("POST /v3/episodes/3/reorder"),
          api.bodies.get("POST /v3/episodes/3/reorder").contains("\"audioIdsInOrder\":\"51,6\""));
      assertTrue(activity.isFinishing());
    }
  }

  @Test
  public void aTrackAppliedWithNoNewAudiosInTheAnswerClosesTheScreen() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
      NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
      shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
      Station station = new Station();
      station.setStationId(11);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      api.answers.put("/v3/stations/11/episodes", "{\"episodes\":[{\"episodeId\":3,\"title\":\"Pilot\",\"isPublished\":false,"
          + "\"userId\":7,\"episodeAudios\":[{\"audioId\":5}]}],\"audios\":[{\"audioId\":5,\"caption\":\"Intro\"}],"
          + "\"users\":[{\"userId\":\"7\",\"name\":\"Host\",\"stations\":[{\"stationId\":\"11\"}]}]}");
      api.answers.put("/v3/audioGroup/backgroundTracks", "{\"backgroundTracks\":[{\"name\":\"Calm\",\"id\":1,"
          + "\"tracks\":[{\"id\":31,\"audioId\":301,\"title\":\"Rain\",\"isUserCreated\":false}]}],"
          + "\"audios\":[{\"audioId\":301,\"type\":\"music\"}]}");
      // The server applies the track but its answer lists no audios.
      api.answers.put("/v3/audios/5/transformation/request/background", "{}");
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      anchor.api.model.Audio clip = new anchor.api.model.Audio();
      clip.setAudioId(5);
      anchor.api.model.EpisodeAudio segment = new anchor.api.model.EpisodeAudio();
      segment.setAudioId(5);
      anchor.api.model.Episode episode = new anchor.api.model.Episode();
      episode.setEpisodeId(3);
      episode.setEpisodeAudios(new RealmList<>(segment));
      BackgroundTracksActivity.Companion.show(builder, clip, episode, segment);
      BackgroundTracksActivity activity =
          Robolectric.buildActivity(BackgroundTracksActivity.class, shadowOf(builder).getNextStartedActivity()).setup().get();
      View add = rainsButton(activity, R.id.add_button);
      assertNotNull(api.calls.toString(), add);
      add.performClick();
      idleUntil(activity::isFinishing);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audios/5/transformation/request/background"));
      assertTrue(activity.isFinishing());
    }
  }
}
