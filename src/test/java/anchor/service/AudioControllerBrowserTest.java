/*
 * Each test creates the playback service without starting it and registers the binder it returns
 * for the browser-service intent. That lets a MediaBrowserCompat connect to it inside Robolectric.
 * A LocalApi serves the canned JSON for the paths put in its answers map and records "METHOD path"
 * for each call. Connecting, loading the root and loading children all complete asynchronously, so
 * every step waits through idleUntil before asserting. Each test disconnects the browser before
 * destroying the service, and try-with-resources closes the local API.
 */
package anchor.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.media.MediaBrowserCompat;
import androidx.media.MediaBrowserServiceCompat;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/**
 * A media browser (a car's, an assistant's) that connects to the playback service: its root lists
 * the signed-in user's favorites (an episode to play, a show to browse), and a show lists its
 * episodes. (Robolectric's media session and controller carry no transport controls, so the
 * session's play and custom actions are not reached from here.)
 */
@RunWith(RobolectricTestRunner.class)
public class AudioControllerBrowserTest {
  @Test
  public void aBrowserListsTheFavoritesAndAShowsEpisodes() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The answers map goes from request path to response body; the order of the "content"
      // entries sets the order of the root's items.
      api.answers.put("/v3/discovery/favorites", "{\"content\":["
          + "{\"type\":\"episode\",\"id\":5,\"primaryText\":\"Morning news\"},"
          + "{\"type\":\"user\",\"id\":12,\"primaryText\":\"Ana's show\"}]}");
      api.answers.put("/v3/users/12/episodes", "{\"episodes\":[{\"episodeId\":7,\"title\":\"Seventh\",\"episodeAudios\":[]}]}");
      Application app = RuntimeEnvironment.getApplication();
      ComponentName name = new ComponentName(app, AudioController.class);
      // Only create() is called; binding needs no start command.
      ServiceController<AudioController> service = Robolectric.buildService(AudioController.class).create();
      // The browser-service binder is what Robolectric hands the browser when it binds to this
      // component.
      shadowOf(app).setComponentNameAndServiceForBindService(name,
          service.get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
      // The connection callback does nothing, and null means no root hints are sent.
      MediaBrowserCompat browser = new MediaBrowserCompat(app, name, new MediaBrowserCompat.ConnectionCallback(), null);
      browser.connect();
      // connect() finishes asynchronously, and getRoot() may only be called once the browser is
      // connected.
      idleUntil(browser::isConnected);

      List<MediaBrowserCompat.MediaItem> items = new ArrayList<>();
      browser.subscribe(browser.getRoot(), new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
          items.addAll(children);
        }
      });
      // Loading the root triggers the favorites request, and the children arrive in a later
      // callback.
      idleUntil(() -> !items.isEmpty());
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/discovery/favorites"));
      // A media id is the item's type and id joined by an underscore: type "episode" with id 5
      // gives "episode_5".
      assertEquals("episode_5", items.get(0).getMediaId());
      assertTrue(items.get(0).isPlayable());
      assertEquals("user_12", items.get(1).getMediaId());
      // An item of type "user" becomes a browsable folder, not a playable item.
      assertTrue(items.get(1).isBrowsable());

      // The show opens on its episodes, each one playable.
      List<MediaBrowserCompat.MediaItem> show = new ArrayList<>();
      // Subscribing with the item's media id "user_12" makes the service request the episodes of
      // user 12.
      browser.subscribe(items.get(1).getMediaId(), new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
          show.addAll(children);
        }
      });
      idleUntil(() -> !show.isEmpty());
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/users/12/episodes"));
      // An episode's media id comes from its episodeId, so 7 gives "episode_7".
      assertEquals("episode_7", show.get(0).getMediaId());
      assertTrue(show.get(0).isPlayable());
      // The browser disconnects before the service is destroyed, so the service is not torn down
      // under a live connection.
      browser.disconnect();
      service.destroy();
    }
  }

  @Test
  public void aStationOfTheFavoritesOpensOnAnEmptyList() throws Exception {
    // No answers are registered here; the test needs no API response.
    try (LocalApi api = new LocalApi()) {
      Application app = RuntimeEnvironment.getApplication();
      ComponentName name = new ComponentName(app, AudioController.class);
      ServiceController<AudioController> service = Robolectric.buildService(AudioController.class).create();
      shadowOf(app).setComponentNameAndServiceForBindService(name,
          service.get().onBind(new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE)));
      MediaBrowserCompat browser = new MediaBrowserCompat(app, name, new MediaBrowserCompat.ConnectionCallback(), null);
      browser.connect();
      idleUntil(browser::isConnected);

      // A favorite that is neither a show nor a grouping (a station) has no children to list.
      List<List<MediaBrowserCompat.MediaItem>> loaded = new ArrayList<>();
      // The test subscribes directly to a station id, without loading the root first.
      browser.subscribe("station_3", new MediaBrowserCompat.SubscriptionCallback() {
        @Override
        public void onChildrenLoaded(String parentId, List<MediaBrowserCompat.MediaItem> children) {
          loaded.add(children);
        }
      });
      idleUntil(() -> !loaded.isEmpty());
      // Exactly one load is expected, and it must carry an empty list rather than being skipped.
      assertEquals(1, loaded.size());
      assertTrue(loaded.get(0).isEmpty());
      browser.disconnect();
      service.destroy();
    }
  }

  /**
   * The loop idles the main looper and sleeps 20 ms until the condition holds or 10 seconds pass.
   * It does not throw on timeout, so the caller's next assertion reports the failure. A final idle
   * runs any work the last pass posted.
   */
  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    shadowOf(Looper.getMainLooper()).idle();
  }
}
