package a1

import anchor.api.model.questionnaire.QuestionResponse
import anchor.view.interactivity.qa.QAViewReplyActivity
import anchor.view.interactivity.qa.QAViewReplyViewModel.NavigationEvent
import android.view.View

/** The reply's pin button: asks to unpin a pinned reply and to pin any other, through the screen's events. */
class PinClickListener(private val activity: QAViewReplyActivity, private val reply: QuestionResponse) : View.OnClickListener {
    override fun onClick(v: View?) {
        val viewModel = activity.viewModel
        viewModel.navigationEvents.send(
            if (reply.isFeatured) NavigationEvent.UnpinReply(viewModel.question, reply)
            else NavigationEvent.PinReply(viewModel.question, reply)
        )
    }
}
