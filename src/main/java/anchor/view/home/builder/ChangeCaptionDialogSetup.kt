/*
 * Fills the change-caption edit dialog with its title, prompt message and confirm button label,
 * all read as string resources through the adapter's context; it only sets text and adds no
 * listeners.
 */
package anchor.view.home.builder

import anchor.view.dialogs.EditTextDialog
import fm.anchor.android.R

/**
 * Triggered to set up the change caption dialog with appropriate resources.
 */
internal class ChangeCaptionDialogSetup(
    private val dialog: EditTextDialog,
    private val adapter: EpisodeBuilderAdapter,
) : () -> Unit {
    override fun invoke() {
        dialog.setTitle(adapter.context.getString(R.string.s_change_caption))
        dialog.setMessageText(adapter.context.getString(R.string.s_please_type_in_the_new_caption), false)
        dialog.setPositiveButtonText(adapter.context.getString(R.string.s_confirm))
    }
}
