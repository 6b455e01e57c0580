/*
 * Drives Q&A management opened through its contract for question 4 of episode 3, with LocalApi
 * answering the replies request. The first test checks the adapter's rows, the reply intent,
 * unpinning, the pinning tutorial, and deletion with its result. The second test, for a default
 * question, checks that the settings save and the hide request come before the delete. Robolectric
 * does not lay out views here, so the list is measured and laid out by hand before view holders
 * are looked up. Dialog callbacks are invoked directly on the fragments that shown finds.
 */
package anchor.view.interactivity.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import anchor.widget.AnchorToolbar;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;
import anchor.api.model.questionnaire.Question;
import fm.anchor.android.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A question of the episode's community page opens Q&A management through its contract: its
 * replies are listed, a reply opens the reply screen, a pinned reply's menu unpins it (with none
 * pinned, the pinned row offers the pinning tutorial), and the
 * overflow deletes the question, which closes the screen with the deleted result.
 */
@RunWith(RobolectricTestRunner.class)
public class QAManagementActivityTest {
  @Test
  public void listsRepliesAndDeletesTheQuestion() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // This pinned reply appears in both featuredResponses and allResponses, so the replies
      // header counts two.
      String pinned = "{\"id\":\"r2\",\"spotifyUserId\":\"u2\",\"text\":\"Pinned\",\"isFeatured\":true,"
          + "\"repliedAtEpochTime\":0,\"userInfo\":{\"displayName\":\"Kim\"}}";
      api.answers.put("/v3/episodes/3/question/4/responses", "{\"questionId\":4,\"featuredResponses\":[" + pinned + "],"
          + "\"allResponses\":[{\"id\":\"r1\",\"spotifyUserId\":\"u1\",\"text\":\"The first one\","
          + "\"isFeatured\":false,\"repliedAtEpochTime\":0,\"userInfo\":{\"displayName\":\"Sam\"}}," + pinned + "]}");
      // The plain activity only supplies the context for the contract's createIntent.
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Question question = new Question();
      question.setQuestionId(4);
      question.setEpisodeId(3);
      Intent intent = new QAManagementContract().createIntent(from, question);
      // Built from the contract's intent, so the screen reads the same extras a real caller would
      // pass.
      QAManagementActivity activity = Robolectric.buildActivity(QAManagementActivity.class, intent).setup().get();
      RecyclerView list = activity.findViewById(R.id.qaManagementRecyclerView);
      // Pinned header, the pinned replies, replies header, then the replies.
      for (long end = System.currentTimeMillis() + 10_000;
          list.getAdapter().getItemCount() < 4 && System.currentTimeMillis() < end; Thread.sleep(20)) {
        // idle runs queued main-thread tasks without moving the clock; the 20 ms sleep lets the
        // request finish in the background.
        shadowOf(Looper.getMainLooper()).idle();
      }
      // Measuring with 0, which is MeasureSpec UNSPECIFIED, and laying out at 1080×1920 creates
      // the view holders; without this, findViewHolderForAdapterPosition returns null.
      list.measure(0, 0);
      list.layout(0, 0, 1080, 1920);
      // The replies header counts all replies (the pinned one too).
      assertEquals("Replies count 2", ((TextView) list.findViewHolderForAdapterPosition(2).itemView
          .findViewById(R.id.qaManagementHeaderCellLargeTextView)).getText().toString());
      // Position 3 is the first entry of allResponses, r1, so the started intent must carry its
      // Gson.
      list.findViewHolderForAdapterPosition(3).itemView.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // Robolectric records the started intent without launching the reply screen.
      Intent reply = shadowOf(activity).getNextStartedActivity();
      assertEquals(QAViewReplyActivity.class.getName(), reply.getComponent().getClassName());
      assertTrue(reply.getStringExtra(QAViewReplyActivity.INTENT_REPLY_GSON).contains("r1"));

