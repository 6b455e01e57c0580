package anchor.view.interactivity.qa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import anchor.widget.AnchorToolbar;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import anchor.api.model.questionnaire.Question;
import fm.anchor.android.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A question of the episode's community page opens Q&A management through its contract: its
 * replies are listed, a reply opens the reply screen, and the overflow deletes the question, which
 * closes the screen with the deleted result.
 */
@RunWith(RobolectricTestRunner.class)
public class QAManagementActivityTest {
  @Test
  public void listsRepliesAndDeletesTheQuestion() throws Exception {
    try (LocalApi api = new LocalApi()) {
      api.answers.put("/v3/episodes/3/question/4/responses", "{\"questionId\":4,\"featuredResponses\":[],"
          + "\"allResponses\":[{\"id\":\"r1\",\"spotifyUserId\":\"u1\",\"text\":\"The first one\","
          + "\"isFeatured\":false,\"repliedAtEpochTime\":0,\"userInfo\":{\"displayName\":\"Sam\"}}]}");
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Question question = new Question();
      question.setQuestionId(4);
      question.setEpisodeId(3);
      Intent intent = new QAManagementContract().createIntent(from, question);
      QAManagementActivity activity = Robolectric.buildActivity(QAManagementActivity.class, intent).setup().get();
      RecyclerView list = activity.findViewById(R.id.qaManagementRecyclerView);
      // Pinned header, no pinned replies, replies header, then the reply.
      for (long end = System.currentTimeMillis() + 5_000;
          list.getAdapter().getItemCount() < 4 && System.currentTimeMillis() < end; Thread.sleep(20)) {
        shadowOf(Looper.getMainLooper()).idle();
      }
      list.measure(0, 0);
      list.layout(0, 0, 1080, 1920);
      list.findViewHolderForAdapterPosition(3).itemView.performClick();
      shadowOf(Looper.getMainLooper()).idle();
      Intent reply = shadowOf(activity).getNextStartedActivity();
      assertEquals(QAViewReplyActivity.class.getName(), reply.getComponent().getClassName());
      assertTrue(reply.getStringExtra(QAViewReplyActivity.INTENT_REPLY_GSON).contains("r1"));

      AnchorToolbar toolbar = activity.findViewById(R.id.qaManagementToolbar);
      toolbar.getMenu().performIdentifierAction(toolbar.getMenu().getItem(0).getItemId(), 0);
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, QAManagementDialog.class).getOnOptionClick().invoke(QAManagementDialog.Option.DeleteQuestion.INSTANCE);
      shadowOf(Looper.getMainLooper()).idle();
      shown(activity, QADeleteQuestionDialog.class).getViewHolder().getPositiveButton().performClick();
      for (long end = System.currentTimeMillis() + 5_000; !activity.isFinishing() && System.currentTimeMillis() < end; ) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      }
      assertTrue(api.calls.toString(), api.calls.contains("DELETE /v3/episodes/3/question/4"));
      assertTrue(activity.isFinishing());
      assertTrue(new QAManagementContract().parseResult(shadowOf(activity).getResultCode(), null).getQuestionDeleted());
    }
  }

  private static <T> T shown(AppCompatActivity activity, Class<T> type) {
    for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) return type.cast(fragment);
    }
    throw new AssertionError("not shown: " + type.getSimpleName());
  }
}
