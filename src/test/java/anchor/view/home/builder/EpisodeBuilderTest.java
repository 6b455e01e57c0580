package anchor.view.home.builder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.MainActivity;
import anchor.SplitAudioActivity;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.persistence.UserStore;
import anchor.util.EpisodeManager;
import anchor.view.LocalApi;
import anchor.view.addsound.selectepisode.SelectEpisodeDialog;
import anchor.view.dialogs.EditTextDialog;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeAudioDialog;
import anchor.view.episodes.EpisodeDetailsFragment;
import anchor.view.episodes.details.pages.EpisodeDetailsDetailsPage;
import anchor.view.publishing.PublishEpisodeActivity;
import anchor.view.sponsorships.AdCuePointsActivity;
import anchor.view.sponsorships.RemoveAdCuePointsDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import com.woxthebox.draglistview.DragListView;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The Tools tab's episode builder: it loads the show's episodes, shows the chosen draft with its
 * segments, and saving a new segment order sends it and loads the episodes again; a drawn segment
 * row's menu renames, marks and deletes the segment; the publish screen's result drops the selection.
 * A draft with ad cue points offers to edit its ads, also when picked after Your podcast loaded the
 * episodes; its preview row opens its details, which keep its "Ad insertion" row once fetched again.
 * Deleting a published episode's last segment turns it back to a draft, unless that would empty the
 * show's feed.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeBuilderTest {
  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(20);
    }
  }

  private static long count(LocalApi api, String call) {
    return api.calls.stream().filter(call::equals).count();
  }

  /** The tab host's loads of the episodes are over once their count holds still; returns it. */
  private static long episodeLoadsHeldStill(LocalApi api) throws InterruptedException {
    String load = "GET /v3/stations/11/episodes";
    long loads;
    do {
      loads = count(api, load);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      Thread.sleep(500);
      shadowOf(Looper.getMainLooper()).idle();
    } while (count(api, load) != loads);
    return loads;
  }

  private static <T> T shown(FragmentManager manager, Class<T> type) {
    for (Fragment fragment : manager.getFragments()) {
      if (type.isInstance(fragment)) return type.cast(fragment);
      T inner = shown(fragment.getChildFragmentManager(), type);
      if (inner != null) return inner;
    }
    return null;
  }

  /** The signed-in user (7) stored with the show (11) whose episodes the builder loads. */
  private static void storeHostWithShow() {
    Station station = new Station();
    station.setStationId(11);
    User user = new User();
    user.setUserId("7");
    user.setStations(new RealmList<>(station));
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      return kotlin.Unit.INSTANCE;
    });
  }

  /**
   * The tab host on the builder, whose title's episode picker (the new-episode row, the section
   * title, then the station's episodes, as served in episodes) selects the station's one draft.
   */
  private static ActivityController<MainActivity> openDraft(LocalApi api, String episodes) throws InterruptedException {
    return openDraft(api, episodes, false);
  }

  /**
   * As above; with yourPodcastFirst, Your podcast opens first and loads and stores the episodes
   * (the server's copy of the draft now has a description), then the Tools tab again.
   */
  private static ActivityController<MainActivity> openDraft(LocalApi api, String episodes, boolean yourPodcastFirst)
      throws InterruptedException {
    storeHostWithShow();
    String answer = "{\"keyName\":\"11\",\"episodes\":[{\"episodeId\":3,\"title\":\"Pilot\","
        + "\"isPublished\":false,\"userId\":7,\"creationEpochTime\":1767096000,\"secondsSinceCreation\":30000000," + episodes
        + ",\"users\":[{\"userId\":\"7\",\"name\":\"Host\",\"stations\":[{\"stationId\":\"11\"}]}]}";
    api.answers.put("/v3/stations/11/episodes", answer);
    ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    MainActivity activity = screen.get();
    idleUntil(() -> EpisodeManager.INSTANCE.getEpisodes().size() == 1);
    if (yourPodcastFirst) {
      // A load still under way would store the old answer over the new one.
      episodeLoadsHeldStill(api);
      api.answers.put("/v3/stations/11/episodes", answer.replace("\"title\":\"Pilot\",", "\"title\":\"Pilot\",\"description\":\"First\","));
      activity.selectTab(MainActivity.Tab.PROFILE);
      idleUntil(() -> "First".equals(EpisodeManager.INSTANCE.getEpisodes().get(0).getDescription()));
      assertEquals("First", EpisodeManager.INSTANCE.getEpisodes().get(0).getDescription());
      activity.selectTab(MainActivity.Tab.TOOLS);
      shadowOf(Looper.getMainLooper()).idle();
    }
    activity.findViewById(R.id.current_episode_title).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    RecyclerView picker = shown(activity.getSupportFragmentManager(), SelectEpisodeDialog.class)
        .requireView().findViewById(R.id.selectEpisodeRecyclerView);
    idleUntil(() -> picker.findViewHolderForAdapterPosition(2) != null);
    // A draft older than a week shows its creation date (30 December 2025, in its calendar year).
    TextView created = picker.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.selectEpisodeCellSubtitle);
    assertTrue(created.getText().toString(), created.getText().toString().startsWith("Dec 30, 2025"));
    picker.findViewHolderForAdapterPosition(2).itemView.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals("Pilot", ((TextView) activity.findViewById(R.id.current_episode_title)).getText().toString());
    return screen;
  }

  @Test
  public void savingTheSegmentOrderSendsItAndReloadsTheEpisodes() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<MainActivity> screen = openDraft(api, "\"episodeAudios\":[{\"audioId\":5},{\"audioId\":6}]}],"
          + "\"audios\":[{\"audioId\":5,\"caption\":\"Intro\"},{\"audioId\":6,\"caption\":\"Interview\"}]");
      MainActivity activity = screen.get();
      String load = "GET /v3/stations/11/episodes";
      String reorder = "POST /v3/episodes/3/reorder";

      long before = episodeLoadsHeldStill(api);
      activity.findViewById(R.id.rearrange_save).performClick();
      idleUntil(() -> count(api, load) > before);
      shadowOf(Looper.getMainLooper()).idle();

      assertTrue(api.bodies.toString(), api.bodies.getOrDefault(reorder, "").contains("\"audioIdsInOrder\":\"5,6\""));
      // The reloaded list (its episode, audios and user stored again) replaces the stored one.
      assertEquals(api.calls.toString(), before + 1, count(api, load));
      assertEquals(1, EpisodeManager.INSTANCE.getEpisodes().size());
      assertEquals("Pilot", ((TextView) activity.findViewById(R.id.current_episode_title)).getText().toString());

      // The first segment's drawn row: its menu (header, background music, edit, rename, delete,
      // mark as ad) goes to OverflowOptionHandler. Marking as an ad opens the marking dialog, which
      // marks the audio and loads the episodes again; rename sends the typed caption; delete sends
      // the episode's segments again (the order without it) and loads the episodes again.
      RecyclerView rows = ((DragListView) activity.findViewById(R.id.episode_content)).getRecyclerView();
      EpisodeBuilderAdapter.AudioSegmentViewHolder row =
          (EpisodeBuilderAdapter.AudioSegmentViewHolder) rows.findViewHolderForAdapterPosition(1);
      assertEquals("Intro", row.getTitle().getText().toString());
      row.getMenuButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      RecyclerView options = shown(activity.getSupportFragmentManager(), EpisodeAudioDialog.class)
          .requireView().findViewById(R.id.bottomSheetRecyclerView);
      // Rename asks for the new caption and sends it.
      options.findViewHolderForAdapterPosition(3).itemView.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      EditTextDialog rename = shown(activity.getSupportFragmentManager(), EditTextDialog.class);
      rename.getInput().setText("Opening");
      rename.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      idleUntil(() -> api.calls.contains("POST /v3/audios/5"));
      assertTrue(api.bodies.toString(), api.bodies.getOrDefault("POST /v3/audios/5", "").contains("Opening"));
      // Edit opens the split screen on the segment's audio.
      options.findViewHolderForAdapterPosition(2).itemView.performClick();
      assertEquals(SplitAudioActivity.class.getName(),
          shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
      long marked = count(api, load);
      options.findViewHolderForAdapterPosition(5).itemView.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      MarkAudioAsExternalAdDialog marking = shown(activity.getSupportFragmentManager(), MarkAudioAsExternalAdDialog.class);
      assertEquals(Integer.valueOf(5), marking.getAudio().getAudioId());
      assertTrue(marking.isMarkingAsAd());
      // The marking dialog closes once the episodes are loaded again; the list then redraws.
      idleUntil(() -> !marking.isAdded());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      assertTrue(api.calls.toString(), count(api, load) > marked);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/audios/5/markAudioAsExternalAd"));
      // Delete, from the menu closed and opened again on the reloaded episode's row.
      shown(activity.getSupportFragmentManager(), EpisodeAudioDialog.class).dismiss();
      shadowOf(Looper.getMainLooper()).idle();
      ((EpisodeBuilderAdapter.AudioSegmentViewHolder) rows.findViewHolderForAdapterPosition(1)).getMenuButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity.getSupportFragmentManager(), EpisodeAudioDialog.class).requireView()
          .<RecyclerView>findViewById(R.id.bottomSheetRecyclerView).findViewHolderForAdapterPosition(4).itemView.performClick();
      long reloaded = count(api, load);
      idleUntil(() -> count(api, load) > reloaded);
      assertEquals(api.calls.toString(), 2, count(api, reorder));
      assertTrue(api.bodies.toString(), api.bodies.get(reorder).contains("\"audioIdsInOrder\":\"6\""));

      // Publish opens the publish screen for a result; left unpublished, the draft stays. The
      // published result (1) drops the selection, so the builder shows at once (before any later
      // load) a new episode and the share card of the newest one.
      activity.findViewById(R.id.publish_episode_button).performClick();
      Intent publish = shadowOf(activity).getNextStartedActivityForResult().intent;
      assertEquals(PublishEpisodeActivity.class.getName(), publish.getComponent().getClassName());
      shadowOf(activity).receiveResult(publish, android.app.Activity.RESULT_CANCELED, null);
      assertEquals("Pilot", ((TextView) activity.findViewById(R.id.current_episode_title)).getText().toString());
      activity.findViewById(R.id.publish_episode_button).performClick();
      publish = shadowOf(activity).getNextStartedActivityForResult().intent;
      shadowOf(activity).receiveResult(publish, 1, null);
      assertEquals(activity.getString(R.string.new_episode),
          ((TextView) activity.findViewById(R.id.current_episode_title)).getText().toString());
      assertEquals(View.VISIBLE, activity.findViewById(R.id.episode_share_card).getVisibility());
      screen.pause().stop().destroy();
    }
  }

  /**
   * With no draft picked, the builder's card shows the show's latest published episode, here its
   * first; its share button shares that episode's link, worded as the host's first episode.
   */
  @Test
  public void theLatestPublishedEpisodesCardSharesIt() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/stations/11/episodes", "{\"episodes\":[{\"episodeId\":3,\"title\":\"Pilot\","
          + "\"isPublished\":true,\"userId\":7,\"shareUrl\":\"https://pod.example/e/3\",\"episodeAudios\":[]}]}");
      storeHostWithShow();
      ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
      MainActivity activity = screen.get();
      View card = activity.findViewById(R.id.episode_share_card);
      idleUntil(() -> card.getVisibility() == View.VISIBLE && EpisodeManager.INSTANCE.getEpisodes().size() == 1);
      View share = card.findViewById(R.id.shareButtonParent);
      assertEquals(View.VISIBLE, share.getVisibility());
      assertEquals(activity.getString(R.string.first_episode_is_live),
          ((TextView) card.findViewById(R.id.aboveCardTitle)).getText().toString());
      while (shadowOf(activity).getNextStartedActivity() != null) { }
      share.performClick();
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
      assertEquals("I just published the first episode of my new podcast! Listen on Podwave https://pod.example/e/3",
          chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));
      screen.pause().stop().destroy();
    }
  }

  /**
   * An ad segment of the draft stands as its ad slot, which says where it plays; its menu removes
   * it from the episode.
   */
  @Test
  public void anAdSlotShowsItsPlacementAndIsRemoved() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<MainActivity> screen = openDraft(api, "\"episodeAudios\":[{\"audioId\":5},"
          + "{\"audioId\":9,\"type\":\"ad\",\"adPlacement\":\"postRoll\"}]}],"
          + "\"audios\":[{\"audioId\":5,\"caption\":\"Intro\"},{\"audioId\":9}]");
      MainActivity activity = screen.get();
      RecyclerView rows = ((DragListView) activity.findViewById(R.id.episode_content)).getRecyclerView();
      EpisodeBuilderAdapter.SponsoredSegmentViewHolder slot =
          (EpisodeBuilderAdapter.SponsoredSegmentViewHolder) rows.findViewHolderForAdapterPosition(2);
      assertEquals(activity.getString(R.string.post_roll_list_item_message),
          slot.getAdSlotView().getBinding().adStateDescription.getText().toString());
      slot.getAdSlotView().getBinding().adSlotButton.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      long loads = count(api, "GET /v3/stations/11/episodes");
      shown(activity.getSupportFragmentManager(), EpisodeAudioDialog.class).getOnOptionClick()
          .invoke(EpisodeAudioDialog.Option.DELETE);
      idleUntil(() -> count(api, "GET /v3/stations/11/episodes") > loads);
      assertTrue(api.bodies.toString(), api.bodies.getOrDefault("POST /v3/episodes/3/reorder", "")
          .contains("\"audioIdsInOrder\":\"5\""));
      screen.pause().stop().destroy();
    }
  }

  /**
   * With the ad cue point flag on, a draft with saved cue points on one audio of the user's ends
   * in the "Edit ads" row (the cue points' ad count), which opens the cue point screen.
   */
  @Test
  public void aDraftWithCuePointsOffersToEditTheAds() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<MainActivity> screen = openDraft(api, "\"episodeAudios\":[{\"audioId\":5}],"
          + "\"adCuePoints\":[{\"adCount\":2,\"startTime\":1000}]}],"
          + "\"audios\":[{\"audioId\":5,\"type\":\"default\",\"userId\":7}]");
      MainActivity activity = screen.get();
      RecyclerView rows = ((DragListView) activity.findViewById(R.id.episode_content)).getRecyclerView();
      EpisodeBuilderAdapter.EditAdCuePointsViewHolder row =
          (EpisodeBuilderAdapter.EditAdCuePointsViewHolder) rows.findViewHolderForAdapterPosition(2);
      assertEquals(activity.getString(R.string.ad_insertion_edit_ads_button, 2), row.getText().getText().toString());
      // The button holds its word, so a finger can reach it.
      assertTrue(row.getButton().getHeight() >= row.getText().getHeight() && row.getText().getHeight() > 0);
      row.getButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(AdCuePointsActivity.class.getName(),
          shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

      // Deleting a segment first asks to drop the cue points; continuing sends the episode none
      // and loads the episodes again, and the segment stays.
      ((EpisodeBuilderAdapter.AudioSegmentViewHolder) rows.findViewHolderForAdapterPosition(1)).getMenuButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity.getSupportFragmentManager(), EpisodeAudioDialog.class).requireView()
          .<RecyclerView>findViewById(R.id.bottomSheetRecyclerView).findViewHolderForAdapterPosition(4).itemView.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      RemoveAdCuePointsDialog remove = shown(activity.getSupportFragmentManager(), RemoveAdCuePointsDialog.class);
      long loads = count(api, "GET /v3/stations/11/episodes");
      remove.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      idleUntil(() -> count(api, "GET /v3/stations/11/episodes") > loads);
      assertTrue(api.bodies.toString(), api.bodies.getOrDefault("PUT /v3/episodes/3/ad-cue-points", "")
          .contains("\"episodeStreamingAdCuePoints\":[]"));
      assertEquals(0, count(api, "POST /v3/episodes/3/reorder"));

      // The preview row's details button opens the draft's details on the Tools tab. They fetch
      // the draft again (now with a description) and store it; its "Ad insertion" row stays.
      api.answers.put("/v3/episodes/3", "{\"episodes\":[{\"episodeId\":3,\"title\":\"Pilot\",\"description\":\"First\","
          + "\"isPublished\":false,\"userId\":7,\"episodeAudios\":[{\"audioId\":5}],\"adCuePoints\":[{\"adCount\":2,\"startTime\":1000}]}],"
          + "\"audios\":[{\"audioId\":5,\"type\":\"default\",\"userId\":7}]}");
      ((EpisodeBuilderAdapter.PreviewControlsViewHolder) rows.findViewHolderForAdapterPosition(0)).getDetailsButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      EpisodeDetailsFragment details = shown(activity.getTabFragment(MainActivity.Tab.TOOLS).getChildFragmentManager(),
          EpisodeDetailsFragment.class);
      assertEquals(3, details.getEpisodeId());
      idleUntil(() -> "First".equals(UserStore.instance.getEpisode(3).getDescription()));
      assertEquals("First", UserStore.instance.getEpisode(3).getDescription());
      shadowOf(Looper.getMainLooper()).idle();
      EpisodeDetailsDetailsPage.Adapter page = (EpisodeDetailsDetailsPage.Adapter) details.requireView()
          .<RecyclerView>findViewById(R.id.episodeDetailsDetailsRecyclerView).getAdapter();
      assertTrue(page.getItems().stream().anyMatch(item -> item instanceof EpisodeDetailsDetailsPage.Adapter.AdCuePointsItem));
      screen.pause().stop().destroy();
    }
  }

  /**
   * Picked after Your podcast has loaded and stored the show's episodes, the draft keeps its
   * segment's audio: the row shows its caption and the "Edit ads" row stays.
   */
  @Test
  public void aDraftPickedAfterYourPodcastKeepsItsAudio() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<MainActivity> screen = openDraft(api, "\"episodeAudios\":[{\"audioId\":5}],"
          + "\"adCuePoints\":[{\"adCount\":2,\"startTime\":1000}]}],"
          + "\"audios\":[{\"audioId\":5,\"caption\":\"Intro\",\"type\":\"default\",\"userId\":7}]", true);
      RecyclerView rows = ((DragListView) screen.get().findViewById(R.id.episode_content)).getRecyclerView();
      assertEquals("Intro", ((EpisodeBuilderAdapter.AudioSegmentViewHolder) rows.findViewHolderForAdapterPosition(1))
          .getTitle().getText().toString());
      assertTrue(rows.findViewHolderForAdapterPosition(2) instanceof EpisodeBuilderAdapter.EditAdCuePointsViewHolder);
      // The selection outlives the screen (one for the process): later tests start with none.
      EpisodeManager.INSTANCE.clearSelection(false);
      screen.pause().stop().destroy();
    }
  }

  /**
   * Deleting the only segment of a published episode: when it is the only published episode of a
   * show distributed through the app this is refused with why; otherwise the episode goes back to
   * a draft and the segment is deleted.
   */
  @Test
  public void deletingThePublishedEpisodesLastSegment() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<MainActivity> screen = openDraft(api, "\"isPublished\":true,\"episodeAudios\":[{\"audioId\":5}]}],"
          + "\"audios\":[{\"audioId\":5,\"caption\":\"Intro\"}]");
      MainActivity activity = screen.get();
      for (boolean distributed : new boolean[] {true, false}) {
        RealmManager.INSTANCE.executeTransaction(realm -> {
          realm.where(User.class).findFirst().getStations().get(0).setDistributedThroughAnchor(distributed);
          return kotlin.Unit.INSTANCE;
        });
        RecyclerView rows = ((DragListView) activity.findViewById(R.id.episode_content)).getRecyclerView();
        ((EpisodeBuilderAdapter.AudioSegmentViewHolder) rows.findViewHolderForAdapterPosition(1)).getMenuButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shown(activity.getSupportFragmentManager(), EpisodeAudioDialog.class).requireView()
            .<RecyclerView>findViewById(R.id.bottomSheetRecyclerView).findViewHolderForAdapterPosition(4).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        if (distributed) {
          AlertDialogFragment refused = shown(activity.getSupportFragmentManager(), AlertDialogFragment.class);
          assertEquals(activity.getString(R.string.s_unable_to_update_episode), refused.getViewHolder().getTitle().getText().toString());
          refused.dismiss();
          shown(activity.getSupportFragmentManager(), EpisodeAudioDialog.class).dismiss();
          shadowOf(Looper.getMainLooper()).idle();
        } else {
          idleUntil(() -> api.calls.contains("POST /v3/episodes/3/update") && api.calls.contains("POST /v3/episodes/3/reorder"));
          assertTrue(api.bodies.toString(), api.bodies.get("POST /v3/episodes/3/update").contains("\"isPublished\":false"));
        }
        assertEquals(api.calls.toString(), !distributed, api.calls.contains("POST /v3/episodes/3/reorder"));
      }
      screen.pause().stop().destroy();
    }
  }
}
