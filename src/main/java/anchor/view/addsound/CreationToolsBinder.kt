/*
 * Wraps the generated view-binding bind call as a function from View to
 * FragmentCreationToolsBinding.
 */
package anchor.view.addsound

import android.view.View
import fm.anchor.android.databinding.FragmentCreationToolsBinding

internal object CreationToolsBinder : (View) -> FragmentCreationToolsBinding {
    override fun invoke(view: View) = FragmentCreationToolsBinding.bind(view)
}
