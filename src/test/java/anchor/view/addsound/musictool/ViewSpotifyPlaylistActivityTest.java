/*
 * Follows a connected user's music page from its playlist list to the playlist screen. The user,
 * token and fake server answers for the playlists and one playlist's tracks are set first. The
 * test then opens CreationActivity, brings the music page into the tools carousel, waits for the
 * playlists adapter and opens the options dialog. It clicks the first playlist row and builds
 * ViewSpotifyPlaylistActivity from the intent that click fired. waitFor drives the main looper and
 * fails the test if a condition never holds.
 */
package anchor.view.addsound.musictool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.api.MusicItem;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
import anchor.view.addsound.CreationToolsFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The music page of a user with a connected Spotify account lists their playlists; its options
 * button opens the music tool's options, and a tapped playlist opens in its own screen, which lists
 * the playlist's songs read with the session's token.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewSpotifyPlaylistActivityTest {
  @Test
  public void aPlaylistOfTheMusicPageOpensWithItsSongs() throws Exception {
    try (LocalApi api = new LocalApi()) {
      User user = new User();
      user.setUserId("7");
      user.setMusicAndTalkFeatureStatus("isAllowedToCreate");
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      UserPreferences.INSTANCE.setCurrentToken("spotify-7");
      UserPreferences.INSTANCE.getPrefs().edit().putBoolean("showMusicToolInitialView", false).commit();
      // The clicked row must pass on this playlist's id p1 as the screen's extra, and the tracks
      // answer under p1's path gives exactly one song.
      api.answers.put("/v1/me/playlists", "{\"items\":[{\"id\":\"p1\",\"name\":\"Mix\",\"tracks\":{\"total\":1}}]}");
      api.answers.put("/v1/playlists/p1/tracks",
          "{\"items\":[{\"track\":{\"name\":\"Bee Song\",\"artists\":[{\"name\":\"The Hive\"}],\"duration_ms\":61000,"
              + "\"preview_url\":\"https://p.example/bee.mp3\",\"external_urls\":{\"spotify\":\"https://s.example/bee\"}}}]}");

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      RecyclerView carousel = activity.findViewById(R.id.creationsCarousel);
      int musicPosition = tools.getPositionOfType(2);
      carousel.scrollToPosition(musicPosition);
      tools.onFeaturedItemChanged(musicPosition, -1);
      shadowOf(Looper.getMainLooper()).idle();
      MusicToolView page = null;
      // Unlike the other test's helper, this loop keeps the last MusicToolView among the attached
      // children; page stays null if the carousel has not laid one out.
      for (int i = 0; i < carousel.getChildCount(); i++) {
        if (carousel.getChildAt(i) instanceof MusicToolView) page = (MusicToolView) carousel.getChildAt(i);
      }
      MusicToolView music = page;
      // Waits until the results list holds the playlists adapter, not the songs adapter, and the
      // playlists are non-empty.
      waitFor(() -> music.getSearchResultsList().getAdapter() == music.getPlaylistsAdapter() && !music.getPlaylists().isEmpty());
      assertEquals(api.calls.toString(), "Mix", music.getPlaylists().get(0).getName());

      // Connected, the page's options button opens the music tool's options.
      View options = activity.findViewById(R.id.creationToolsToolbarActionIcon);
      assertEquals(View.VISIBLE, options.getVisibility());
      options.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.getSupportFragmentManager().getFragments().stream()
          .anyMatch(f -> f instanceof MusicAndTalkOverflowDialog));

      RecyclerView rows = music.getSearchResultsList();
      // The list is measured and laid out by hand at 1080 by 2000 px so it attaches row views;
      // without a layout pass getChildAt(0) would have no row to click.
      rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
      rows.layout(0, 0, 1080, 2000);
      rows.getChildAt(0).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The row click fires an intent rather than showing the screen; the intent is read from the
      // activity shadow and checked for the playlist id.
      Intent started = shadowOf(activity).getNextStartedActivity();
      assertNotNull(started);
      assertEquals("p1", started.getStringExtra("extra_playlist_id"));

      ViewSpotifyPlaylistActivity playlist = Robolectric.buildActivity(ViewSpotifyPlaylistActivity.class, started).setup().get();
      RecyclerView songs = playlist.findViewById(R.id.viewSpotifyPlaylistRecyclerView);
      // Waits for the songs list to be shown with exactly one item, matching the one-track answer.
      waitFor(() -> songs.isShown() && songs.getAdapter().getItemCount() == 1);
      assertTrue(api.calls.toString(), api.calls.contains("GET /v1/playlists/p1/tracks"));
      assertEquals("Bearer token-7", api.authorizations.get("GET /v1/playlists/p1/tracks"));
      // A song's row plays its preview, and adding it sends its duration and link (the API's Gson names).
      MusicItem song = (MusicItem) ((SongsAdapter) songs.getAdapter()).getItems().get(0);
      assertEquals("https://p.example/bee.mp3", song.getPreviewUrl());
      // 61000 is the duration_ms from the tracks answer, kept in milliseconds.
      assertEquals(Long.valueOf(61000), song.getThirdPartyDuration());
      assertEquals("https://s.example/bee", song.getThirdPartyUrl());
      screen.pause().stop().destroy();
    }
  }

  /**
   * Polls for up to 10 seconds of wall time, advancing the looper 100 ms per round with 20 ms real
   * sleeps, then asserts the condition so a timeout fails the test here.
   */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end && !done.getAsBoolean(); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertTrue(done.getAsBoolean());
  }
}
