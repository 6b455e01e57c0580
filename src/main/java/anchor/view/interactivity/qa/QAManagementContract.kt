/*
 * Launches QAManagementActivity with the given question serialized to JSON as an intent extra. It
 * turns the finished activity's result code into a QAManagementResult.
 */
package anchor.view.interactivity.qa

import anchor.api.model.questionnaire.Question
import android.content.Intent
import android.content.Context
import com.google.gson.Gson
import androidx.activity.result.contract.ActivityResultContract

class QAManagementContract : ActivityResultContract<Question, QAManagementResult>() {
    override fun createIntent(activity: Context, input: Question): Intent {
        val question = input

        return Intent(activity, QAManagementActivity::class.java).apply {
            putExtra("intent_question", Gson().toJson(question))
        }
    }

    /**
     * The returned intent is ignored. questionDeleted is true only when the activity finishes with
     * result code 1; any other code yields false.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): QAManagementResult {
        return QAManagementResult(resultCode == 1)
    }
}
