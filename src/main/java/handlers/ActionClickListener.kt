package handlers

import android.view.View

/** A button's click that runs [onClick]; [testTag] names the action the button stands for (written from its caller). */
class ActionClickListener(val testTag: String, private val onClick: () -> Unit) : View.OnClickListener {
    override fun onClick(v: View?) = onClick()
}
