package anchor.view.interactivity.qa;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import anchor.view.LocalApi;
import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatActivity;
import anchor.api.model.questionnaire.Question;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A question of the episode's community page opens Q&A management through its contract. */
@RunWith(RobolectricTestRunner.class)
public class QAManagementActivityTest {
  @Test
  public void opens() throws Exception {
    try (LocalApi api = new LocalApi()) {
      AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
      Question question = new Question(); question.setQuestionId(4); Intent intent = new QAManagementContract().createIntent(from, question);
      QAManagementActivity activity = Robolectric.buildActivity(QAManagementActivity.class, intent).setup().get();
      shadowOf(Looper.getMainLooper()).idle();
      assertFalse(activity.isFinishing());
    }
  }
}
