/*
 * Robolectric tests check the profile's distribution status screen for each status a show can
 * have. Each case first stores signed-in user 7 with show 11 in Realm through store, then opens
 * DistributionStatusActivity, whose list reads that stored user. Answers and recorded calls come
 * from LocalApi. find searches the view tree for a visible TextView that matches, so each cell is
 * reached by the text it shows.
 */
package anchor.view.myprofile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.ExternalRssUrl;
import anchor.api.model.Station;
import anchor.view.episodes.SetupPodcastActivity;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.time.Duration;
import java.util.function.Predicate;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The profile's distribution status of a set-up show that was not distributed: "Distribute
 * everywhere" asks the server to distribute it, and the refreshed user's status is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionStatusActivityTest {
  @Test
  public void distributesTheShowAndShowsItsNewStatus() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The show is set up but not distributed, which is the status whose cell offers "Distribute
      // everywhere".
      Station station = new Station();
      station.setStationId(11);
      station.setPodcastSetup(true);
      station.setPodcastDistributionStatus("didNotDistributeAndHasSetUp");
      // Two platform names are stored, and the supported-platforms dialog must list both of them,
      // in order.
      station.setSupportedDistributionPlatformDisplayNames(new RealmList<>("Apple Podcasts", "Pocket Casts"));
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      // executeTransaction takes a Kotlin function, so the Java lambda has to return
      // kotlin.Unit.INSTANCE.
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      // The refreshed user comes back as distributed without links, and that status is what shows
      // the pending text.
      api.answers.put("/v3/users/7", "{\"users\":[{\"userId\":7,\"stations\":[{\"stationId\":\"11\","
          + "\"isPodcastSetup\":true,\"podcastDistributionStatus\":\"didDistributeAndDoesNotHaveLinks\"}]}]}");

      // A plain host activity calls start, and the intent it records is used to build the screen,
      // so the test runs on exactly the intent that start produces.
      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      DistributionStatusActivity.Companion.start(profile);
      Intent started = shadowOf(profile).getNextStartedActivity();
      DistributionStatusActivity activity =
          Robolectric.buildActivity(DistributionStatusActivity.class, started).setup().get();
      DistributionTabView list = activity.findViewById(R.id.distributionView);
      shadowOf(Looper.getMainLooper()).idle();
      // The list takes the page under its toolbar.
      assertTrue(list.getHeight() > 0);
      // The supported platforms button lists the platforms the show goes to.
      list.findViewById(R.id.supported_platform_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // findFirst().get() throws if no AlertDialogFragment was added, which fails the test at this
      // point.
      AlertDialogFragment platforms = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof AlertDialogFragment).findFirst().get();
      // The dialog's content parent holds the platform list as its first child.
      ListView names = (ListView) platforms.getViewHolder().getContentParent().getChildAt(0);
      assertEquals(2, names.getAdapter().getCount());
      assertEquals("Apple Podcasts", names.getAdapter().getItem(0));
      platforms.dismiss();
      shadowOf(Looper.getMainLooper()).idle();
      String distribute = activity.getString(R.string.distribute_everywhere);
      // find returns null when no visible text matches, so a missing button fails the test with a
      // NullPointerException.
      find(list, t -> distribute.contentEquals(t.getText())).performClick();

      String pending = activity.getString(R.string.pending_on_other_platforms);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && find(list, t -> t.getText().toString().contains(pending)) == null; Thread.sleep(20)) {
        // idleFor also advances the looper clock by 100 ms, so tasks posted with a delay get to
        // run as well.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/stations/11/syndicate"));
      // The GET of user 7 after the syndicate POST is the refresh that supplies the new status.
      assertTrue(api.calls.toString(), api.calls.contains("GET /v3/users/7"));
      assertTrue(find(list, t -> t.getText().toString().contains(pending)) != null);
    }
  }

  /**
   * Other statuses: a distributed show with links shows its page's address and one row for each
   * platform link it has, a row's share and the footer share its link and feed; an imported show
   * that was not redirected asks for the import email; a show not set up offers its setup.
   */
  @Test
  public void eachStatusOffersItsOwnCells() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ExternalRssUrl apple = new ExternalRssUrl();
      apple.setDisplayName("Apple Podcasts");
      apple.setUrl("https://apple.example/my-show");
      // This entry has no URL, so it must not get a row; only the Apple link does.
      ExternalRssUrl noLink = new ExternalRssUrl();
      noLink.setDisplayName("Pocket Casts");
      store("didDistributeAndHasInsertedLinks", apple, noLink);
      // No intent is passed, because the screen reads the stored user and not its extras.
      DistributionStatusActivity activity = Robolectric.buildActivity(DistributionStatusActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      DistributionTabView list = activity.findViewById(R.id.distributionView);
      // (Tall enough for all its cells.)
      list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
          View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
      list.layout(0, 0, 1080, 20000);
      // The page address ends in the stored vanity slug my-show.
      assertTrue(find(list, t -> t.getText().toString().equals("podcasts.example/my-show")) != null);
      // (Only the links cell holds the container.)
      ViewGroup links = null;
      // Only the last child that holds the container is kept, and the comment above says that only
      // the links cell has one.
      for (int i = 0; i < list.getChildCount(); i++) {
        ViewGroup container = list.getChildAt(i).findViewById(R.id.podcast_links_container);
        if (container != null) links = container;
      }
      // One row, out of the two stored links, shows that a link without a URL is left out.
      assertEquals(1, links.getChildCount());
      assertEquals("Apple Podcasts", ((TextView) links.getChildAt(0).findViewById(R.id.external_url_name)).getText().toString());
      links.getChildAt(0).findViewById(R.id.share_url).performClick();
      // Share starts a chooser; the real share intent is carried in its EXTRA_INTENT.
      Intent shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
      assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).contains("https://apple.example/my-show"));
      String copy = activity.getString(R.string.tap_here_to_copy_your_rss_feeds);
      find(list, t -> copy.contentEquals(t.getText())).performClick();
      shared = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
      // The footer shares the stored RSS feed URL exactly as it is, with nothing around it.
      assertEquals("https://rss.example/my-show", shared.getStringExtra(Intent.EXTRA_TEXT));
      // The screen is closed before store replaces the user, so the next screen is built on the
      // new status.
      activity.finish();

      store("didImportButDidNotRedirect");
      activity = Robolectric.buildActivity(DistributionStatusActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      ((View) activity.findViewById(R.id.distributionView).findViewById(R.id.button)).performClick();
      String sent = activity.getString(R.string.email_sent);
      // The toast appears only once the POST has been answered, so the loop polls for its text.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !sent.equals(ShadowToast.getTextOfLatestToast()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(api.calls.toString(), sent, ShadowToast.getTextOfLatestToast());
      // The import email request carries only the user id, as a string.
      assertEquals("{\"userId\":\"7\"}", api.bodies.get("POST /v3/stations/11/import/email"));
      activity.finish();

      store("didNotDistributeAndHasNotSetUp");
      activity = Robolectric.buildActivity(DistributionStatusActivity.class).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      String finish = activity.getString(R.string.finish_podcast_setup);
      // Finishing the setup leaves this screen for SetupPodcastActivity.
      find(activity.findViewById(R.id.distributionView), t -> finish.contentEquals(t.getText())).performClick();
      assertEquals(SetupPodcastActivity.class.getName(),
          shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
  }

  /** Stores the signed-in user's show (station 11) with the given status and platform links. */
  private static void store(String status, ExternalRssUrl... links) {
    Station station = new Station();
    station.setStationId(11);
    // The slug and feed URL are fixed, so the links test can expect my-show in the page address
    // and the exact feed URL in the footer share.
    station.setVanitySlug("my-show");
    station.setRssFeedUrl("https://rss.example/my-show");
    station.setPodcastDistributionStatus(status);
    // With no links given, the varargs array is empty, and the station gets an empty link list.
    station.setExternalUrls(new RealmList<>(links));
    User user = new User();
    user.setUserId("7");
    user.setStations(new RealmList<>(station));
    // copyToRealmOrUpdate replaces any user 7 stored earlier, so every call resets the show to the
    // status given here.
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      return kotlin.Unit.INSTANCE;
    });
  }

  /**
   * Depth-first search that returns the first TextView, in child order, that is shown and
   * satisfies match, or null if none is; isShown also needs every ancestor to be visible, so
   * hidden cells are skipped.
   */
  private static TextView find(View view, Predicate<TextView> match) {
    if (view instanceof TextView && view.isShown() && match.test((TextView) view)) return (TextView) view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        TextView found = find(((ViewGroup) view).getChildAt(i), match);
        if (found != null) return found;
      }
    }
    return null;
  }
}
