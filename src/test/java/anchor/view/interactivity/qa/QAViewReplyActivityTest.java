package anchor.view.interactivity.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import anchor.view.dialogs.fragments.AlertDialogFragment;
import androidx.fragment.app.Fragment;
import fm.anchor.android.R;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A reply in Q&A management opens the reply screen with the question and the reply it was handed;
 * its pin pins the reply (at the server's limit it says so), its overflow blocks the reply's author, and its "more" button deletes it.
 */
@RunWith(RobolectricTestRunner.class)
public class QAViewReplyActivityTest {
  @Test
  public void opensOnTheReply() throws Exception {
    try (LocalApi api = new LocalApi()) {
      Intent intent = replyIntent();
      QAViewReplyActivity activity = Robolectric.buildActivity(QAViewReplyActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());

      // At the server's limit of pinned replies (409) the dialog names the limit; "got it" closes it.
      String feature = "/v3/episodes/3/question/4/responses/r1/feature";
      api.codes.put(feature, 409);
      api.answers.put(feature, "{\"maxNumberOfFeaturedResponses\":3}");
      activity.findViewById(R.id.qaViewReplyContentPin).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      QAPinReplyDialog refused = shown(activity, QAPinReplyDialog.class);
      refused.getViewHolder().getPositiveButton().performClick();
      String limit = activity.getString(R.string.max_pinned_responses_reached_title, 3);
      for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end
          && !limit.contentEquals(refused.getViewHolder().getTitle().getText()); ) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertEquals(limit, refused.getViewHolder().getTitle().getText().toString());
      refused.getViewHolder().getPositiveButton().performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertNull(shown(activity, QAPinReplyDialog.class));
      api.codes.remove(feature);
      api.answers.remove(feature);

      // The pin pins the reply once confirmed; pinned, the pin offers to unpin it.
      activity.findViewById(R.id.qaViewReplyContentPin).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      confirm(activity, QAPinReplyDialog.class);
      assertTrue(api.calls.toString(), api.calls.contains("POST /v3/episodes/3/question/4/responses/r1/feature"));
      activity.findViewById(R.id.qaViewReplyContentPin).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      assertNotNull(shown(activity, QAUnpinReplyDialog.class));
      shown(activity, QAUnpinReplyDialog.class).dismiss();

      // The overflow blocks the reply's author once confirmed, and the screen closes.
      activity.findViewById(R.id.qaViewReplyToolbarOverflowMenu).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, QAViewReplyDialog.class).getOnOptionClick().invoke(QAViewReplyDialog.Option.BlockUser.INSTANCE);
      shadowOf(Looper.getMainLooper()).idle();
      confirm(activity, QABlockUserDialog.class);
      assertTrue(api.bodies.toString(), api.bodies.get("POST /v3/users/blockSpotifyUser").contains("u1"));
      assertTrue(activity.isFinishing());

      // With the delete-reply flag on (its default), the reply's "more" button deletes the reply
      // once confirmed (its author's id goes in the body), and the screen closes.
      QAViewReplyActivity again = Robolectric.buildActivity(QAViewReplyActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      View more = again.findViewById(R.id.qaViewReplyContentReplyMoreBtn);
      assertTrue(more.isShown());
      more.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      shown(again, QAViewReplyDialog.class).getOnOptionClick().invoke(QAViewReplyDialog.Option.DeleteReply.INSTANCE);
      shadowOf(Looper.getMainLooper()).idle();
      confirm(again, QADeleteReplyDialog.class);
      assertTrue(api.bodies.toString(), api.bodies.get("DELETE /v3/episodes/3/question/responses").contains("u1"));
      assertTrue(again.isFinishing());

      // The toolbar's back button closes the reply screen.
      QAViewReplyActivity third = Robolectric.buildActivity(QAViewReplyActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      ViewGroup toolbar = third.findViewById(R.id.qaViewReplyToolbar);
      for (int i = 0; i < toolbar.getChildCount(); i++) {
        if (toolbar.getChildAt(i) instanceof ImageButton) toolbar.getChildAt(i).performClick();
      }
      assertTrue(third.isFinishing());
    }
  }

  /** Turning the phone while a reply's confirm dialog shows closes it, as the other dialogs close. */
  @Test
  public void aTurnedScreenClosesTheReplyDialogs() throws Exception {
    try (LocalApi api = new LocalApi()) {
      ActivityController<QAViewReplyActivity> screen =
          Robolectric.buildActivity(QAViewReplyActivity.class, replyIntent()).setup();
      shadowOf(Looper.getMainLooper()).idle();
      screen.get().findViewById(R.id.qaViewReplyContentPin).performClick();
      turnWhileShown(screen, QAPinReplyDialog.class);

      screen.get().findViewById(R.id.qaViewReplyToolbarOverflowMenu).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      shown(screen.get(), QAViewReplyDialog.class).getOnOptionClick().invoke(QAViewReplyDialog.Option.BlockUser.INSTANCE);
      turnWhileShown(screen, QABlockUserDialog.class);

      screen.get().findViewById(R.id.qaViewReplyContentReplyMoreBtn).performClick();
      shadowOf(Looper.getMainLooper()).idle();
      shown(screen.get(), QAViewReplyDialog.class).getOnOptionClick().invoke(QAViewReplyDialog.Option.DeleteReply.INSTANCE);
      turnWhileShown(screen, QADeleteReplyDialog.class);
    }
  }

  private static void turnWhileShown(ActivityController<QAViewReplyActivity> screen, Class<?> type) {
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(shown(screen.get(), type));
    screen.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(shown(screen.get(), type));
  }

  /** The extras as Q&A management writes them (Gson of the question and of the reply). */
  private static Intent replyIntent() {
    return new Intent(RuntimeEnvironment.getApplication(), QAViewReplyActivity.class)
        .putExtra("intent_question_gson", "{\"questionId\":4,\"episodeId\":3,\"text\":\"Favourite episode?\"}")
        .putExtra(QAViewReplyActivity.INTENT_REPLY_GSON,
            "{\"id\":\"r1\",\"spotifyUserId\":\"u1\",\"text\":\"The first one\",\"isFeatured\":false,"
                + "\"repliedAtEpochTime\":0,\"userInfo\":{\"displayName\":\"Sam\"}}");
  }

  /** Confirms the request dialog of this type and waits until it has closed after its success. */
  private static void confirm(QAViewReplyActivity activity, Class<? extends AlertDialogFragment> type) {
    shown(activity, type).getViewHolder().getPositiveButton().performClick();
    for (long end = System.currentTimeMillis() + 10_000;
        shown(activity, type) != null && System.currentTimeMillis() < end; ) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    assertNull(shown(activity, type));
  }

  private static <T> T shown(QAViewReplyActivity activity, Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) return type.cast(fragment);
    }
    return null;
  }
}
