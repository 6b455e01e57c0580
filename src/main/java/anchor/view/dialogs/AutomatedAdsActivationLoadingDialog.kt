/*
 * A dialog fragment that shows the activation loading layout under the rounded-corners theme. It
 * has no input handling.
 */
package anchor.view.dialogs

import anchor.view.dialogs.fragments.BaseDialogFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import fm.anchor.android.R

class AutomatedAdsActivationLoadingDialog : BaseDialogFragment() {
    override fun getThemeResId(): Int? = R.style.RoundedCornersDialog
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated with no parent. The cast below requires the layout's root to be a
        // RelativeLayout; any other root throws a ClassCastException.
        val rootView = inflater.inflate(
            R.layout.dialog_activation_loading,
            null,
            false
        ) ?: throw NullPointerException("rootView")
        return rootView as RelativeLayout
    }
}
