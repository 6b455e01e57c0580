/*
 * Robolectric tests of DistributionInfoActivity against a LocalApi that serves
 * /v3/stations/11/distribution. Built with createIntent's flag set to true, the screen offers the
 * enable-RSS sheet; with false it does not. The content container switches between
 * PodcastAvailabilityFragment and RssSettingsFragment, and bottom sheets are found among the
 * activity's fragments. Each edit is a PUT to the same path; the tests count those PUTs and check
 * fragments of the recorded JSON body. The helpers row, shown and poll find a laid-out row, an
 * added fragment, or wait for either.
 */
package anchor.view.distribution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.util.ApiManager;
import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The analytics tab's distribution entry opens the distribution info screen: a platform's row offers
 * its link to share, the RSS row opens the RSS settings, and there the feed's author email and a
 * platform's link are set (a refused save retried).
 */
@RunWith(RobolectricTestRunner.class)
public class DistributionInfoActivityTest {
  @Test
  public void sharesAPlatformLinkAndOpensRssSettings() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // One platform, pocketcasts, with no link, the feed already enabled, and vanity slug
      // my-show.
      api.answers.put("/v3/stations/11/distribution", "{\"platforms\":[{\"platform\":\"pocketcasts\","
          + "\"displayName\":\"Pocket Casts\",\"logoImage\":\"https://img.example/pc.png\"}],\"isRssFeedEnabled\":true,\"canEnableRss\":false,"
          + "\"isEnterprisePodcast\":false,\"vanitySlug\":\"my-show\",\"rssFeedUrl\":\"https://rss.example/my-show\"}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = DistributionInfoActivity.Companion.createIntent(from, false);
      DistributionInfoActivity activity = Robolectric.buildActivity(DistributionInfoActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());

      RecyclerView rows = activity.findViewById(R.id.podcastAvailabilityRecyclerView);
      View rss = null;
      View studio = null;
      // Rows are rescanned on every pass, and the loop ends once the RSS row appears. The Podcast
      // Studio row must therefore already be bound by then, even though it is not among the served
      // platforms.
      for (long end = System.currentTimeMillis() + 10_000; rss == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < rows.getChildCount(); i++) {
          TextView text = rows.getChildAt(i).findViewById(R.id.rssSettingsPlatformTextView);
          if (text != null && text.getText().toString().equals(activity.getString(R.string.rss_distribution))) rss = rows.getChildAt(i);
          if (text != null && text.getText().toString().equals("Podcast Studio")) studio = rows.getChildAt(i);
        }
      }

      // The show's own platform row offers its link; the sheet's button shares it.
      studio.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // findFirst().get() throws if no copy-link sheet was added.
      CopyPlatformLinkBottomSheetDialog sheet = (CopyPlatformLinkBottomSheetDialog) activity.getSupportFragmentManager()
          .getFragments().stream().filter(f -> f instanceof CopyPlatformLinkBottomSheetDialog).findFirst().get();
      sheet.requireView().findViewById(R.id.button).performClick();
      // Sharing starts a chooser; the actual share intent travels inside it as EXTRA_INTENT.
      Intent chooser = shadowOf(activity).getNextStartedActivity();
      Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
      // The shared link is the API endpoint followed by the vanity slug: endpoint E gives E +
      // "my-show".
      assertEquals(ApiManager.INSTANCE.getApiEndpoint() + "my-show", shared.getStringExtra(Intent.EXTRA_TEXT));
      sheet.dismiss();

