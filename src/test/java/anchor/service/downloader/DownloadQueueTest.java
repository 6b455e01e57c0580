/*
 * Drives the player's DownloadQueue against local HTTP servers and polls for its results, since
 * fetching happens on background threads. The first two tests enqueue an episode and wait for the
 * cache file each audio's getCachePath(0) names. The third blocks both download threads on held
 * responses, then plays a segment from the episode builder and checks the order in which the
 * queued audios are requested. The helpers advance the main looper while waiting, walk nested
 * fragments to find a dialog, and build minimal Audio objects.
 */
package anchor.service.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Audio;
import anchor.api.model.Episode;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.api.util.ApiManager;
import anchor.persistence.RealmManager;
import anchor.MainActivity;
import anchor.service.AudioStationPlayer;
import anchor.util.EpisodeManager;
import anchor.view.LocalApi;
import anchor.view.addsound.selectepisode.SelectEpisodeDialog;
import anchor.view.home.builder.EpisodeBuilderAdapter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.sun.net.httpserver.HttpServer;
import com.woxthebox.draglistview.DragListView;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.io.File;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/**
 * The player's download queue: an episode's unplayed audios are fetched in the background into the
 * cache files the player reads; a played one is not fetched, and a failed fetch leaves no file.
 * Playing an episode from one of its segments fetches that segment ahead of the others.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadQueueTest {
  @Test
  public void fetchesTheUnplayedAudiosIntoTheCache() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The local API's address; each request it gets is recorded in api.calls as "METHOD /path",
      // which the assertions below search.
      String server = ApiManager.INSTANCE.getApiEndpoint();
      Audio played = audio(41, server + "played.m4a");
      played.setPlayed(true);
      Audio fresh = audio(42, server + "fresh.m4a");
      // Nothing listens on port 1.
      Audio unreachable = audio(43, "http://127.0.0.1:1/gone.m4a");
      Episode episode = new Episode();
      // The episode mixes all three cases: one that fails, one already played, and one to fetch.
      episode.setAudios(new RealmList<>(unreachable, played, fresh));

      // The second argument names a first audio; null asks for none.
      DownloadQueue.INSTANCE.enqueueEpisode(episode, null, null, 10);
      File cached = new File(fresh.getCachePath(0));
      // Polls for up to 10 s in 20 ms steps for the fresh audio's cache file, because the download
      // runs on another thread.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !cached.exists(); ) {
        Thread.sleep(20);
      }
      // The recorded calls are used as the failure message, so a timeout shows what was actually
      // requested.
      assertTrue(api.calls.toString(), cached.exists());
      // A played audio must never be requested at all, not merely left uncached.
      assertFalse(api.calls.toString(), api.calls.contains("GET /played.m4a"));
      assertFalse(new File(unreachable.getCachePath(0)).exists());
      // Neither the final file nor the ".part" partial file may remain after the fetch fails.
      assertFalse(new File(unreachable.getCachePath(0) + ".part").exists());
    }
  }

  @Test
  public void aFirstAudioTheEpisodeLacksLeavesItsAudiosFetched() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Audio fresh = audio(52, ApiManager.INSTANCE.getApiEndpoint() + "fresh52.m4a");
      Episode episode = new Episode();
      episode.setAudios(new RealmList<>(fresh));

      // The first audio asked for (99) is none of the episode's.
      DownloadQueue.INSTANCE.enqueueEpisode(episode, 99, null, 10);
      File cached = new File(fresh.getCachePath(0));
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !cached.exists(); ) {
        Thread.sleep(20);
      }
      // The unknown first id must not stop the episode's real audios from being fetched.
      assertTrue(api.calls.toString(), cached.exists());
    }
  }

  @Test
  public void aSegmentPlayedFromTheBuilderIsFetchedAheadOfTheOthers() throws Exception {
    // Handler threads append while the test thread reads, hence a copy-on-write list.
    List<String> fetched = new CopyOnWriteArrayList<>();
    // Each latch holds back one of the two earlier responses, keeping a download thread busy until
    // the test releases it.
    CountDownLatch first = new CountDownLatch(1);
    CountDownLatch second = new CountDownLatch(1);
    // Port 0 binds any free port; the actual port is read back into host below.
    HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    // A cached pool lets a new request be served while earlier handlers are still blocked on their
    // latches.
    ExecutorService serving = Executors.newCachedThreadPool();
    files.setExecutor(serving);
    files.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      fetched.add(path);
      try {
        if (path.equals("/hold1.m4a")) first.await();
        if (path.equals("/hold2.m4a")) second.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
      // Each file is answered with the same 4-byte body.
      exchange.sendResponseHeaders(200, 4);
      exchange.getResponseBody().write(new byte[] {0, 0, 0, 24});
      exchange.close();
    });
    files.start();
    String host = "http://127.0.0.1:" + files.getAddress().getPort() + "/";
    ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
    try (LocalApi api = new LocalApi()) {
      // Both download threads are busy with earlier audios, so what follows waits in the queue.
      Episode earlier = new Episode();
      earlier.setAudios(new RealmList<>(audio(1, host + "hold1.m4a"), audio(2, host + "hold2.m4a")));
      DownloadQueue.INSTANCE.enqueueEpisode(earlier, null, null, 10);
      // Both held requests have arrived, so both download threads are now occupied.
      idleUntil(() -> fetched.size() == 2);
      Station station = new Station();
      station.setStationId(11);
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      // The signed-in user with station 11 is stored in Realm, so the tab host loads that
      // station's episodes from the API below.
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      // Online while the screen loads, so the episode list is fetched.
      NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
      shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
      // One episode (id 3) whose audios are 61, 62 and 63 in that order, each served from the held
      // file server.
      api.answers.put("/v3/stations/11/episodes", "{\"episodes\":[{\"episodeId\":3,\"title\":\"Pilot\","
          + "\"isPublished\":false,\"userId\":7,\"episodeAudios\":[{\"audioId\":61},{\"audioId\":62},{\"audioId\":63}]}],"
          + "\"audios\":[" + String.format("{\"audioId\":61,\"urls\":[{\"url\":\"%sa61.m4a\"}]},"
          + "{\"audioId\":62,\"urls\":[{\"url\":\"%sa62.m4a\"}]},{\"audioId\":63,\"urls\":[{\"url\":\"%sa63.m4a\"}]}", host, host, host)
          + "],\"users\":[{\"userId\":\"7\",\"name\":\"Host\",\"stations\":[{\"stationId\":\"11\"}]}]}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity main = screen.get();
      // Waits until the loaded episode is known to the EpisodeManager.
      idleUntil(() -> EpisodeManager.INSTANCE.getEpisodes().size() == 1);
      // Tapping the current episode's title opens the SelectEpisodeDialog.
      main.findViewById(R.id.current_episode_title).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The dialog can sit inside a child fragment manager, so shown searches the whole fragment
      // tree.
      RecyclerView picker = shown(main.getSupportFragmentManager(), SelectEpisodeDialog.class)
          .requireView().findViewById(R.id.selectEpisodeRecyclerView);
      idleUntil(() -> picker.findViewHolderForAdapterPosition(2) != null);
      // Picks the row at adapter position 2 of the picker.
      picker.findViewHolderForAdapterPosition(2).itemView.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView rows = ((DragListView) main.findViewById(R.id.episode_content)).getRecyclerView();
      // Row 1 of the builder list is the first audio segment, a61.
      idleUntil(() -> rows.findViewHolderForAdapterPosition(1) instanceof EpisodeBuilderAdapter.AudioSegmentViewHolder);
      // Offline, the player leaves the fetching to the queue.
      shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());

      // The first segment's play button; unchosen, it would be fetched last.
      ((EpisodeBuilderAdapter.AudioSegmentViewHolder) rows.findViewHolderForAdapterPosition(1)).getPlayButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Releasing hold1 frees one download thread; the next audio it takes is the third request
      // recorded.
      first.countDown();
      idleUntil(() -> fetched.size() == 3);
      // Releasing hold2 lets the remaining two audios be fetched.
      second.countDown();
      idleUntil(() -> fetched.contains("/a62.m4a") && fetched.contains("/a63.m4a"));

      // a61 must be the third request, ahead of a62 and a63, because it was played.
      assertEquals(fetched.toString(), "/a61.m4a", fetched.get(2));
      // Playback and the activity are torn down while the server is still up.
      AudioStationPlayer.INSTANCE.stopPlayback();
      screen.pause().stop().destroy();
    } finally {
      // Releasing the latches here too keeps handler threads from blocking the server's stop if
      // the test failed midway.
      first.countDown();
      second.countDown();
      files.stop(0);
      serving.shutdown();
    }
  }

  /**
   * Advances the main looper 100 ms at a time and sleeps 20 ms for background threads, for at most
   * 10 s. It returns silently on timeout, leaving the following assertion to report the failure.
   */
  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
  }

  /**
   * Depth-first search through each fragment and its children; returns the first instance of the
   * type, or null if there is none.
   */
  private static <T> T shown(FragmentManager manager, Class<T> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment)) return type.cast(fragment);
      T inner = shown(fragment.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  /**
   * Only the id and URL are set; everything else keeps the Audio defaults, so the audio is
   * unplayed.
   */
  private static Audio audio(int id, String url) {
    Audio audio = new Audio();
    audio.setAudioId(id);
    audio.setUrl(url);
    return audio;
  }
}
