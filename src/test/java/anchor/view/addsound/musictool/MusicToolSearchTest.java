/*
 * Drives the creation screen's music tool page against a local fake server whose answers, status
 * codes and recorded calls each test sets and reads by path. Each test stores a user in Realm,
 * sets preferences and starts CreationActivity through its companion launcher, then replays the
 * fired intent. It scrolls the tools carousel to the music item and finds the attached
 * MusicToolView with musicPage. Text set in the search bar, clicks and activity results drive the
 * page, and the main looper is advanced until the expected state appears before the assertions
 * run.
 */
package anchor.view.addsound.musictool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.CreationActivity;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.prefs.UserPreferences;
import anchor.view.LocalApi;
import anchor.view.addsound.CreationToolsFragment;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/**
 * The creation tools' Music page: a search typed in its bar asks the server and lists the songs
 * found; an account the music service refuses is connected from the page, whose playlists then show;
 * a user signed in by e-mail gets past the tool's first prompt.
 */
@RunWith(RobolectricTestRunner.class)
public class MusicToolSearchTest {

  /**
   * Scans only the carousel's currently attached children, so it returns null unless the scroll
   * and looper idle before it have laid out the music page; the first match wins.
   */
  private static MusicToolView musicPage(RecyclerView carousel) {
    for (int i = 0; i < carousel.getChildCount(); i++) {
      if (carousel.getChildAt(i) instanceof MusicToolView) return (MusicToolView) carousel.getChildAt(i);
    }
    return null;
  }

