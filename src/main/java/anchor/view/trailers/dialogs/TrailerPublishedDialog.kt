package anchor.view.trailers.dialogs

import anchor.view.dialogs.fragments.AlertDialogFragment
import android.app.AlertDialog
import android.os.Bundle
import fm.anchor.android.R

/**
 * Tells the user that the trailer is live (written from its caller). Closing it, by the button or
 * by cancelling, calls onClosed once.
 */
class TrailerPublishedDialog(
    private val onClosed: () -> Unit,
    /** Whether the publish flow started outside the profile tab. */
    val openedOutsideProfile: Boolean,
) : AlertDialogFragment() {

    override fun onDialogReady(dialog: AlertDialog, savedInstanceState: Bundle?) {
        setTitle(R.string.your_trailer_is_live)
        setPositiveButtonText(R.string.got_it_thanks)
        onPositiveClickListener = { it.dismiss() }
        setDismissCallback { onClosed() }
    }
}
