/*
 * Adapts a no-argument callback into a function that takes an AlertDialogFragment and ignores it.
 */
package anchor.view.interactivity.poll

import anchor.view.dialogs.fragments.AlertDialogFragment

private class ShowErrorCallback(private val callback: () -> Unit) : Function1<AlertDialogFragment, Unit> {
    override fun invoke(it: AlertDialogFragment) {
        callback.invoke()
    }
}
