package anchor.view.interactivity.qa;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A reply in Q&A management opens the reply screen with the question and the reply it was handed. */
@RunWith(RobolectricTestRunner.class)
public class QAViewReplyActivityTest {
  @Test
  public void opensOnTheReply() throws Exception {
    try (LocalApi api = new LocalApi()) {
      // The extras as Q&A management writes them (Gson of the question and of the reply).
      Intent intent = new Intent(RuntimeEnvironment.getApplication(), QAViewReplyActivity.class)
          .putExtra("intent_question_gson", "{\"questionId\":4,\"episodeId\":3,\"text\":\"Favourite episode?\"}")
          .putExtra(QAViewReplyActivity.INTENT_REPLY_GSON,
              "{\"id\":\"r1\",\"spotifyUserId\":\"u1\",\"text\":\"The first one\",\"isFeatured\":false,"
                  + "\"repliedAtEpochTime\":0,\"userInfo\":{\"displayName\":\"Sam\"}}");
      QAViewReplyActivity activity = Robolectric.buildActivity(QAViewReplyActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
    }
  }
}
