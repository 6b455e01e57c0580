/*
 * Drives the discover screen inside the real MainActivity against LocalApi, which serves canned
 * bodies by path and records each request as "METHOD path". Each test pushes a fresh
 * DiscoveryFragment onto the Tools tab's NavigationFragment. It then polls the main looper for up
 * to ten seconds until the awaited view or request appears, and asserts on what was drawn and what
 * was asked. The shared player singleton is reset around the test that plays audio, and each test
 * tears the activity down at its end.
 */
package anchor.view.home.discover;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import anchor.MainActivity;
import anchor.view.LocalApi;
import anchor.view.NavigationFragment;
import anchor.widget.NetworkRetryView;
import android.view.View;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.RecyclerView;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/**
 * The discover screen asks the server for the feed and lists each category's header and rows (not
 * the favorites category); a header's "see all" opens that category on the tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryFragmentTest {
  @Test
  public void showsTheFeedItLoads() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The favorites category has a row of its own, so a count of 3 below shows the favorites
      // category was left out rather than empty.
      api.answers.put("/v3/discovery", "{\"categories\":[{\"name\":\"Favorites\",\"isFavoritesCategory\":true,"
          + "\"style\":\"verticalList\",\"content\":[{\"id\":8,\"type\":\"user\",\"primaryText\":\"A favorite\"}]},"
          + "{\"name\":\"Top shows\",\"doShowHeader\":true,\"limit\":2,"
          + "\"style\":\"verticalList\",\"content\":[{\"id\":3,\"type\":\"episodeDetails\",\"primaryText\":\"First episode\"},"
          + "{\"id\":4,\"type\":\"user\",\"primaryText\":\"A host\"}]}]}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      // Later taps are checked through this tab's fragment stack, so the fragment goes onto it
      // rather than being attached on its own.
      NavigationFragment tab = (NavigationFragment) screen.get().getTabFragment(MainActivity.Tab.TOOLS);
      DiscoveryFragment discover = new DiscoveryFragment();
      tab.push(discover);
      ShadowLooper.idleMainLooper();
      RecyclerView list = discover.requireView().findViewById(R.id.discoverRecyclerView);
      // The feed arrives off the main thread, so each pass runs pending main-thread work and
      // sleeps 20 ms. The loop stops once the adapter has rows or ten seconds pass, and the
      // assertions then report what was missing.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/discovery"));
      // The header, then one row per item.
      assertEquals(3, list.getAdapter().getItemCount());
      // A RecyclerView creates child views only when it is laid out, and getChildAt reads from
      // those children.
      list.measure(1080, 1920);
      list.layout(0, 0, 1080, 1920);
      TextView header = list.getChildAt(0).findViewById(R.id.title);
      assertEquals("Top shows", header.getText().toString());

      // See all replaces the feed on the tab with the category's own list. That list holds both
      // items, as the feed's category had them.
      list.getChildAt(0).findViewById(R.id.seeAllButton).performClick();
      ShadowLooper.idleMainLooper();
      View grouping = tab.getCurrentFragment().requireView();
      RecyclerView items = grouping.findViewById(R.id.recyclerView);
      assertEquals(2, items.getAdapter().getItemCount());
      items.measure(1080, 1920);
      items.layout(0, 0, 1080, 1920);
      assertEquals("First episode", ((TextView) items.getChildAt(0).findViewById(R.id.primaryText)).getText().toString());
      screen.pause().stop().destroy();
    }
  }

  /** A query replaces the feed with the search pages; the podcasts page lists what the server finds, and a result opens. */
  @Test
  public void searchShowsWhatTheServerFinds() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // Only the podcasts list has a result, so the first page is the one that should fill.
      api.answers.put("/v3/search", "{\"podcastResults\":[{\"primaryId\":12,\"primaryText\":\"Talk of the town\",\"type\":\"podcast\"}],"
          + "\"userResults\":[],\"episodeResults\":[],\"users\":[]}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      NavigationFragment tab = (NavigationFragment) screen.get().getTabFragment(MainActivity.Tab.TOOLS);
      DiscoveryFragment discover = new DiscoveryFragment();
      tab.push(discover);
      ShadowLooper.idleMainLooper();
      View root = discover.requireView();
      ((SearchView) root.findViewById(R.id.toolbarSearchInput)).setQuery("talk", true);
      ViewPager pages = root.findViewById(R.id.search_view_pager);
      ListView podcasts = null;
      // The pager makes its pages only when it is laid out. So each pass measures and lays it out
      // again before looking for the first page's results list, which may not exist yet.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (podcasts == null || podcasts.getAdapter().getCount() == 0); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
        pages.measure(1080, 1920);
        pages.layout(0, 0, 1080, 1920);
        podcasts = pages.getChildCount() == 0 ? null : (ListView) pages.getChildAt(0).findViewById(R.id.searchResultsListView);
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/search"));
      assertEquals(View.VISIBLE, root.findViewById(R.id.search_view).getVisibility());
      assertEquals(View.GONE, root.findViewById(R.id.swipe_refresh_view).getVisibility());
      assertEquals(1, podcasts.getAdapter().getCount());
      // The podcast found is tapped: its host's profile opens on the same tab and loads.
      podcasts.getAdapter().getView(0, null, podcasts).performClick();
      ShadowLooper.idleMainLooper();
      // The fragment pushed last is at the end of the tab's child fragment list.
      androidx.fragment.app.Fragment top = tab.getChildFragmentManager().getFragments()
          .get(tab.getChildFragmentManager().getFragments().size() - 1);
      assertTrue(String.valueOf(top), top instanceof anchor.view.otherprofile.UserProfileFragment);
      // The profile is opened with the result's primaryId, 12, and the wait below checks that it
      // asks the server for that user.
      assertEquals(12, top.requireArguments().getInt("USER_ID"));
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("GET /v3/users/12"); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/users/12"));
      screen.pause().stop().destroy();
    }
  }

  /**
   * A category of circles: an episode's circle carries a play button, a show's doesn't; the
   * episode's button plays that episode.
   */
  @Test
  public void aCircleEpisodesPlayButtonPlaysIt() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/discovery", "{\"categories\":[{\"name\":\"Circles\",\"style\":\"horizontalCircles\","
          + "\"content\":[{\"id\":3,\"type\":\"episode\",\"primaryText\":\"An episode\"},"
          + "{\"id\":4,\"type\":\"user\",\"primaryText\":\"A host\"}]}]}");
      api.answers.put("/v3/episodes/3", "{\"episodes\":[{\"episodeId\":3,\"episodeAudios\":[]}]}");
      // The player is a process-wide singleton, so an episode left from an earlier test would end
      // the wait below at once.
      anchor.service.AudioStationPlayer.INSTANCE.stopPlayback();
      anchor.service.AudioStationPlayer.INSTANCE.setCurrentEpisode(null);
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      NavigationFragment tab = (NavigationFragment) screen.get().getTabFragment(MainActivity.Tab.TOOLS);
      DiscoveryFragment discover = new DiscoveryFragment();
      tab.push(discover);
      ShadowLooper.idleMainLooper();
      RecyclerView list = discover.requireView().findViewById(R.id.discoverRecyclerView);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      list.measure(1080, 1920);
      list.layout(0, 0, 1080, 1920);
      // This category sets no header flag, so the list's first child is the nested circles
      // RecyclerView itself. It needs its own layout before its rows exist.
      RecyclerView circles = (RecyclerView) list.getChildAt(0);
      circles.measure(1080, 1920);
      circles.layout(0, 0, 1080, 1920);
      assertEquals(2, circles.getAdapter().getItemCount());
      View episode = circles.findViewHolderForAdapterPosition(0).itemView;
      assertEquals("An episode", ((TextView) episode.findViewById(R.id.title)).getText().toString());
      assertEquals(View.VISIBLE, episode.findViewById(R.id.playButton).getVisibility());
      episode.findViewById(R.id.playButton).performClick();
      // Play fetches the episode, and the current episode is set only after that. So the loop
      // waits on the player, not on the request.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && anchor.service.AudioStationPlayer.INSTANCE.getCurrentEpisode() == null; Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/episodes/3"));
      assertEquals(Integer.valueOf(3), anchor.service.AudioStationPlayer.INSTANCE.getCurrentEpisode().getEpisodeId());
      // The show's circle is the next one; scrolled to, it is laid out.
      circles.scrollToPosition(1);
      circles.measure(1080, 1920);
      circles.layout(0, 0, 1080, 1920);
      assertEquals(View.GONE, circles.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.playButton).getVisibility());
      // Playback is stopped so the singleton does not carry this episode into later tests.
      anchor.service.AudioStationPlayer.INSTANCE.stopPlayback();
      screen.pause().stop().destroy();
    }
  }

  /** A feed the app cannot read shows the trouble-connecting view, whose retry asks again. */
  @Test
  public void anUnreadableFeedOffersARetry() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The body is not JSON, so the feed cannot be parsed and the screen falls back to its retry
      // view.
      api.answers.put("/v3/discovery", "not a feed");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      NavigationFragment tab = (NavigationFragment) screen.get().getTabFragment(MainActivity.Tab.TOOLS);
      DiscoveryFragment discover = new DiscoveryFragment();
      tab.push(discover);
      ShadowLooper.idleMainLooper();
      NetworkRetryView retry = discover.requireView().findViewById(R.id.discoverNetworkRetryView);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && retry.getTroubleConnectingContainer().getVisibility() != View.VISIBLE; Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      assertEquals(View.VISIBLE, retry.getVisibility());
      assertEquals(View.VISIBLE, retry.getTroubleConnectingContainer().getVisibility());
      retry.getRetryButton().performClick();
      // This waits for a second discovery request; the first was made when the screen opened.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && api.calls.stream().filter(c -> c.equals("GET /v3/discovery")).count() < 2; Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      // Exactly two requests: the one made on opening and the one from retry, with no extra
      // reload.
      assertEquals(api.calls.toString(), 2, api.calls.stream().filter(c -> c.equals("GET /v3/discovery")).count());
      screen.pause().stop().destroy();
    }
  }

  /** A grouping in the feed opens on the same tab and asks the server for its items. */
  @Test
  public void aGroupingOpensOnTheTab() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // A grouping item's id, 9, is the one the opened screen's request below must carry.
      api.answers.put("/v3/discovery", "{\"categories\":[{\"name\":\"Collections\",\"style\":\"verticalList\","
          + "\"content\":[{\"id\":9,\"type\":\"grouping\",\"primaryText\":\"Weekly picks\"}]}]}");
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      NavigationFragment tab = (NavigationFragment) screen.get().getTabFragment(MainActivity.Tab.TOOLS);
      DiscoveryFragment discover = new DiscoveryFragment();
      tab.push(discover);
      ShadowLooper.idleMainLooper();
      RecyclerView list = discover.requireView().findViewById(R.id.discoverRecyclerView);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (list.getAdapter() == null || list.getAdapter().getItemCount() == 0); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      list.measure(1080, 1920);
      list.layout(0, 0, 1080, 1920);
      // Without a header flag, the first child is the grouping's own row, and tapping it opens the
      // grouping.
      list.getChildAt(0).performClick();
      // The grouping screen asks for its items after it opens, so the check on the current
      // fragment waits until that request is seen.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.calls.contains("GET /v3/grouping/9"); Thread.sleep(20)) {
        ShadowLooper.idleMainLooper();
      }
      assertTrue(tab.getCurrentFragment() instanceof anchor.view.discovergrouping.DiscoverGroupingFragment);
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/grouping/9"));
      screen.pause().stop().destroy();
    }
  }
}
