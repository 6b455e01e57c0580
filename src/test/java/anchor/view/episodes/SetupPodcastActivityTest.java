package anchor.view.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.prefs.UserPreferences;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import anchor.view.myprofile.settings.podcast.ChangeCoverArtContract;
import anchor.util.analytics.Analytics;
import anchor.util.analytics.AnalyticsClient;
import anchor.util.analytics.AnalyticsIdentityClient;
import android.app.Application;
import com.mparticle.MParticle;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Pattern;
import q.AnalyticsConfig;
import anchor.view.LocalApi;
import anchor.view.distribution.PodcastDistributionActivity;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import anchor.view.dialogs.fragments.bottomsheetdialogs.ImagePickerDialog;
import java.io.File;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import anchor.view.coverarts.FontsPickerBottomSheet;
import anchor.view.dialogs.fragments.bottomsheetdialogs.podcastcategories.SelectPodcastCategoryDialog;
import common.FontCatalog;
import fm.anchor.android.R;
import androidx.appcompat.app.AppCompatActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The publish screen's podcast setup for an episode: its first pages take the name and description,
 * its cover art upload takes a gallery picture, its cover art text page picks fonts, its last page
 * picks a category from the server's; the setup is saved with all of them (a refused save offers a
 * retry) and goes on to the episode's distribution.
 */
