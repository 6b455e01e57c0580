package x

import anchor.util.SocialHelper
import android.content.Context
import android.view.View

/**
 * The tutorial's help button: opens the help centre (written from its callers). [page] is the
 * tutorial page the button sits on.
 */
class HelpButtonListener(private val context: Context, private val page: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        SocialHelper.openUrl(context, HELP_URL)
    }

    companion object {
        private const val HELP_URL = "https://help.podwave.example"
    }
}
