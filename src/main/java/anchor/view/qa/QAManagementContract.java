/*
 * Activity result contract for QAManagementActivity: the input Question travels as JSON in the
 * intent_question extra, and result code 1 becomes QAManagementResult(true) while any other code
 * gives false.
 */
package anchor.view.qa;

import anchor.api.Question;

import android.content.Context;
import android.content.Intent;

import com.google.gson.Gson;

import contracts.ResultContract;

public final class QAManagementContract extends ResultContract {
  @Override
  public Intent createIntent(Context context, Object obj) {
    Question question = (Question) obj;
    Intent intent = new Intent(context, QAManagementActivity.class);
    intent.putExtra("intent_question", new Gson().toJson(question));
    return intent;
  }

  @Override
  public Object parseResult(int i, Intent intent) {
    return new QAManagementResult(i == 1);
  }
}
