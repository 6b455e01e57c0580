/*
 * Reads the creation extras of the fragment's host activity fresh on each invoke.
 */
package anchor.view.addsound

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ActivityViewModelCreationExtrasProvider(private val fragment: Fragment) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  /**
   * requireActivity throws when the fragment is not attached to an activity.
   */
  override fun invoke(): CreationExtras = fragment.requireActivity().defaultViewModelCreationExtras
}
