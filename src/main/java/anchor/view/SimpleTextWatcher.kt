package anchor.view

import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks have empty bodies, so a watcher overrides only the ones it uses.
 */
interface SimpleTextWatcher : TextWatcher {

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
  override fun afterTextChanged(s: Editable?) {}
}
