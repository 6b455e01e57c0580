/*
 * Shows the given string resource as a short toast in the fragment's context.
 */
package anchor.view.myprofile

import android.widget.Toast

class ToastMessageHandler(private val fragment: MyProfileFragment) : (Int) -> Unit {

  override fun invoke(stringResId: Int) {
    Toast.makeText(fragment.requireContext(), stringResId, Toast.LENGTH_SHORT).show()
  }
}
