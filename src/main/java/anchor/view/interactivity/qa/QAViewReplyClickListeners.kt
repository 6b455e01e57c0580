package anchor.view.interactivity.qa

import android.view.View

/** The toolbar's overflow button: opens the reply screen's overflow menu. */
class OverflowMenuClickListener(private val activity: QAViewReplyActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showContextMenu(QAViewReplyActivity.Companion.MenuType.OVERFLOW_MENU)
    }
}

/** The reply's "more" button: opens the reply menu. [source] tells which button set it. */
class ReplyActionClickListener(private val activity: QAViewReplyActivity, private val source: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.showContextMenu(QAViewReplyActivity.Companion.MenuType.REPLY_MENU)
    }
}