      // The availability page's RSS row opens the RSS settings page.
      rss.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.distributionInfoContent)
          instanceof RssSettingsFragment);

      // The RSS settings page adds the feed's author email to the show's distribution.
      RecyclerView settings = activity.findViewById(R.id.rssSettingsRecyclerView);
      View email = null;
      // The email field's row is bound asynchronously, so the rows are rescanned until one
      // contains it.
      for (long end = System.currentTimeMillis() + 10_000; email == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < settings.getChildCount(); i++) {
          if (settings.getChildAt(i).findViewById(R.id.rssSettingsEmail) != null) email = settings.getChildAt(i);
        }
      }
      ((TextView) email.findViewById(R.id.rssSettingsEmail)).setText("host@example.com");
      email.findViewById(R.id.rssSettingsAddEmailButton).performClick();
      String put = "PUT /v3/stations/11/distribution";
      // At most 500 passes of 20 ms each, about 10 s, waiting for the first PUT.
      for (int i = 0; i < 500 && !api.calls.contains(put); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains(put));
      // The first PUT's body must carry the typed author email.
      assertTrue(api.bodies.get(put), api.bodies.get(put).contains("\"podcastAuthorEmail\":\"host@example.com\""));

      // A platform without its link takes one from its sheet, sent with the show's distribution too.
      settings.scrollToPosition(settings.getAdapter().getItemCount() - 1);
      // The idle after scrolling lays out the last rows, so the Pocket Casts row becomes a child.
      shadowOf(Looper.getMainLooper()).idle();
      View pocketCasts = null;
      for (int i = 0; i < settings.getChildCount(); i++) {
        TextView text = settings.getChildAt(i).findViewById(R.id.rssSettingsPlatformTextView);
        if (text != null && text.getText().toString().equals("Pocket Casts")) pocketCasts = settings.getChildAt(i);
      }
      pocketCasts.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      View link = activity.getSupportFragmentManager().getFragments().stream()
          .filter(f -> f instanceof ExternalPlatformLinkBottomSheetDialog).findFirst().get().requireView();
      ((TextView) link.findViewById(R.id.editText)).setText("https://pc.example/my-show");
      // A refused save keeps the sheet, its button offering a retry, which saves it.
      TextView save = link.findViewById(R.id.saveButton);
      // The next PUT is forced to fail, to exercise the sheet's retry state.
      api.codes.put("/v3/stations/11/distribution", 500);
      save.performClick();
      // The loop waits until the save button's text reads as the retry string.
      for (int i = 0; i < 500 && !activity.getString(R.string.retry).contentEquals(save.getText()); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(activity.getString(R.string.retry), save.getText().toString());
      api.codes.remove("/v3/stations/11/distribution");
      save.performClick();
      // The loop waits until the retried save removes the link sheet from the fragments.
      for (int i = 0; i < 500 && activity.getSupportFragmentManager().getFragments().stream()
          .anyMatch(f -> f instanceof ExternalPlatformLinkBottomSheetDialog); i++) {
        Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
      }
      // Three PUTs in total: the email, the refused link save, and the retried link save.
      assertEquals(api.calls.toString(), 3, api.calls.stream().filter(put::equals).count());
      // The JSON body escapes slashes as \/, so the expected text contains backslashes. Links are
      // keyed by platform id.
      assertTrue(api.bodies.get(put),
          api.bodies.get(put).contains("\"externalLinks\":{\"pocketcasts\":\"https:\\/\\/pc.example\\/my-show\"}"));
    }
  }

  /**
   * Opened after a publish with the RSS opt-in, a show whose feed can be turned on is offered it;
   * turned on, the RSS settings update and remove the feed's author email, and back returns to the
   * availability page, then closes.
   */
  @Test
  public void optInTurnsTheFeedOnAndItsEmailIsUpdatedAndRemoved() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The feed is off but can be enabled, and an author email already exists.
      api.answers.put("/v3/stations/11/distribution", "{\"platforms\":[],\"isRssFeedEnabled\":false,"
          + "\"canEnableRss\":true,\"isEnterprisePodcast\":false,\"vanitySlug\":\"my-show\","
          + "\"rssFeedUrl\":\"https://rss.example/my-show\",\"podcastAuthorEmail\":\"host@example.com\"}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      // A true flag opens the screen with the RSS opt-in offered.
      DistributionInfoActivity activity = Robolectric.buildActivity(DistributionInfoActivity.class,
          DistributionInfoActivity.Companion.createIntent(from, true)).setup().get();
      EnableRssBottomSheetDialogFragment sheet = poll(() -> shown(activity, EnableRssBottomSheetDialogFragment.class));
      String put = "PUT /v3/stations/11/distribution";
      sheet.requireView().findViewById(R.id.rssBottomSheetEnableButton).performClick();
      // poll waits for a non-null value, so the condition maps false to null.
      poll(() -> activity.getSupportFragmentManager().findFragmentById(R.id.distributionInfoContent)
          instanceof RssSettingsFragment ? true : null);
      // Later checks read different content from the same key after newer PUTs, so bodies holds
      // the latest body per call.
      assertTrue(api.bodies.get(put), api.bodies.get(put).contains("\"isRssFeedEnabled\":true"));
      assertFalse(sheet.isAdded());

      RecyclerView settings = activity.findViewById(R.id.rssSettingsRecyclerView);
      View email = poll(() -> {
        for (int i = 0; i < settings.getChildCount(); i++) {
          if (settings.getChildAt(i).findViewById(R.id.rssSettingsEmail) != null) return settings.getChildAt(i);
        }
        return null;
      });
      // The email field is prefilled from the served podcastAuthorEmail.
      assertEquals("host@example.com", ((TextView) email.findViewById(R.id.rssSettingsEmail)).getText().toString());
      ((TextView) email.findViewById(R.id.rssSettingsEmail)).setText("new@example.com");
      email.findViewById(R.id.rssSettingsUpdateEmailButton).performClick();
      // Waits for the second PUT, the update.
      poll(() -> api.calls.stream().filter(put::equals).count() == 2 ? true : null);
      assertTrue(api.bodies.get(put), api.bodies.get(put).contains("\"podcastAuthorEmail\":\"new@example.com\""));
      email.findViewById(R.id.rssSettingsRemoveEmailButton).performClick();
      poll(() -> api.calls.stream().filter(put::equals).count() == 3 ? true : null);
      // Removal sends a removePodcastAuthorEmail flag and waits for the third PUT.
      assertTrue(api.bodies.get(put), api.bodies.get(put).contains("\"removePodcastAuthorEmail\":true"));

      // The first back returns from the RSS settings to the availability page. The second back
      // finishes the activity.
      activity.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.distributionInfoContent)
          instanceof PodcastAvailabilityFragment);
      assertFalse(activity.isFinishing());
      activity.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.isFinishing());
    }
  }

  /** Turning the phone while the RSS opt-in is offered recreates the screen, which offers it again. */
  @Test
  public void aRotationWithTheOptInShownOffersItAgain() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/stations/11/distribution", "{\"platforms\":[],\"isRssFeedEnabled\":false,"
          + "\"canEnableRss\":true,\"isEnterprisePodcast\":false,\"vanitySlug\":\"my-show\"}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      ActivityController<DistributionInfoActivity> screen = Robolectric.buildActivity(DistributionInfoActivity.class,
          DistributionInfoActivity.Companion.createIntent(from, true)).setup();
      poll(() -> shown(screen.get(), EnableRssBottomSheetDialogFragment.class));
      // recreate() destroys and rebuilds the activity, so screen.get() now returns the new
      // instance and the sheet is looked up on it.
      screen.recreate();
      EnableRssBottomSheetDialogFragment sheet = poll(() -> shown(screen.get(), EnableRssBottomSheetDialogFragment.class));
      // Not yet dismisses the offer, so no sheet of that type stays added.
      sheet.requireView().findViewById(R.id.rssBottomSheetNotYetButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(shown(screen.get(), EnableRssBottomSheetDialogFragment.class) == null);
      screen.pause().stop().destroy();
    }
  }

  /**
   * A show whose feed can't be turned on: the RSS settings say so in a sheet and list its platforms
   * as unavailable; a Spotify listing still pending shows its pending sheet.
   */
  @Test
  public void aFeedThatCannotBeTurnedOnSaysSo() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Station station = new Station();
      station.setStationId(11);
      // The served answer carries no pending state, so the pending sheet depends on the station
      // seeded here.
      station.setSpotifyDistributionCelebratoryState("pending");
      User user = new User();
      user.setUserId("7");
      user.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      api.answers.put("/v3/stations/11/distribution", "{\"platforms\":[{\"platform\":\"spotify\","
          + "\"displayName\":\"Spotify\"},{\"platform\":\"pocketcasts\",\"displayName\":\"Pocket Casts\"}],"
          + "\"isRssFeedEnabled\":false,\"canEnableRss\":false,\"isEnterprisePodcast\":false,\"vanitySlug\":\"my-show\"}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      DistributionInfoActivity activity = Robolectric.buildActivity(DistributionInfoActivity.class,
          DistributionInfoActivity.Companion.createIntent(from, false)).setup().get();
      RecyclerView rows = activity.findViewById(R.id.podcastAvailabilityRecyclerView);
      // poll repeats the row lookup until the Spotify row is bound, then clicks it.
      poll(() -> row(rows, R.id.rssSettingsPlatformTextView, "Spotify")).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(shown(activity, SpotifyPendingBottomSheetDialog.class) != null);
      // The pending sheet is dismissed before the RSS row is clicked.
      shown(activity, SpotifyPendingBottomSheetDialog.class).dismiss();

      poll(() -> row(rows, R.id.rssSettingsPlatformTextView, activity.getString(R.string.rss_distribution))).performClick();
      RssUnavailableBottomSheetDialog unavailable = poll(() -> shown(activity, RssUnavailableBottomSheetDialog.class));
      RecyclerView settings = activity.findViewById(R.id.rssSettingsRecyclerView);
      // Pocket Casts appears under the unavailable-platform name view, not the regular platform
      // label.
      assertTrue(row(settings, R.id.rssSettingsPlatformUnavailablePlatformName, "Pocket Casts") != null);
      unavailable.requireView().findViewById(R.id.rssUnavailableBottomSheetButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(unavailable.isAdded());
    }
  }

  /**
   * Forces a 1080 by 20000 layout so every row is bound as a child, then returns the first child
   * whose textId label matches text, or null. Returning null lets poll retry until the rows
   * arrive.
   */
  private static View row(RecyclerView rows, int textId, String text) {
    // (Laid out tall enough for all its rows.)
    rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
    rows.layout(0, 0, 1080, 20000);
    for (int i = 0; i < rows.getChildCount(); i++) {
      TextView label = rows.getChildAt(i).findViewById(textId);
      if (label != null && text.contentEquals(label.getText())) return rows.getChildAt(i);
    }
    return null;
  }

  /**
   * Looks only at the activity's top-level fragments and returns the first one of that type that
   * is still added, or null. A dismissed fragment can stay listed briefly, which isAdded filters
   * out.
   */
  private static <T> T shown(AppCompatActivity activity, Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
    }
    return null;
  }

  /**
   * Each pass advances the main looper by 50 ms, running tasks due by then, and asks the supplier
   * again, sleeping 20 ms between passes. It returns the first non-null value, or throws an
   * AssertionError after 10 s.
   */
  private static <T> T poll(java.util.function.Supplier<T> found) throws InterruptedException {
    T value = null;
    for (long end = System.currentTimeMillis() + 10_000; value == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      value = found.get();
    }
    if (value == null) throw new AssertionError("not shown in time");
    return value;
  }
}