@RunWith(RobolectricTestRunner.class)
public class SetupPodcastActivityTest {
  @Test
  public void setsUpThePodcastAndDistributesTheEpisode() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The language set here is the one the save is later expected to send as podcastLanguage.
      UserPreferences.INSTANCE.setLanguage("en");
      // A streaming account's user is asked for the author's name too.
      User user = new User();
      user.setUserId("7");
      user.setType("spotify");
      // Realm's transaction takes a Kotlin function type, so the Java lambda has to return
      // kotlin.Unit.INSTANCE explicitly.
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(user);
        return kotlin.Unit.INSTANCE;
      });
      // This activity serves only as the context for building the setup intent.
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Intent intent = SetupPodcastActivity.Companion.createIntent(from, false, false, 3);
      SetupPodcastActivity activity = Robolectric.buildActivity(SetupPodcastActivity.class, intent).setup().get();
      // Runs the work that the activity's setup posted, so the pages exist before they are read.
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
      // The first two pages take the show's name and description, the third the author's name.
      ((TextView) activity.getPageViews().get(0).findViewById(R.id.podcast_name_input)).setText("Test talk");
      ((TextView) activity.getPageViews().get(1).findViewById(R.id.podcast_desc_input)).setText("About tests");
      // Jumps straight to the third page with the pager instead of pressing Next on the earlier
      // pages.
      activity.getBinding().viewPager.setCurrentItem(2);
      shadowOf(Looper.getMainLooper()).idle();
      ((TextView) activity.getPageViews().get(2).findViewById(R.id.podcast_author_input)).setText("Ann Host");

      // The cover art's text page opens the font picker; a picked font closes it and names the font.
      TextView font = activity.coverArtAddTextView.findViewById(R.id.currentFontOption);
      // The click only posts the picker fragment's transaction; idling commits it so getFragments
      // can see the sheet.
      font.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // findFirst().get() throws if no picker was added, which fails the test at this point.
      FontsPickerBottomSheet picker = (FontsPickerBottomSheet) activity.getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof FontsPickerBottomSheet).findFirst().get();
      ListView fonts = picker.requireView().findViewById(R.id.list_view);
      // Builds a fresh row for position 0 with no recycled view and checks that it shows the
      // catalog's first font.
      assertEquals(FontCatalog.fonts.get(0).getName(), ((TextView) fonts.getAdapter().getView(0, null, fonts)).getText().toString());
      // Clicks position 0 with id 0. No row view is passed because the list's click listener is
      // expected to need only the position.
      fonts.performItemClick(null, 0, 0);
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(picker.isAdded());
      assertEquals(FontCatalog.fonts.get(0).getName(), font.getText().toString());

      // The cover art's upload choice takes a picture from the gallery to the finalize page.
      activity.getBinding().viewPager.setCurrentItem(activity.pages.indexOf(activity.coverArtOptionsView));
      shadowOf(Looper.getMainLooper()).idle();
      activity.coverArtOptionsView.findViewById(R.id.upload_an_image).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      ImagePickerDialog imagePicker = (ImagePickerDialog) activity.getSupportFragmentManager().getFragments()
          .stream().filter(f -> f instanceof ImagePickerDialog).findFirst().get();
      // Calls the dialog's option callback directly with GALLERY instead of clicking a row in its
      // sheet.
      imagePicker.getOnOptionClick().invoke(ImagePickerDialog.Option.GALLERY);
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(imagePicker.isAdded());
      // Takes the gallery request the activity started so that the reply below answers that same
      // intent.
      Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
      // A real temporary file gives the picked picture a file: URI that exists on disk.
      Uri art = Uri.fromFile(File.createTempFile("art", ".jpg"));
      shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(art));
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(activity.pages.indexOf(activity.finalizeCoverArtView), activity.getBinding().viewPager.getCurrentItem());
      // Back from the uploaded picture's page returns to the choices, not to the text page.
      activity.onBackPressed();
      assertEquals(activity.pages.indexOf(activity.coverArtOptionsView), activity.getBinding().viewPager.getCurrentItem());

      // The last page saves the podcast with the category and language its pickers leave.
      api.answers.put("/v3/stations/11/metadata", "{\"rssFeedUrl\":\"http://127.0.0.1/rss\"}");
      // The server offers one category. The dialog shows its display text, "Comedy", and the draft
      // keeps its value, "comedy".
      api.answers.put("/v3/settings/podcast-category/options",
          "{\"podcastCategoryOptions\":[{\"value\":\"comedy\",\"display\":\"Comedy\"}]}");
      // The int autoboxes to an Integer, so indexOf matches the page that is held as a layout id.
      int last = activity.pages.indexOf(R.layout.podcast_setup_discoverability);
      activity.getBinding().viewPager.setCurrentItem(last);
      shadowOf(Looper.getMainLooper()).idle();
      // With the language but no category yet, Next waits.
      assertFalse(activity.getPageViews().get(last).findViewById(R.id.next_button).isEnabled());
      // The category button opens the categories the server offers; the picked one is kept.
      TextView category = activity.getPageViews().get(last).findViewById(R.id.choose_category_button);
      // The category list comes from the server, so the click is followed by a polling loop and
      // not by a single idle.
      category.performClick();
      // A one-element array, because the lambda below can only capture effectively final locals.
      // If the deadline passes it stays null, and the climb below throws.
      View[] comedy = new View[1];
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && comedy[0] == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof SelectPodcastCategoryDialog && f.isAdded()).findFirst()
            .ifPresent(f -> comedy[0] = withText(((SelectPodcastCategoryDialog) f).requireDialog().getWindow()
                .getDecorView(), "Comedy"));
      }
      while (!comedy[0].isClickable()) comedy[0] = (View) comedy[0].getParent();
      comedy[0].performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The draft keeps the option's value, not the text shown in the list.
      assertEquals("comedy", UserPreferences.INSTANCE.podcastCategoryDraft().getValue());
      // Opened again, the picker marks the kept category; closed without a choice, it keeps it
      // and logs the cancel.
      List<String> events = new CopyOnWriteArrayList<>();
      // The recorder keeps only event names. The identity client is null, and the other calls do
      // nothing.
      Analytics.setHelper(new AnalyticsClient() {
        @Override public void init(Application app, AnalyticsConfig config) { }
        @Override public AnalyticsIdentityClient getIdentityClient() { return null; }
        @Override public void logEvent(String name, MParticle.EventType type, Map<String, String> attributes) {
          events.add(name);
        }
        @Override public void logScreen(String name, Map<String, String> attributes) { }
      });
      try {
        category.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Looked up by tag because an earlier picker instance may still be in the fragment list.
        SelectPodcastCategoryDialog again = (SelectPodcastCategoryDialog) activity.getSupportFragmentManager()
            .findFragmentByTag("select_podcast_category");
        assertEquals("comedy", again.getSelectedCategory().getValue());
        // Cancelling the dialog stands in for leaving it without picking, which should not change
        // the draft.
        again.requireDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // The message lists the recorded events if the cancel event is missing.
        assertTrue(events.toString(), events.contains("podcast_category_cancel_setup_button_tapped"));
      } finally {
        // Runs even when an assertion fails, so the recorder does not stay installed after this
        // block.
        Analytics.setHelper(null);
      }
      assertEquals("comedy", UserPreferences.INSTANCE.podcastCategoryDraft().getValue());
      // A refused name asks for another; "no thanks" goes back to the name page.
      api.answers.put("/v3/stations/11/metadata", "{\"rssFeedUrl\":\"x\",\"errors\":[\"podcastNameNotAllowed\"]}");
      activity.getPageViews().get(last).findViewById(R.id.next_button).performClick();
      // Holder array for the lambda. It is filled with the first added alert dialog.
      AlertDialogFragment[] denied = new AlertDialogFragment[1];
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && denied[0] == null; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof AlertDialogFragment && f.isAdded())
            .findFirst().ifPresent(f -> denied[0] = (AlertDialogFragment) f);
      }
      assertEquals(activity.getString(R.string.podcast_name_deny_list_error_title),
          denied[0].getViewHolder().getTitle().getText().toString());
      // The negative button is the "no thanks" choice, which should return to the name page.
      denied[0].requireDialog().findViewById(R.id.alertDialogNegativeButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
      assertEquals(View.VISIBLE, activity.getBinding().viewPager.getVisibility());
      // Restores a good answer, so the later saves fail only through the status code set below.
      api.answers.put("/v3/stations/11/metadata", "{\"rssFeedUrl\":\"http://127.0.0.1/rss\"}");
      // A refused save says so and keeps the screen; its retry saves again.
      api.codes.put("/v3/stations/11/metadata", 500);
      activity.getPageViews().get(last).findViewById(R.id.next_button).performClick();
      String trouble = activity.getString(R.string.were_having_trouble_connecting);
      // contentEquals compares the title's CharSequence, which need not be a String, with the
      // expected text.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !trouble.contentEquals(activity.getBinding().errorTitle.getText()); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(trouble, activity.getBinding().errorTitle.getText().toString());
      assertFalse(activity.isFinishing());
      // Clearing the code lets the retry reach the good answer.
      api.codes.remove("/v3/stations/11/metadata");
      activity.getBinding().retryButton.performClick();
      // A successful save finishes the activity, so finishing ends the wait.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !activity.isFinishing(); Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      // The bodies map is keyed by method plus path and holds the raw multipart body.
      String sent = api.bodies.get("POST /v3/stations/11/metadata");
      assertTrue(api.calls.toString(), sent != null);
      for (String[] part : new String[][] {{"podcastName", "Test talk"}, {"podcastDescription", "About tests"},
          {"podcastCategory", "comedy"}, {"podcastLanguage", "en"}, {"podcastAuthorName", "Ann Host"}}) {
        // Matches one multipart field: for example name="podcastName", then the rest of its
        // headers, a blank CRLF line, "Test talk" and CRLF. The lazy [^=]*? cannot cross into
        // another part's name= header.
        assertTrue(sent, Pattern.compile("name=\"" + part[0] + "\"[^=]*?\r\n\r\n" + part[1] + "\r\n").matcher(sent).find());
      }
      // Only the image part's presence is checked, not its bytes.
      assertTrue(sent, sent.contains("name=\"image\""));
      assertTrue(activity.isFinishing());
      // Takes the first activity started after the save, which should be the distribution screen.
      Intent next = shadowOf(activity).getNextStartedActivity();
      assertEquals(PodcastDistributionActivity.class.getName(), next.getComponent().getClassName());
    }
  }

  /**
   * The name page marks a custom URL the server says is taken; back returns a page, and the close
   * button on the first page asks first: "not right now" closes the setup. The settings' cover art
   * change closes without asking.
   */
  @Test
  public void marksATakenUrlGoesBackAndAsksBeforeClosing() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // Any slug check for "taken" is answered as not available.
      api.answers.put("/vanityslug/taken/available", "{\"status\":\"notAvailable\"}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      SetupPodcastActivity activity = Robolectric.buildActivity(SetupPodcastActivity.class,
          SetupPodcastActivity.Companion.createIntent(from, false, false, 3)).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      View name = activity.getPageViews().get(0);
      ((TextView) name.findViewById(R.id.podcast_name_input)).setText("Test talk");
      ((TextView) name.findViewById(R.id.vanity_url)).setText("taken");
      View taken = name.findViewById(R.id.slug_taken);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && taken.getVisibility() != View.VISIBLE; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertEquals(View.VISIBLE, taken.getVisibility());

      // Next still moves on while the slug is marked taken. The page change is checked without
      // idling.
      name.findViewById(R.id.next_button).performClick();
      assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
      activity.onBackPressed();
      assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
      // Simulates the toolbar's up button on the first page, which should ask before closing.
      shadowOf(activity).clickMenuItem(android.R.id.home);
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment ask = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
          .filter(f -> f instanceof AlertDialogFragment).findFirst().get();
      assertEquals(activity.getString(R.string.are_you_sure_you_dont_want_to_set_up_your_podcast),
          ask.getViewHolder().getTitle().getText().toString());
      assertFalse(activity.isFinishing());
      // "Finish setup" closes the question and stays; asked again, "not right now" closes the setup.
      ask.requireDialog().findViewById(R.id.alertDialogPositiveButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(ask.isAdded());
      assertFalse(activity.isFinishing());
      shadowOf(activity).clickMenuItem(android.R.id.home);
      shadowOf(Looper.getMainLooper()).idle();
      // A new dialog is shown for the second ask, so it is looked up again.
      ask = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
          .filter(f -> f instanceof AlertDialogFragment).findFirst().get();
      ask.requireDialog().findViewById(R.id.alertDialogNegativeButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(activity.isFinishing());

      // The settings' cover art change closes at once, without asking.
      SetupPodcastActivity cover = Robolectric.buildActivity(SetupPodcastActivity.class,
          new ChangeCoverArtContract().createIntent(from, kotlin.Unit.INSTANCE)).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      cover.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(cover.isFinishing());
      // Closing this mode must not leave a question dialog behind.
      assertTrue(cover.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof AlertDialogFragment));
    }
  }

  /** The Random cover art gives up with an error once the image search has found nothing three times. */
  @Test
  public void randomCoverArtGivesUpWhenTheSearchFindsNothing() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      SetupPodcastActivity activity = Robolectric.buildActivity(SetupPodcastActivity.class,
          SetupPodcastActivity.Companion.createIntent(from, false, false, 3)).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      // No answers are seeded for the image search, so every attempt comes back empty.
      activity.onCoverArtOptionSelected(new anchor.view.coverarts.CoverArtOptionsView.Option.Random());
      AlertDialogFragment error = null;
      // Polls until an alert dialog appears. If the deadline passes, error stays null and the next
      // assertion throws.
      for (long end = System.currentTimeMillis() + 10_000; error == null && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
        error = (AlertDialogFragment) activity.getSupportFragmentManager().getFragments().stream()
            .filter(f -> f instanceof AlertDialogFragment).findFirst().orElse(null);
      }
      assertEquals(activity.getString(R.string.unable_connect_to_server),
          error.getViewHolder().getMessage().getText().toString());
    }
  }

  /** The Random cover art's crop is kept as the art, and the text page's Next, text on, goes on to the finalize page. */
  @Test
  public void randomCoverArtKeepsItsCropThroughTheTextPage() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      SetupPodcastActivity activity = Robolectric.buildActivity(SetupPodcastActivity.class,
          SetupPodcastActivity.Companion.createIntent(from, false, false, 3)).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      // Picks Random as the cover art option, the same step the previous test starts from.
      activity.onCoverArtOptionSelected(new anchor.view.coverarts.CoverArtOptionsView.Option.Random());
      String cropped = Uri.fromFile(File.createTempFile("cropped", ".jpg")).toString();
      // Feeds the crop result straight to the activity as a file URI string.
      activity.onImageCropFinished(cropped);
      assertEquals(cropped, activity.getOverlaidArtFilePath());
      // After a Random crop the text options are expected to be on.
      assertTrue(activity.coverArtAddTextView.getTextOptions().isEnabled());
      // Stands in for pressing Next on the text page.
      activity.onImageTextOptionsFinished();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(activity.pages.indexOf(activity.finalizeCoverArtView), activity.getBinding().viewPager.getCurrentItem());
    }
  }

  /**
   * Depth-first search in pre-order that returns the first TextView whose text equals the given
   * text, or null if there is none.
   */
  private static View withText(View view, String text) {
    // contentEquals also matches spanned or other non-String text.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        // Stops at the first match, so an earlier sibling's subtree wins over a later one.
        if (found != null) return found;
      }
    }
    return null;
  }
}
