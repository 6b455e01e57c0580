package anchor.widget

import android.view.View
import android.widget.PopupWindow

class AnchorPopupWindow(view: View) : PopupWindow(view) {
    /**
     * Flag for skipping the dismiss check on the next dismissal.
     */
    var skipDismissCheck = false

    var dismissInterceptor: (() -> Boolean)? = null

    override fun dismiss() {
        if (!skipDismissCheck) {
            // The interceptor returns true to keep the window open. Null or false lets the dismiss
            // go through.
            if (dismissInterceptor?.invoke() != true) {
                super.dismiss()
            }
        } else {
            super.dismiss()
        }
        // Reset after every call, so a skip covers only one dismiss.
        skipDismissCheck = false
    }

    /** Dismisses once without asking the interceptor. */
    fun dismissWithoutInterceptor() {
        skipDismissCheck = true
        dismiss()
    }
}
