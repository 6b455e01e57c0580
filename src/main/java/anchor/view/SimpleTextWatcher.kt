package anchor.view

import android.text.Editable
import android.text.TextWatcher

/**
 * All three TextWatcher callbacks stay abstract, so implementers must override each one.
 */
interface SimpleTextWatcher : TextWatcher {

  override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int)
  override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int)
  override fun afterTextChanged(s: Editable?)
}