      // A pinned reply's menu unpins it (no confirmation); the pinned row then shows none.
      RecyclerView pinnedList = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.pinnedRepliesHorizontalRecyclerView);
      pinnedList.measure(0, 0);
      pinnedList.layout(0, 0, 1080, 400);
      pinnedList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.qaPinnedReplyOverflowMenu).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      // The menu option is chosen by calling the dialog's callback, not by clicking a view in the
      // dialog.
      shown(activity, QAManagementPinnedReplyDialog.class).getOnOptionClick()
          .invoke(QAManagementPinnedReplyDialog.Option.UnpinReply.INSTANCE);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !(((QAManagementAdapter) list.getAdapter()).getItems().get(1) instanceof QAManagementAdapter.Item.EmptyPinnedReplies); ) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      // Unpinning r2 is a DELETE on that reply's feature path.
      assertTrue(api.calls.toString(), api.calls.contains("DELETE /v3/episodes/3/question/4/responses/r2/feature"));
      assertTrue(((QAManagementAdapter) list.getAdapter()).getItems().get(1) instanceof QAManagementAdapter.Item.EmptyPinnedReplies);
      // The empty pinned row's button opens the pinning tutorial, two pages, which its button closes.
      list.measure(0, 0);
      // Row 1 changed type, so the list is laid out again to bind the new holder before its button
      // is used.
      list.layout(0, 0, 1080, 1920);
      list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.qaManagementEmptyPinnedRepliesCellButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      QAPinReplyTutorialDialog tutorial = shown(activity, QAPinReplyTutorialDialog.class);
      // One tab per tutorial page.
      assertEquals(2, ((TabLayout) tutorial.requireView().findViewById(R.id.qaPinReplyTutorialTabLayout)).getTabCount());
      tutorial.requireView().findViewById(R.id.qaPinReplyTutorialButton).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(tutorial.isAdded());

      AnchorToolbar toolbar = activity.findViewById(R.id.qaManagementToolbar);
      // The toolbar's first menu item opens the management options dialog.
      toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, QAManagementDialog.class).getOnOptionClick().invoke(QAManagementDialog.Option.DeleteQuestion.INSTANCE);
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, QADeleteQuestionDialog.class).getViewHolder().getPositiveButton().performClick();
      for (long end = System.currentTimeMillis() + 10_000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.contains("DELETE /v3/episodes/3/question/4"));
      assertTrue(activity.isFinishing());
      // parseResult gets a null intent, so the result code alone has to carry the deleted flag.
      assertTrue(new QAManagementContract().parseResult(shadowOf(activity).getResultCode(), null).getQuestionDeleted());
    }
  }

  @Test
  public void turningOffDefaultQaSavesTheSettingThenDeletesTheQuestion() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // Both answers are set before the screen starts, since it loads the replies on start.
      api.answers.put("/v3/stations/11/metadata", "{\"rssFeedUrl\":\"https://example.org/rss\"}");
      api.answers.put("/v3/episodes/3/question/4/responses", "{\"questionId\":4,\"featuredResponses\":[],\"allResponses\":[]}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Question question = new Question();
      question.setQuestionId(4);
      question.setEpisodeId(3);
      // Marking the question as default makes the delete dialog's negative button save the opt-out
      // before the delete.
      question.setDefault(true);
      QAManagementActivity activity = Robolectric.buildActivity(QAManagementActivity.class,
          new QAManagementContract().createIntent(from, question)).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      AnchorToolbar toolbar = activity.findViewById(R.id.qaManagementToolbar);
      toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, QAManagementDialog.class).getOnOptionClick().invoke(QAManagementDialog.Option.DeleteQuestion.INSTANCE);
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, QADeleteQuestionDialog.class).getViewHolder().getNegativeButton().performClick();
      // The saved setting shows success for a second before the dialog closes, while the delete
      // goes; the clock stands still until the delete has gone, as it would within that second.
      for (long end = System.currentTimeMillis() + 10_000; !api.calls.contains("DELETE /v3/episodes/3/question/4")
          && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      // Each round moves the clock 100 ms, so about ten rounds cover the one-second success
      // display before the screen finishes.
      for (long end = System.currentTimeMillis() + 10_000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      int saved = api.calls.indexOf("PUT /v3/stations/11/defaultQuestionSettings");
      int hidden = api.calls.indexOf("POST /v3/stations/11/metadata");
      int deleted = api.calls.indexOf("DELETE /v3/episodes/3/question/4");
      // indexOf gives -1 for a missing call, so saved >= 0 together with the two comparisons
      // requires all three calls in the order PUT, POST, DELETE.
      assertTrue(api.calls.toString(), saved >= 0 && saved < hidden && hidden < deleted);
      // The saved settings body must carry the opt-out flag as true.
      assertTrue(api.bodies.get("PUT /v3/stations/11/defaultQuestionSettings").contains("\"optOut\":true"));
      assertTrue(activity.isFinishing());
    }
  }

  private static <T> T shown(AppCompatActivity activity, Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) return type.cast(fragment);
    }
    // Throws instead of returning null, so a missing dialog fails at the lookup.
    throw new AssertionError("not shown: " + type.getSimpleName());
  }
}