  @Test
  public void searchListsTheSongsTheServerFinds() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // A user the server lets make music-and-talk episodes, who has connected a Spotify account and
      // has been past the tool's first prompt.
      User user = new User();
      user.setUserId("7");
      user.setMusicAndTalkFeatureStatus("isAllowedToCreate");
      // The lambda returns Unit.INSTANCE because executeTransaction takes a Kotlin function, which
      // Java must satisfy with an explicit Unit result.
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      UserPreferences.INSTANCE.setCurrentToken("spotify-7");
      UserPreferences.INSTANCE.getPrefs().edit().putBoolean("showMusicToolInitialView", false).commit();
      // The fake server answers the search path with one song, so the test later expects exactly
      // one entry in the page's songs.
      api.answers.put("/v3/music/search", "{\"resultCount\":1,\"results\":[{\"thirdPartyTrackId\":\"t1\","
          + "\"thirdPartyTrackName\":\"Bee Song\",\"thirdPartyArtistName\":\"The Hive\"}]}");

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // The launcher only fires an intent from builder; the next line replays that intent into a
      // real CreationActivity.
      CreationActivity.Companion.start(builder, 1, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      RecyclerView carousel = activity.findViewById(R.id.creationsCarousel);
      // The scroll alone does not attach the page: the looper must be idled so the carousel lays
      // out that position before musicPage looks for it, and assertNotNull confirms a
      // MusicToolView is there.
      carousel.scrollToPosition(tools.getPositionOfType(2));
      shadowOf(Looper.getMainLooper()).idle();
      MusicToolView page = musicPage(carousel);
      assertNotNull(page);

      page.getSearchBar().setText("bees");
      // Polls for up to 10 seconds of wall time. Each round advances the main looper by 100 ms of
      // fake time, then sleeps 20 ms of real time, giving work on other threads a chance to
      // finish. It stops once the results list shows the songs adapter and that adapter has songs,
      // so a search still in flight or a list still showing playlists keeps it waiting.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (page.getSearchResultsList().getAdapter() != page.getSongsAdapter() || page.getSongs().isEmpty()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }

      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/music/search"));
      // The recorded query string must carry the typed words, so a search sent for a stale or
      // empty term fails here.
      assertTrue(api.queries.get("GET /v3/music/search"), api.queries.get("GET /v3/music/search").contains("query=bees"));
      assertEquals(View.VISIBLE, page.getSearchResultsList().getVisibility());
      assertEquals(1, page.getSongs().size());
      // A cleared search takes the found songs away.
      page.getSearchBar().setText("");
      // idleUntil does not fail on timeout; the assertion below is what reports a list that is
      // still visible.
      idleUntil(() -> page.getSearchResultsList().getVisibility() != View.VISIBLE);
      assertEquals(View.GONE, page.getSearchResultsList().getVisibility());
      screen.pause().stop().destroy();
    }
  }

  @Test
  public void aRefusedAccountIsConnectedFromThePage() throws Exception {
    try (LocalApi api = new LocalApi()) {
      User user = new User();
      user.setUserId("7");
      user.setMusicAndTalkFeatureStatus("isAllowedToCreate");
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      // This stored token meets a refused playlists request just below, so the page ends up
      // offering to connect.
      UserPreferences.INSTANCE.setCurrentToken("old-7");
      UserPreferences.INSTANCE.getPrefs().edit().putBoolean("showMusicToolInitialView", false).commit();
      // A 401 on the playlists path is what puts the page into its not-connected state with the
      // connect button shown.
      api.codes.put("/v1/me/playlists", 401);
      api.answers.put("/spotify/account/auth/token", "{\"access_token\":\"new-7\"}");

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 2, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      RecyclerView carousel = activity.findViewById(R.id.creationsCarousel);
      carousel.scrollToPosition(tools.getPositionOfType(2));
      shadowOf(Looper.getMainLooper()).idle();
      MusicToolView page = musicPage(carousel);
      View connect = page.findViewById(R.id.musicToolConnectSpotifyButton);
      idleUntil(() -> connect.getVisibility() == View.VISIBLE);
      assertEquals(View.VISIBLE, connect.getVisibility());

      // Before connecting, the refusal is lifted and a one-playlist answer is set, so the reload
      // after connecting succeeds and fills the page's playlists.
      api.codes.remove("/v1/me/playlists");
      api.answers.put("/v1/me/playlists", "{\"items\":[{\"id\":\"p1\",\"name\":\"Mix\",\"tracks\":{\"total\":1}}]}");
      connect.performClick();
      // Clicking connect starts an activity for result; the test answers that request itself with
      // RESULT_OK and a callback URI whose code parameter is abc.
      ShadowActivity.IntentForResult asked = shadowOf(activity).getNextStartedActivityForResult();
      shadowOf(activity).receiveResult(asked.intent, Activity.RESULT_OK,
          new Intent().setData(Uri.parse("app://callback?code=abc")));
      idleUntil(() -> !page.getPlaylists().isEmpty());
      // The page must pass the returned code on: the recorded body of the token POST has to
      // contain abc.
      assertTrue(api.calls.toString(), api.bodies.get("POST /spotify/account/auth/token").contains("abc"));
      assertEquals("Bearer token-7", api.authorizations.get("GET /v1/me/playlists"));
      assertEquals("Mix", page.getPlaylists().get(0).getName());
      screen.pause().stop().destroy();
    }
  }

  /**
   * A user signed in by e-mail, with no music account connected, first gets the tool's prompt: learn
   * more asks for the tutorial's address; get started goes on to the page, which asks, with the
   * session's token, whether an account is connected and offers to connect one.
   */
  @Test
  public void anEmailUserGetsPastThePromptToTheConnectButton() throws Exception {
    try (LocalApi api = new LocalApi()) {
      User user = new User();
      user.setUserId("7");
      user.setMusicAndTalkFeatureStatus("isAllowedToCreate");
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      // Unlike the other tests, no token and no initial-view preference are set here, so the page
      // opens on its first prompt with the search view hidden.
      api.codes.put("/v1/me/playlists", 401);
      api.answers.put("/v3/assets", "{\"assets\":[{\"url\":\"https://v.example/learn.mp4\"}]}");
      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 2, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) screen.get().getSupportFragmentManager().findFragmentById(android.R.id.content);
      RecyclerView carousel = screen.get().findViewById(R.id.creationsCarousel);
      carousel.scrollToPosition(tools.getPositionOfType(2));
      shadowOf(Looper.getMainLooper()).idle();
      MusicToolView page = musicPage(carousel);
      assertEquals(View.GONE, page.getBinding().musicToolSearchView.getRoot().getVisibility());

      page.findViewById(R.id.musicToolInitialViewLearnMoreButton).performClick();
      // Learn more only triggers the assets request; the test waits for that call to be recorded,
      // then checks its query string.
      idleUntil(() -> api.calls.contains("GET /v3/assets"));
      assertTrue(api.queries.get("GET /v3/assets"), api.queries.get("GET /v3/assets").contains("userId=token-7"));
      page.findViewById(R.id.musicToolInitialViewGetStartedButton).performClick();
      View connect = page.findViewById(R.id.musicToolConnectSpotifyButton);
      idleUntil(() -> connect.getVisibility() == View.VISIBLE);
      assertEquals(View.VISIBLE, connect.getVisibility());
      // After get started, the prompt's button is gone from the page's hierarchy, so findViewById
      // returns null.
      assertEquals(null, page.findViewById(R.id.musicToolInitialViewGetStartedButton));
      assertEquals("Bearer token-7", api.authorizations.get("GET /v1/me/playlists"));
      screen.pause().stop().destroy();
    }
  }

  /**
   * Polls the same way as the search loop above, up to 10 seconds of wall time with 100 ms looper
   * steps and 20 ms sleeps. It checks the condition before each round and returns quietly on
   * timeout, leaving the callers' assertions to fail.
   */
  private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
  }

  @Test
  public void aSearchWithNoSongsShowsTheEmptyViewAndAFailedOneOffersARetry() throws Exception {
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
      // An empty result list, with resultCount 0, should switch the page to its empty view instead
      // of the results list.
      api.answers.put("/v3/music/search", "{\"resultCount\":0,\"results\":[]}");

      AppCompatActivity builder = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      CreationActivity.Companion.start(builder, 1, null, false, null);
      ActivityController<CreationActivity> screen =
          Robolectric.buildActivity(CreationActivity.class, shadowOf(builder).getNextStartedActivity()).setup();
      CreationActivity activity = screen.get();
      shadowOf(Looper.getMainLooper()).idle();
      CreationToolsFragment tools =
          (CreationToolsFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
      RecyclerView carousel = activity.findViewById(R.id.creationsCarousel);
      carousel.scrollToPosition(tools.getPositionOfType(2));
      shadowOf(Looper.getMainLooper()).idle();
      MusicToolView page = musicPage(carousel);
      assertNotNull(page);

      page.getSearchBar().setText("nothing");
      idleUntil(() -> page.getSearchEmptyView().getVisibility() == View.VISIBLE);
      assertEquals(View.VISIBLE, page.getSearchEmptyView().getVisibility());
      assertEquals(View.GONE, page.getSearchResultsList().getVisibility());

      // The server's answer can't be read: the connection error offers a retry, which asks again
      // for the same words.
      api.answers.put("/v3/music/search", "not json");
      // Changing the words to bees starts a new search against the unparsable body, which must
      // replace the empty view with the error view.
      page.getSearchBar().setText("bees");
      idleUntil(() -> page.getSearchErrorView().getVisibility() == View.VISIBLE);
      assertEquals(View.VISIBLE, page.getSearchErrorView().getVisibility());
      assertEquals(View.GONE, page.getSearchEmptyView().getVisibility());
      api.answers.put("/v3/music/search", "{\"resultCount\":1,\"results\":[{\"thirdPartyTrackId\":\"t1\","
          + "\"thirdPartyTrackName\":\"Bee Song\",\"thirdPartyArtistName\":\"The Hive\"}]}");
      // Dropping the recorded query first means the check below sees only a query the retry sent,
      // not the one from the failed search, which also asked for bees.
      api.queries.remove("GET /v3/music/search");
      // The retry button is looked up inside the error view itself, the view the failed search
      // made visible.
      page.getSearchErrorView().findViewById(R.id.musicToolEmptyRetryButton).performClick();
      idleUntil(() -> page.getSongs().size() == 1);
      assertEquals(1, page.getSongs().size());
      assertTrue(api.queries.get("GET /v3/music/search"), api.queries.get("GET /v3/music/search").contains("query=bees"));
      assertEquals(View.GONE, page.getSearchErrorView().getVisibility());
      assertEquals(View.VISIBLE, page.getSearchResultsList().getVisibility());
      screen.pause().stop().destroy();
    }
  }
}
