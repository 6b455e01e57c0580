/*
 * Moves focus to the given field when run; a null field makes it a no-op.
 */
package anchor.view.episodes

import android.widget.EditText

class ShowKeyboardRunnable(private val editText: EditText?) : Runnable {

    override fun run() {
        editText?.requestFocus()
    }

}
