/*
 * Explains RPM in a modal whose message depends on a feature flag. The positive button only closes
 * the dialog. The negative button closes it and opens a help page.
 */
package anchor.view.sponsorships

import anchor.BaseActivity
import anchor.view.dialogs.fragments.AlertDialogFragment
import android.content.Context
import anchor.service.prefs.FeatureFlag
import fm.anchor.android.R
import util.UrlLauncher

fun showRpmModal(context: Context) {
    // The flag switches between two description strings.
    val messageRes =
        if (FeatureFlag.SHOW_RPM_ON_SPOTIFY.isEnabled()) {
            R.string.rpm_modal_description
        } else {
            R.string.rpm_modal_text
        }

    AlertDialogFragment.Builder(context)
        .setTitle(R.string.what_is_rpm)
        .setMessage(messageRes)
        .setPositiveButtonText(R.string.got_it)
        .setNegativeButtonText(R.string.learn_more)
        .build().apply {
            onNegativeClickListener = {
                it.dismiss()
                UrlLauncher.openUrl(
                    context,
                    "https://help.studio.example/hc/articles/12585179992475",
                    true
                )
            }
        }
        .showDialog((context as BaseActivity).supportFragmentManager)
}
