/*
 * Robolectric tests of EpisodeDetailsActivity backed by a LocalApi. The LocalApi records calls as
 * "METHOD path", keeps request bodies under the same key, and answers paths from its answers map.
 * Each test starts the screen through EpisodeDetailsActivity.Companion.start from a bare activity,
 * takes the intent Robolectric recorded and builds the activity from it. It then waits for
 * asynchronous work with loops that drain the main looper until a view, call or dialog appears or
 * ten seconds pass. openCommunityTab stores the user and flips feature flags before opening, and
 * keeps the controller in the static screen field that the rotation test reuses.
 */
package anchor.view.episodes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.api.model.Station;
import anchor.api.model.user.User;
import anchor.persistence.RealmManager;
import anchor.service.prefs.FeatureFlag;
import anchor.view.LocalApi;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import anchor.view.dialogs.fragments.bottomsheetdialogs.EpisodeDetailsDialog;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import anchor.view.dialogs.fragments.bottomsheetdialogs.ImagePickerDialog;
import java.io.File;
import java.nio.file.Files;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import anchor.view.interactivity.poll.AddPollDialogFragment;
import anchor.view.interactivity.poll.PollDeletePollDialog;
import anchor.view.interactivity.poll.PollManagementDialog;
import anchor.view.interactivity.poll.RemovableEditText;
import anchor.view.interactivity.poll.UpdatePollLoadingDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import anchor.view.interactivity.qa.QAAskQuestionDialog;
import anchor.view.interactivity.qa.QATutorialDialog;
import anchor.view.interactivity.qa.QAManagementActivity;
import anchor.view.interactivity.qa.QAManagementDialog;
import anchor.view.interactivity.qa.QADeleteQuestionDialog;
import anchor.view.myprofile.settings.SettingsActivity;
import androidx.fragment.app.Fragment;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.tabs.TabLayout;
import io.realm.RealmList;
import anchor.api.model.Episode;
import anchor.view.publishing.PublishEpisodeActivity;
import fm.anchor.android.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * An episode row of the profile opens the episode details screen: the stored episode loads, its
 * details page stands in the pager with its tab, and the episode is fetched; the owner's cover
 * picture takes a new image, and the owner can edit and delete the episode.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeDetailsActivityTest {
  @Test
  public void opensTheStoredEpisodeWithItsPages() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // Episode 5 is stored locally before the screen starts, so the screen has a stored episode
      // to load.
      api.storeEpisode(5, "Morning show");

      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      EpisodeDetailsActivity.Companion.start(profile, true, 5, 7, EpisodeDetailsTab.DETAILS);
      // start only records the intent under Robolectric. Building the activity from that intent
      // exercises the extras start put in it.
      Intent started = shadowOf(profile).getNextStartedActivity();
      EpisodeDetailsActivity activity =
          Robolectric.buildActivity(EpisodeDetailsActivity.class, started).setup().get();
      // The loop ends once any recorded call mentions /episodes/5, meaning the fetch was sent, or
      // after ten seconds.
      for (long end = System.currentTimeMillis() + 10_000;
          !api.calls.toString().contains("/episodes/5") && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      shadowOf(Looper.getMainLooper()).idle();

      ViewPager2 pager = activity.findViewById(R.id.episodeDetailsViewPager);
      // The community page joins only with the interact-tab flags on; the details page is always first.
      assertEquals(1, pager.getAdapter().getItemCount());
      assertEquals(1, ((TabLayout) activity.findViewById(R.id.episodeDetailsTabLayout)).getTabCount());
      assertTrue(api.calls.toString(), api.calls.toString().contains("/episodes/5"));
      // The details page lays out its rows (its list takes its layout manager from the layout).
      androidx.recyclerview.widget.RecyclerView detailsList = activity.findViewById(R.id.episodeDetailsDetailsRecyclerView);
      // A child count above zero proves the list was laid out with rows.
      assertTrue(detailsList.getChildCount() > 0);

      // The owner's cover picture takes a new image: a tap opens the picker, and the picture picked
      // from the gallery is uploaded as the episode's art.
      activity.findViewById(R.id.episodeDetailsHeaderCoverImage).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The details page is the fragment in R.id.root, and the picker is added to that fragment's
      // child manager under the image_picker tag.
      Fragment details = activity.getSupportFragmentManager().findFragmentById(R.id.root);
      ImagePickerDialog picker = (ImagePickerDialog) details.getChildFragmentManager().findFragmentByTag("image_picker");
      // Invoking the option callback directly stands in for a tap on the gallery row.
      picker.getOnOptionClick().invoke(ImagePickerDialog.Option.GALLERY);
      shadowOf(Looper.getMainLooper()).idle();
      // The gallery pick is recorded as started for result. Its intent is passed back to
      // receiveResult so the result routes to the same request.
      Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
      File image = File.createTempFile("cover", ".jpg");
      // Three bytes give the returned Uri a readable file; the content itself is never checked.
      Files.write(image.toPath(), new byte[] {1, 2, 3});
      shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
      for (long end = System.currentTimeMillis() + 10_000;
          !api.calls.contains("POST /v3/episodes/5/image") && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/episodes/5/image"));

      // The owner's overflow deletes it once the delete is confirmed, and the screen closes.
      Station station = new Station();
      station.setStationId(11);
      User owner = new User();
      owner.setUserId("7");
      owner.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(owner);
        // The transaction takes a Kotlin function, so the lambda has to return Unit.
        return kotlin.Unit.INSTANCE;
      });
      // Its edit option opens the publish screen on the episode.
      activity.findViewById(R.id.episodeDetailsOverflowButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Invoking the option callback directly stands in for a tap on the dialog's row.
      shown(activity, EpisodeDetailsDialog.class).getOnOptionClick().invoke(EpisodeDetailsDialog.Option.UPDATE_EPISODE_DETAILS);
      Intent edit = shadowOf(activity).getNextStartedActivityForResult().intent;
      assertEquals(PublishEpisodeActivity.class.getName(), edit.getComponent().getClassName());
      // The edit screen is started for result, and its intent carries episode id 5 under
      // episode_id.
      assertEquals(5, edit.getIntExtra("episode_id", 0));
      activity.findViewById(R.id.episodeDetailsOverflowButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, EpisodeDetailsDialog.class).getOnOptionClick().invoke(EpisodeDetailsDialog.Option.DELETE);
      shadowOf(Looper.getMainLooper()).idle();
      // Choosing delete only asks for confirmation, so no delete call may be recorded until the
      // alert's positive button is clicked.
      assertFalse(api.calls.toString(), api.calls.contains("POST /v3/episodes/5/delete"));
      shown(activity, AlertDialogFragment.class).getViewHolder().getPositiveButton().performClick();
      // The screen finishes after a successful delete, so the loop waits on isFinishing.
      for (long end = System.currentTimeMillis() + 10_000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/episodes/5/delete") && activity.isFinishing());
    }
  }

  /** The default question's note links to the podcast settings, where default Q&A is switched. */
  @Test
  public void opensOnTheTabItWasStartedWith() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The answered question has isDefault set to true, which is what brings up the default Q&A
      // note.
      api.answers.put("/v3/episodes/5/question", "{\"questionId\":2,\"episodeId\":5,\"text\":\"Thoughts?\",\"isDefault\":true}");
      EpisodeDetailsActivity activity =
          openCommunityTab(api, R.id.episodeDetailsDefaultQaNoteText);

      ViewPager2 pager = activity.findViewById(R.id.episodeDetailsViewPager);
      // No flag is turned off here, so the pager holds both pages.
      assertEquals(2, pager.getAdapter().getItemCount());
      // The pager opens on the COMMUNITY page because start was given that tab.
      assertEquals(EpisodeDetailsTab.COMMUNITY.getPosition(), pager.getCurrentItem());
      View note = activity.findViewById(R.id.episodeDetailsDefaultQaNoteText);
      assertTrue(note.isShown());
      note.performClick();
      Intent settings = shadowOf(activity).getNextStartedActivity();
      assertEquals(SettingsActivity.class.getName(), settings.getComponent().getClassName());
      // The settings screen learns which section to show from the setting_to_show extra.
      assertEquals(SettingsActivity.Settings.PODCAST, settings.getSerializableExtra("setting_to_show"));
    }
  }

  /**
   * The community tab's Q&A section: a failed fetch shows the error cell, whose retry fetches again;
   * with no question yet its prompt opens the ask-question dialog, whose saved question takes the
   * prompt's place; the section header's info icon opens the Q&A tutorial; a tap on the question
   * opens its management, and its menu deletes it.
   */
  @Test
  public void communityQAndAErrorRetryAndAskAQuestion() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // A body that isn't JSON makes the question fetch fail, so the error cell shows.
      api.answers.put("/v3/episodes/5/question", "not json");
      EpisodeDetailsActivity activity =
          openCommunityTab(api, R.id.episodeDetailsCommunityErrorButton, FeatureFlag.POLLS_MOBILE);

      // The next fetch gets an empty object, which the retry turns into the ask-a-question prompt
      // in place of the error cell.
      api.answers.put("/v3/episodes/5/question", "{}");
      activity.findViewById(R.id.episodeDetailsCommunityErrorButton).performClick();
      // This loop drains the looper without sleeping, so it spins until the prompt exists or the
      // deadline passes.
      for (long end = System.currentTimeMillis() + 10_000;
          activity.findViewById(R.id.episodeDetailsPromptQuestionButton) == null && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      Button prompt = activity.findViewById(R.id.episodeDetailsPromptQuestionButton);
      assertEquals(activity.getString(R.string.ask_a_question), prompt.getText().toString());
      assertNull(activity.findViewById(R.id.episodeDetailsCommunityErrorButton));

      prompt.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      QAAskQuestionDialog ask = shown(activity, QAAskQuestionDialog.class);
      ((EditText) ask.getDialog().findViewById(R.id.qaAskQuestionEditText)).setText("Thoughts?");
      // The answer is switched before saving, so the fetch after the save returns the new
      // question.
      api.answers.put("/v3/episodes/5/question", "{\"questionId\":2,\"episodeId\":5,\"text\":\"Thoughts?\"}");
      ask.getViewHolder().getPositiveButton().performClick();
      for (long end = System.currentTimeMillis() + 10_000;
          activity.findViewById(R.id.episodeDetailsQaQuestionTextView) == null && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      // bodies holds each request body under the same "METHOD path" key that calls uses.
      assertTrue(api.bodies.toString(), api.bodies.get("POST /v3/episodes/5/question").contains("Thoughts?"));
      assertEquals("Thoughts?", ((TextView) activity.findViewById(R.id.episodeDetailsQaQuestionTextView)).getText().toString());
      // A null from shown proves the ask dialog was dismissed.
      assertNull(shown(activity, QAAskQuestionDialog.class));

      activity.findViewById(R.id.episodeDetailsQaHeaderInfoIcon).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertNotNull(shown(activity, QATutorialDialog.class));

      // A tap on the question opens its management with it.
      androidx.recyclerview.widget.RecyclerView community = activity.findViewById(R.id.episodeDetailsCommunityRecyclerView);
      // The cell at adapter position 1 is tapped, and the intent checks below confirm it opened
      // the question.
      community.findViewHolderForAdapterPosition(1).itemView.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Intent manage = shadowOf(activity).getNextStartedActivityForResult().intent;
      assertEquals(QAManagementActivity.class.getName(), manage.getComponent().getClassName());
      assertTrue(manage.getStringExtra("intent_question").contains("Thoughts?"));
      // Back from its management, the question is fetched again.
      long asked = api.calls.stream().filter("GET /v3/episodes/5/question"::equals).count();
      // RESULT_FIRST_USER is the result handed back as if it came from the management screen.
      shadowOf(activity).receiveResult(manage, Activity.RESULT_FIRST_USER, null);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && api.calls.stream().filter("GET /v3/episodes/5/question"::equals).count() == asked; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.stream().filter("GET /v3/episodes/5/question"::equals).count() > asked);

      // The question's menu deletes it once confirmed, and the prompt comes back.
      activity.findViewById(R.id.episodeDetailsQaQuestionContextMenu).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, QAManagementDialog.class).getOnOptionClick().invoke(QAManagementDialog.Option.DeleteQuestion.INSTANCE);
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, QADeleteQuestionDialog.class).getViewHolder().getPositiveButton().performClick();
      for (long end = System.currentTimeMillis() + 10_000;
          activity.findViewById(R.id.episodeDetailsPromptQuestionButton) == null && System.currentTimeMillis() < end; ) {
        // idleFor also moves the looper clock forward by 100 ms, so delayed posts run; a plain
        // idle would leave them waiting.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      }
      // The delete path ends in 2, the questionId from the saved answer.
      assertTrue(api.calls.toString(), api.calls.contains("DELETE /v3/episodes/5/question/2"));
      assertNotNull(activity.findViewById(R.id.episodeDetailsPromptQuestionButton));
    }
  }

  /**
   * The community tab's "Add a poll" prompt (the episode has none yet) opens the add-poll dialog,
   * which saves a new poll (once it has two options); closing it filled asks first.
   */
  @Test
  public void addAPollOpensTheAddPollDialog() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // An empty polls list means the episode has no poll, and with MOBILE_QNA off the prompt
      // button offers a poll.
      api.answers.put("/v3/episodes/5/poll", "{\"polls\":[]}");
      EpisodeDetailsActivity activity =
          openCommunityTab(api, R.id.episodeDetailsPromptQuestionButton, FeatureFlag.MOBILE_QNA);

      Button prompt = activity.findViewById(R.id.episodeDetailsPromptQuestionButton);
      assertEquals(activity.getString(R.string.add_a_poll), prompt.getText().toString());
      prompt.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      AddPollDialogFragment add = shown(activity, AddPollDialogFragment.class);
      assertNotNull(add);

      // A question with two options is saved as a new poll; the saving dialog then closes with it.
      ((EditText) add.requireView().findViewById(R.id.pollQuestionEditText)).setText("Best day?");
      ViewGroup options = add.requireView().findViewById(R.id.pollOptionsContainer);
      ((RemovableEditText) options.getChildAt(0)).getBinding().inputEditText.setText("Monday");
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse("one option is no poll", add.requireView().findViewById(R.id.pollSaveButton).isEnabled());
      ((RemovableEditText) options.getChildAt(1)).getBinding().inputEditText.setText("Friday");
      shadowOf(Looper.getMainLooper()).idle();
      assertTrue(add.requireView().findViewById(R.id.pollSaveButton).isEnabled());
      // Leaving a filled form (back) asks first; its cancel keeps the form.
      add.getDialog().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
      shadowOf(Looper.getMainLooper()).idle();
      AlertDialogFragment discard = shown(activity, AlertDialogFragment.class);
      assertEquals(activity.getString(R.string.polls_discard_poll_prompt_title),
          discard.getViewHolder().getTitle().getText().toString());
      // The negative button dismisses the prompt and keeps the form as it was.
      discard.getViewHolder().getNegativeButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(shown(activity, AlertDialogFragment.class));
      // The poll answer is set before saving, so the response to the create has a poll to show.
      api.answers.put("/v3/episodes/5/poll", POLL);
      add.requireView().findViewById(R.id.pollSaveButton).performClick();
      // Saving closes the add dialog and may show a loading dialog, so the loop waits until
      // neither is shown.
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (shown(activity, AddPollDialogFragment.class) != null || shown(activity, UpdatePollLoadingDialog.class) != null); ) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      }
      String created = api.bodies.get("POST /v3/episodes/5/poll");
      assertTrue(api.bodies.toString(), created.contains("Best day?") && created.contains("Monday") && created.contains("Friday"));
      assertNull(shown(activity, AddPollDialogFragment.class));
      assertNull(shown(activity, UpdatePollLoadingDialog.class));
    }
  }

  /**
   * Poll 3 has options 1 and 2 and an opening_date of 0. Other tests build variants by replacing
   * exact substrings of this text, so those substrings must stay exactly as written.
   */
  private static final String POLL = "{\"id\":3,\"entity_uri\":\"e\",\"opening_date\":0,"
      + "\"closing_date\":4102444800000,\"name\":\"p\",\"question\":\"Best day?\",\"entity_timestamp_ms\":0,"
      + "\"type\":\"SINGLE_CHOICE\",\"published\":true,\"status\":\"CLOSED\",\"blocked\":false,"
      + "\"options\":[{\"description\":\"Monday\",\"total_votes\":1,\"poll_id\":3,\"option_id\":1},"
      + "{\"description\":\"Friday\",\"total_votes\":2,\"poll_id\":3,\"option_id\":2}],"
      + "\"poll_metadata\":{\"poll_id\":3,\"created\":\"c\",\"created_by\":\"7\"}}";

  /**
   * A poll's context menu opens the poll management menu: its edit option opens the poll's editor,
   * whose save updates the poll (an open poll: its changed question only) and shows it; its delete
   * option the delete dialog, whose confirmed delete brings back the "Add a poll" prompt.
   */
  @Test
  public void pollMenuOpensPollManagement() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The poll list answer holds POLL, so the poll cell and its context menu appear.
      api.answers.put("/v3/episodes/5/poll", "{\"polls\":[" + POLL + "]}");
      EpisodeDetailsActivity activity =
          openCommunityTab(api, R.id.episodeDetailsPollContextMenu, FeatureFlag.MOBILE_QNA);

      activity.findViewById(R.id.episodeDetailsPollContextMenu).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      PollManagementDialog menu = shown(activity, PollManagementDialog.class);
      menu.getOnOptionClick().invoke(PollManagementDialog.Option.EditPoll.INSTANCE);
      shadowOf(Looper.getMainLooper()).idle();
      AddPollDialogFragment edit = shown(activity, AddPollDialogFragment.class);
      EditText question = edit.requireView().findViewById(R.id.pollQuestionEditText);
      assertEquals("Best day?", question.getText().toString());
      question.setText("Best night?");
      // The update answer wraps the poll under a poll key, with the question changed to match the
      // edit.
      api.answers.put("/v3/episodes/5/poll", "{\"poll\":" + POLL.replace("Best day?", "Best night?") + "}");
      edit.requireView().findViewById(R.id.pollSaveButton).performClick();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && (shown(activity, AddPollDialogFragment.class) != null || shown(activity, UpdatePollLoadingDialog.class) != null); ) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      }
      String update = api.bodies.get("PUT /v3/episodes/5/poll");
      // For this already opened poll, the PUT body must carry the new question and no options key.
      assertTrue(api.calls.toString(), update != null && update.contains("Best night?") && !update.contains("options"));
      assertEquals("Best night?",
          ((TextView) activity.findViewById(R.id.episodeDetailsPollQuestionTextView)).getText().toString());

      // The same menu reference is reused for delete, and its callback still runs after the edit
      // has closed.
      menu.getOnOptionClick().invoke(PollManagementDialog.Option.DeletePoll.INSTANCE);
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, PollDeletePollDialog.class).getViewHolder().getPositiveButton().performClick();
      for (long end = System.currentTimeMillis() + 10_000;
          activity.findViewById(R.id.episodeDetailsPromptQuestionButton) == null && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.contains("DELETE /v3/episodes/5/poll"));
      assertNotNull(activity.findViewById(R.id.episodeDetailsPromptQuestionButton));
    }
  }

  /**
   * A poll that hasn't opened yet is edited in full: its third option can be removed and its dates
   * picked again (the picked days in local time); the save sends those, not the unchanged question.
   */
  @Test
  public void aScheduledPollIsEditedInFull() throws Exception {
    // The JVM default zone is shared by every test, so it is saved here and restored in finally.
    java.util.TimeZone zone = java.util.TimeZone.getDefault();
    java.util.TimeZone.setDefault(java.util.TimeZone.getTimeZone("GMT+02:00"));
    try (LocalApi api = new LocalApi()) {
      // A later opening_date makes the poll one that has not yet opened. A third option, Sunday
      // with id 4, is appended after option 2.
      String scheduled = POLL.replace("\"opening_date\":0", "\"opening_date\":4099766400000")
          .replace("\"option_id\":2}]", "\"option_id\":2},{\"description\":\"Sunday\",\"total_votes\":0,\"poll_id\":3,\"option_id\":4}]");
      api.answers.put("/v3/episodes/5/poll", "{\"polls\":[" + scheduled + "]}");
      EpisodeDetailsActivity activity =
          openCommunityTab(api, R.id.episodeDetailsPollContextMenu, FeatureFlag.MOBILE_QNA);
      activity.findViewById(R.id.episodeDetailsPollContextMenu).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, PollManagementDialog.class).getOnOptionClick().invoke(PollManagementDialog.Option.EditPoll.INSTANCE);
      shadowOf(Looper.getMainLooper()).idle();
      AddPollDialogFragment edit = shown(activity, AddPollDialogFragment.class);
      ViewGroup options = edit.requireView().findViewById(R.id.pollOptionsContainer);
      // Three option rows load; removing the third leaves two.
      assertEquals(3, options.getChildCount());
      ((RemovableEditText) options.getChildAt(2)).getBinding().removeButton.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(2, options.getChildCount());

      edit.requireView().findViewById(R.id.pollEndDateButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      com.google.android.material.datepicker.MaterialDatePicker<?> picker = (com.google.android.material.datepicker.MaterialDatePicker<?>)
          edit.getChildFragmentManager().findFragmentByTag("PollDatePicker");
      // Confirming without changing anything keeps the picker's current selection, which the save
      // then turns into timestamps.
      picker.requireDialog().findViewById(com.google.android.material.R.id.confirm_button).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      edit.requireView().findViewById(R.id.pollSaveButton).performClick();
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !api.bodies.containsKey("PUT /v3/episodes/5/poll"); ) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
      }
      String update = api.bodies.get("PUT /v3/episodes/5/poll");
      // Each expected date is the stored one plus 7200000 ms, the two hours of the GMT+02:00 zone
      // set above: 4099766400000 + 7200000 = 4099773600000 and 4102444800000 + 7200000 =
      // 4102452000000. The question was left unchanged, so the body must not contain it.
      assertTrue(api.calls.toString(), update != null && update.contains("\"opening_date\":4099773600000")
          && update.contains("\"closing_date\":4102452000000") && !update.contains("question"));
      // Options go out with their descriptions only, in order, without ids or votes.
      assertTrue(update, update.contains("\"options\":[{\"description\":\"Monday\"},{\"description\":\"Friday\"}]"));
    } finally {
      java.util.TimeZone.setDefault(zone);
    }
  }

  /** Turning the phone while the add-poll dialog shows closes it, as the other dialogs close. */
  @Test
  public void aTurnedScreenClosesTheAddPollDialog() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/episodes/5/poll", "{\"polls\":[]}");
      EpisodeDetailsActivity activity =
          openCommunityTab(api, R.id.episodeDetailsPromptQuestionButton, FeatureFlag.MOBILE_QNA);
      activity.findViewById(R.id.episodeDetailsPromptQuestionButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertNotNull(shown(activity, AddPollDialogFragment.class));

      // screen is the controller the openCommunityTab call above stored. recreate swaps in a new
      // activity instance, so the check reads screen.get() and not the old activity.
      screen.recreate();
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(shown(screen.get(), AddPollDialogFragment.class));
    }
  }

  /** The screen openCommunityTab opened last. */
  private static ActivityController<EpisodeDetailsActivity> screen;

  /**
   * Opens episode 5 of a user allowed to create Q&A on its COMMUNITY tab, with these flags turned
   * off (the others at their defaults, on), and waits for the cell view cellId (0: none) to be shown.
   */
  private static EpisodeDetailsActivity openCommunityTab(LocalApi api, int cellId, FeatureFlag... off) {
    // The episode and a user allowed to create Q&A are stored before the screen starts.
    api.storeEpisode(5, "Morning show");
    User user = new User();
    user.setUserId("7");
    user.setQAndAFeatureStatus("isAllowedToCreate");
    RealmManager.INSTANCE.executeTransaction(realm -> {
      realm.copyToRealmOrUpdate(user);
      return kotlin.Unit.INSTANCE;
    });
    // toggle flips each listed flag once, so a flag listed twice ends where it started.
    for (FeatureFlag flag : off) flag.toggle();

    AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    EpisodeDetailsActivity.Companion.start(profile, true, 5, 7, EpisodeDetailsTab.COMMUNITY);
    screen = Robolectric.buildActivity(EpisodeDetailsActivity.class,
        shadowOf(profile).getNextStartedActivity()).setup();
    EpisodeDetailsActivity activity = screen.get();
    // A cellId of 0 ends the wait at once. Otherwise the loop spins without sleeping until the
    // cell exists or ten seconds pass.
    for (long end = System.currentTimeMillis() + 10_000;
        cellId != 0 && activity.findViewById(cellId) == null && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idle();
    }
    // One more drain settles anything posted while the cell was appearing.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /** The only published episode of a show distributed through the app is kept: its confirmed delete says why. */
  @Test
  public void theOnlyPublishedEpisodeOfADistributedShowIsNotDeleted() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // storeEpisode returns the stored episode, whose published flag is then set and saved back
      // in a transaction.
      Episode episode = api.storeEpisode(5, "Morning show");
      RealmManager.INSTANCE.executeTransaction(realm -> {
        episode.setPublished(true);
        realm.copyToRealmOrUpdate(episode);
        return kotlin.Unit.INSTANCE;
      });
      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      EpisodeDetailsActivity.Companion.start(profile, true, 5, 7, EpisodeDetailsTab.DETAILS);
      EpisodeDetailsActivity activity =
          Robolectric.buildActivity(EpisodeDetailsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      Station station = new Station();
      station.setStationId(11);
      // A station distributed through the app and owned by user 7 is what makes this published
      // episode the one that must not be deleted.
      station.setDistributedThroughAnchor(true);
      User owner = new User();
      owner.setUserId("7");
      owner.setStations(new RealmList<>(station));
      RealmManager.INSTANCE.executeTransaction(realm -> {
        realm.copyToRealmOrUpdate(owner);
        return kotlin.Unit.INSTANCE;
      });

      activity.findViewById(R.id.episodeDetailsOverflowButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, EpisodeDetailsDialog.class).getOnOptionClick().invoke(EpisodeDetailsDialog.Option.DELETE);
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, AlertDialogFragment.class).getViewHolder().getPositiveButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The confirmed delete answers with a second alert whose title gives the refusal, and no
      // delete call goes out.
      assertEquals(activity.getString(R.string.s_unable_to_update_episode),
          shown(activity, AlertDialogFragment.class).getViewHolder().getTitle().getText().toString());
      assertFalse(api.calls.toString(), api.calls.contains("POST /v3/episodes/5/delete"));
      assertFalse(activity.isFinishing());
    }
  }

  /** The owner's overflow offers to unpublish a published episode; chosen, the episode is sent back to draft. */
  @Test
  public void ownerUnpublishesAPublishedEpisode() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Episode episode = api.storeEpisode(5, "Morning show");
      RealmManager.INSTANCE.executeTransaction(realm -> {
        episode.setPublished(true);
        realm.copyToRealmOrUpdate(episode);
        return kotlin.Unit.INSTANCE;
      });
      AppCompatActivity profile = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      EpisodeDetailsActivity.Companion.start(profile, true, 5, 7, EpisodeDetailsTab.DETAILS);
      EpisodeDetailsActivity activity =
          Robolectric.buildActivity(EpisodeDetailsActivity.class, shadowOf(profile).getNextStartedActivity()).setup().get();
      shadowOf(Looper.getMainLooper()).idle();

      activity.findViewById(R.id.episodeDetailsOverflowButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The unpublish row is found by its label anywhere in the dialog's view tree.
      View unpublish = withText(shown(activity, EpisodeDetailsDialog.class).requireDialog().getWindow().getDecorView(),
          activity.getString(R.string.unpublish));
      while (!unpublish.isClickable()) unpublish = (View) unpublish.getParent();
      unpublish.performClick();
      for (long end = System.currentTimeMillis() + 10_000;
          !api.calls.contains("POST /v3/episodes/5/update") && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/episodes/5/update"));
      // The update body must mark the episode as unpublished.
      assertTrue(api.bodies.get("POST /v3/episodes/5/update"),
          api.bodies.get("POST /v3/episodes/5/update").contains("\"isPublished\":false"));
    }
  }

  /**
   * A depth-first search in child order that returns the first TextView whose text matches by
   * content, or null when none does.
   */
  private static View withText(View view, String text) {
    if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = withText(((ViewGroup) view).getChildAt(i), text);
        if (found != null) return found;
      }
    }
    return null;
  }

  /** The dialog of this type the screen shows, if any. */
  private static <T> T shown(EpisodeDetailsActivity activity, Class<T> type) {
    // Only fragments added directly to the activity's manager are searched, not child fragments.
    // The first match wins, and null means no such dialog is shown, which the assertNull checks
    // rely on.
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) return type.cast(fragment);
    }
    return null;
  }
}
