/*
 * Exercises PublishEpisodeActivity under Robolectric against a LocalApi that serves canned answers
 * and status codes by path and records each call and body. Each test first sets the
 * sponsored-content feature flag in UserPreferences, then calls open, which writes user 7 and
 * episode 3 into Realm and builds the screen from the companion's intent for episode 3. Buttons
 * and pickers are driven through their views or their dialog fragments, and waits poll the main
 * looper. The checks fall on the update body posted for episode 3 and on the result code the
 * finished screen sets: 1 when published, 2 when scheduled.
 */
package anchor.view.publishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Episode;
import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.prefs.UserPreferences;
import anchor.view.publishing.publishepisode.SaveOrDiscardEpisodeDialog;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import anchor.view.dialogs.fragments.bottomsheetdialogs.ImagePickerDialog;
import java.io.File;
import java.io.FileOutputStream;
import android.graphics.Bitmap;
import android.os.Looper;
import android.app.Dialog;
import android.widget.TextView;
import android.view.View;
import android.view.ViewGroup;
import anchor.view.dialogs.fragments.bottomsheetdialogs.SelectOptionDialog;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.timepicker.MaterialTimePicker;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.widget.EditText;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import fm.anchor.android.R;
import io.realm.RealmList;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The episode builder's publish step opens the publish screen (the sponsored-content choice off
 * unless a test turns it on); the picture takes a new image, the
 * type row a picked type, a refused publish offers a retry, and publishing sends the episode as published and closes the
 * screen as published.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PublishEpisodeActivityTest {
  @Test
  public void publishesTheEpisode() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // commit writes the flag synchronously, so the screen opened next reads it as off.
      UserPreferences.INSTANCE.getSharedPreferences().edit()
          .putBoolean("feature_flag_SPONSORED_CONTENT", false).commit();
      api.answers.put("/v3/episodes/3/update", "{\"didChangePublishState\":true}");
      PublishEpisodeActivity activity = open();
      // The subtitle gives the episode's length (187 s) as a clock.
      String subtitle = ((TextView) activity.findViewById(R.id.anchorToolbarSubtitle)).getText().toString();
      // 187 seconds is 3 × 60 + 7, so the subtitle ends in 3:07.
      assertTrue(subtitle, subtitle.endsWith(" 3:07"));
      // The episode's picture takes an image picked from the gallery, uploaded as its art.
      activity.findViewById(R.id.publishEpisodeAvatar).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Fragment publish = activity.getSupportFragmentManager().findFragmentById(R.id.content);
      ((ImagePickerDialog) publish.getChildFragmentManager().findFragmentByTag("image_picker"))
          .getOnOptionClick().invoke(ImagePickerDialog.Option.GALLERY);
      shadowOf(Looper.getMainLooper()).idle();
      File image = File.createTempFile("art", ".png");
      try (FileOutputStream out = new FileOutputStream(image)) {
        // A 4 × 4 PNG is written to a temp file and handed back as the gallery result.
        Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      // Answers the pending startActivityForResult with RESULT_OK and the file's URI.
      shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
          Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
      waitFor(() -> api.calls.contains("POST /v3/episodes/3/image"));
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/episodes/3/image"));

      // An episode with no title can't be published.
      EditText title = activity.findViewById(R.id.publishEpisodeTitleInput);
      title.setText("");
      // Emptying the title disables the save button at once, with no idling.
      assertFalse(activity.findViewById(R.id.publishEpisodeSaveButton).isEnabled());
      title.setText("Morning show");
      // The type row offers the episode types; the picked one is shown, then sent.
      activity.findViewById(R.id.publishEpisodeTypeButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Taps the row labelled with the bonus-episode string inside the select dialog's window; the
      // type row then shows the shorter bonus label.
      clickText(shown(activity, SelectOptionDialog.class).requireDialog().getWindow().getDecorView(),
          activity.getString(R.string.bonus_episode));
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(activity.getString(R.string.bonus),
          ((TextView) activity.findViewById(R.id.publishEpisodeTypeValue)).getText().toString());
      // A refused publish keeps the screen; the dialog says so, and its retry sends it again.
      api.codes.put("/v3/episodes/3/update", 500);
      activity.findViewById(R.id.publishEpisodeSaveButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment publishing = shown(activity, AlertDialogFragment.class);
      String retry = activity.getString(R.string.retry);
      // The alert's positive button switches to the retry text once the failure has come back.
      waitFor(() -> retry.contentEquals(publishing.getViewHolder().getPositiveButtonText().getText()));
      assertEquals(activity.getString(R.string.s_episode_publish_failed), publishing.getViewHolder().getTitle().getText().toString());
      assertFalse(activity.isFinishing());
      // Clearing the code lets the retry succeed with the canned answer.
      api.codes.remove("/v3/episodes/3/update");
      publishing.getViewHolder().getPositiveButton().performClick();
      waitFor(activity::isFinishing);
      String sent = api.bodies.get("POST /v3/episodes/3/update");
      assertTrue(sent, sent.contains("\"isPublished\":true") && sent.contains("\"title\":\"Morning show\""));
      assertTrue(sent, sent.contains("\"episodeType\":\"bonus\""));
      assertTrue(activity.isFinishing());
      // 1 is the published result; the scheduling test expects 2 instead.
      assertEquals(1, shadowOf(activity).getResultCode());
    }
  }

  /**
   * With the flag on the loaded status is shown and publishing sends the other choice; leaving with
   * only the status loaded asks nothing, leaving with an edited title asks: discarding sends nothing,
   * saving sends both.
   */
  @Test
  public void sendsTheSponsoredContentChoice() throws Exception {
    try (LocalApi api = new LocalApi()) {
      UserPreferences.INSTANCE.getSharedPreferences().edit()
          .putBoolean("feature_flag_SPONSORED_CONTENT", true).commit();
      // The loaded status is true, so the Yes choice should come up selected.
      api.answers.put("/v3/episodes/3/sponsoredContentStatus", "{\"containsSponsoredContent\":true}");
      api.answers.put("/v3/episodes/3/update", "{\"didChangePublishState\":true}");
      PublishEpisodeActivity activity = open();
      waitFor(() -> activity.findViewById(R.id.sponsoredContentYes).isSelected());
      assertTrue(api.calls.toString(), activity.findViewById(R.id.sponsoredContentYes).isSelected());

      activity.findViewById(R.id.sponsoredContentNo).performClick();
      activity.findViewById(R.id.publishEpisodeSaveButton).performClick();
      String put = "PUT /v3/episodes/3/sponsoredContentStatus";
      waitFor(activity::isFinishing);
      assertEquals(1, shadowOf(activity).getResultCode());
      // getOrDefault yields an empty string when no PUT was sent, so the check fails cleanly
      // instead of throwing.
      assertTrue(api.bodies.toString(), api.bodies.getOrDefault(put, "").contains("\"containsSponsoredContent\":false"));

      // Removes the recorded PUT so the later wait can only be satisfied by one sent from the
      // edited screen.
      api.bodies.remove(put);
      PublishEpisodeActivity unchanged = open();
      waitFor(() -> unchanged.findViewById(R.id.sponsoredContentYes).isSelected());
      // With only the loaded status and no edit, back finishes at once with no save-or-discard
      // dialog.
      unchanged.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(unchanged.isFinishing());

      // Discarding the edit closes the screen and sends nothing.
      long updates = api.calls.stream().filter("POST /v3/episodes/3/update"::equals).count();
      PublishEpisodeActivity discarded = open();
      ((EditText) discarded.findViewById(R.id.publishEpisodeTitleInput)).setText("Evening show");
      discarded.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      // The dialog's negative button is the discard choice.
      shown(discarded, SaveOrDiscardEpisodeDialog.class).requireDialog()
          .findViewById(R.id.alertDialogNegativeButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(discarded.isFinishing());
      assertEquals(updates, api.calls.stream().filter("POST /v3/episodes/3/update"::equals).count());

      PublishEpisodeActivity edited = open();
      waitFor(() -> edited.findViewById(R.id.sponsoredContentYes).isSelected());
      ((EditText) edited.findViewById(R.id.publishEpisodeTitleInput)).setText("Evening show");
      edited.onBackPressed();
      shadowOf(Looper.getMainLooper()).idle();
      // An edited title keeps the screen open behind the save-or-discard dialog.
      assertFalse(edited.isFinishing());
      // Presses the positive button, the save choice, on each SaveOrDiscardEpisodeDialog present.
      for (Fragment fragment : edited.getSupportFragmentManager().getFragments()) {
        if (fragment instanceof SaveOrDiscardEpisodeDialog) {
          ((SaveOrDiscardEpisodeDialog) fragment).requireDialog()
              .findViewById(R.id.alertDialogPositiveButton).performClick();
        }
      }
      // Waits for the PUT; by then both the update with the new title and the still-true status
      // must have been sent.
      waitFor(() -> api.bodies.containsKey(put));
      assertTrue(api.bodies.toString(), api.bodies.get("POST /v3/episodes/3/update").contains("Evening show"));
      assertTrue(api.bodies.toString(), api.bodies.getOrDefault(put, "").contains("\"containsSponsoredContent\":true"));
    }
  }

  /**
   * The date button's pickers: a date still to come, then a time; publishing sends that day and
   * closes the screen as scheduled (result 2, which the builder reads).
   */
  @Test
  public void schedulesTheEpisode() throws Exception {
    try (LocalApi api = new LocalApi()) {
      UserPreferences.INSTANCE.getSharedPreferences().edit()
          .putBoolean("feature_flag_SPONSORED_CONTENT", false).commit();
      api.answers.put("/v3/episodes/3/update", "{\"didChangePublishState\":true}");
      PublishEpisodeActivity activity = open();
      activity.findViewById(R.id.publishEpisodeDateButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Dialog date = shown(activity, MaterialDatePicker.class).requireDialog();
      // The header toggle switches the date picker to text entry, so the date can be typed instead
      // of tapped.
      date.findViewById(R.id.mtrl_picker_header_toggle).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Ten days ahead, so the typed date is still to come.
      long later = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(10);
      ((TextInputLayout) date.findViewById(R.id.mtrl_picker_text_input_date)).getEditText()
          .setText(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date(later)));
      date.findViewById(R.id.confirm_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, MaterialTimePicker.class).requireDialog()
          .findViewById(R.id.material_timepicker_ok_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      activity.findViewById(R.id.publishEpisodeSaveButton).performClick();
      waitFor(activity::isFinishing);
      // The picked day (its start), in seconds.
      Matcher publishOn = Pattern.compile("\"publishOn\":(\\d+)").matcher(api.bodies.get("POST /v3/episodes/3/update"));
      assertTrue(api.bodies.toString(), publishOn.find());
      // Both sides are whole days since the epoch: milliseconds divided by 86 400 000 and the sent
      // seconds divided by 86 400, so a later of 1 000 000 000 000 ms is day 11574, as is a
      // publishOn of 999 993 600 s.
      assertEquals(TimeUnit.MILLISECONDS.toDays(later), TimeUnit.SECONDS.toDays(Long.parseLong(publishOn.group(1))));
      assertEquals(2, shadowOf(activity).getResultCode());
    }
  }

  /** The time picked after the date is the time the episode is scheduled at. */
  @Test
  public void schedulesTheEpisodeAtThePickedTime() throws Exception {
    try (LocalApi api = new LocalApi()) {
      UserPreferences.INSTANCE.getSharedPreferences().edit()
          .putBoolean("feature_flag_SPONSORED_CONTENT", false).commit();
      api.answers.put("/v3/episodes/3/update", "{\"didChangePublishState\":true}");
      PublishEpisodeActivity activity = open();
      activity.findViewById(R.id.publishEpisodeDateButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Dialog date = shown(activity, MaterialDatePicker.class).requireDialog();
      date.findViewById(R.id.mtrl_picker_header_toggle).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      long later = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(10);
      ((TextInputLayout) date.findViewById(R.id.mtrl_picker_text_input_date)).getEditText()
          .setText(new SimpleDateFormat("MM/dd/yyyy", Locale.US).format(new Date(later)));
      date.findViewById(R.id.confirm_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      MaterialTimePicker time = shown(activity, MaterialTimePicker.class);
      // 09:30 is set on the picker before its OK button is pressed.
      time.setHour(9);
      time.setMinute(30);
      time.requireDialog().findViewById(R.id.material_timepicker_ok_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      activity.findViewById(R.id.publishEpisodeSaveButton).performClick();
      waitFor(activity::isFinishing);
      // The picked day at 09:30 (the tests run in UTC), in seconds.
      Matcher publishOn = Pattern.compile("\"publishOn\":(\\d+)").matcher(api.bodies.get("POST /v3/episodes/3/update"));
      assertTrue(api.bodies.toString(), publishOn.find());
      // Floors later to the start of its UTC day, in milliseconds.
      long day = TimeUnit.DAYS.toMillis(TimeUnit.MILLISECONDS.toDays(later));
      // Adds 570 minutes (9 × 60 + 30) and converts to seconds; a day starting at 999 993 600 000
      // ms gives 1 000 027 800 s.
      assertEquals(TimeUnit.MILLISECONDS.toSeconds(day + TimeUnit.MINUTES.toMillis(9 * 60 + 30)), Long.parseLong(publishOn.group(1)));
    }
  }

  /**
   * Returns the first fragment of the given type among the activity's top-level fragments; child
   * fragment managers are not searched, and with no match it fails the test with an AssertionError
   * naming the type.
   */
  private static <T> T shown(AppCompatActivity activity, Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) return type.cast(fragment);
    }
    throw new AssertionError(type.getSimpleName() + " not shown");
  }

  /** Taps the view showing this text (or its clickable parent), laying out any list it is in first. */
  private static void clickText(View root, String text) {
    // The root is measured exactly 1080 wide and at most 1920 high, then laid out at that size, so
    // lists have built their rows before the search.
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
    root.layout(0, 0, 1080, root.getMeasuredHeight());
    View view = withText(root, text);
    while (!view.isClickable()) view = (View) view.getParent();
    view.performClick();
  }

  /**
   * Searches depth-first, each parent before its children, and returns the first TextView whose
   * text equals the given text, or null when nothing matches.
   */
  private static View withText(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /**
   * Polls done for up to 10 seconds, idling the main looper between checks 20 ms apart; a timeout
   * returns quietly and leaves the failure to the next assert.
   */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
        && !done.getAsBoolean(); Thread.sleep(20)) {
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static PublishEpisodeActivity open() {
    // A user whose podcast is set up: publishing ends on the screen's result, not on the setup.
    Station station = new Station();
    station.setStationId(11);
    station.setPodcastSetup(true);
    User user = new User();
    user.setUserId("7");
    user.setStations(new RealmList<>(station));
    Episode episode = new Episode();
    episode.setEpisodeId(3);
    episode.setTitle("Morning show");
    episode.setDescription("The first one");
    episode.setDuration(187);
    // copyToRealmOrUpdate replaces rows that have the same primary key, so each open in a test
    // resets user 7 and episode 3, title included, to these values.
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      realm.copyToRealmOrUpdate(episode);
      return kotlin.Unit.INSTANCE;
    });
    AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    Intent intent = PublishEpisodeActivity.Companion.createIntent(from, 3);
    PublishEpisodeActivity activity = Robolectric.buildActivity(PublishEpisodeActivity.class, intent).setup().get();
    // Idles once so the screen's first posted work runs before the caller looks at it.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }
}
