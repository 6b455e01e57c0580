/*
 * A loopback HTTP server stands behind the app-wide endpoint setting and records each request as
 * "METHOD path body". The test marks a user as signed in, launches MainActivity and finds the
 * episode builder fragment in the fragment tree. It then calls the repository injected into that
 * fragment. The repository's answer arrives through a callback on the main looper, so the test
 * keeps idling the looper until the answer appears or 20 seconds pass.
 */
package anchor.repositories;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import anchor.MainActivity;
import anchor.api.model.Episode;
import anchor.api.model.EpisodeAudio;
import anchor.api.util.ApiManager;
import anchor.api.util.NetworkResponse;
import anchor.service.prefs.UserPreferences;
import anchor.view.home.builder.EpisodeBuilderFragment;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The episode builder's segment order: the repository that the builder tab is injected with sends
 * the kept segments' audio ids, in order, for the episode (to a local server behind the endpoint
 * setting) and answers on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeAudioRepoTest {
  private HttpServer server;
  /**
   * The server thread writes to this list while the test thread reads it, and CopyOnWriteArrayList
   * makes those reads safe.
   */
  private final List<String> calls = new CopyOnWriteArrayList<>();

  @Before
  public void setUp() throws Exception {
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", exchange -> {
      // readAllBytes drains the request body so it can be recorded next to the method and path.
      calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath() + " "
          + new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
      byte[] body = "{}".getBytes(StandardCharsets.UTF_8);
      exchange.getResponseHeaders().add("Content-Type", "application/json");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
  }

  @After
  public void tearDown() {
    server.stop(0);
  }

  /**
   * Only the audio id is set, since that is the only field the reorder request is checked for.
   */
  private static EpisodeAudio segment(int audioId) {
    EpisodeAudio audio = new EpisodeAudio();
    audio.setAudioId(audioId);
    return audio;
  }

  /** The builder tab's screen, under the tab's navigation fragment. */
  private static EpisodeBuilderFragment find(List<Fragment> fragments) {
    for (Fragment fragment : fragments) {
      if (fragment instanceof EpisodeBuilderFragment) return (EpisodeBuilderFragment) fragment;
      EpisodeBuilderFragment nested = find(fragment.getChildFragmentManager().getFragments());
      if (nested != null) return nested;
    }
    return null;
  }

  @Test
  public void theBuildersSegmentOrderIsSentForTheEpisode() throws Exception {
    // The trailing slash lets the "v3/..." paths resolve under the server's root.
    ApiManager.INSTANCE.setApiEndpoint("http://127.0.0.1:" + server.getAddress().getPort() + "/");
    UserPreferences.INSTANCE.setUserId("7");
    UserPreferences.INSTANCE.setStationId(11);
    UserPreferences.INSTANCE.setLoggedInBoolean(true);
    // setup() runs the activity through create, start and resume; idling then runs the fragment
    // transactions those steps posted.
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    Shadows.shadowOf(Looper.getMainLooper()).idle();
    EpisodeBuilderFragment builder = find(activity.getSupportFragmentManager().getFragments());
    assertNotNull(builder);
    // The repository is taken from the injected field, so the test exercises the instance the app
    // built.
    EpisodeAudioRepo repo = builder.episodeAudioRepo;
    Episode episode = new Episode();
    episode.setEpisodeId(33);
    NetworkResponse<?>[] answer = new NetworkResponse<?>[1];

    // A one-element array serves as a holder the lambda can write to; the callback returns Unit
    // because it is a Kotlin function.
    repo.reorderEpisodeAudios(episode, List.of(segment(6), segment(5)), response -> {
      answer[0] = response;
      return kotlin.Unit.INSTANCE;
    });
    // Each pass idles the main looper so a posted callback can run, then sleeps to give the
    // network thread time.
    for (long end = System.currentTimeMillis() + 20_000; answer[0] == null && System.currentTimeMillis() < end; ) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }

    // The message shows the answer, or null if the 20-second wait ran out.
    assertTrue(String.valueOf(answer[0]), answer[0] instanceof NetworkResponse.Success);
    // The ids keep the list's order, 6 then 5, rather than being sorted, and the string "7" is
    // sent as the number 7.
    assertTrue(calls.toString(), calls.contains("POST /v3/episodes/33/reorder {\"userId\":7,\"audioIdsInOrder\":\"6,5\"}"));
  }
}
