/*
 * Passes a dialog cancellation on to the owning fragment, handing it the fragment's own stored
 * dialog rather than the one that fired the callback.
 */
package app.core;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final CancelableDialogFragment owner;

   public DialogCancelListener(final CancelableDialogFragment owner) {
      this.owner = owner;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      CancelableDialogFragment fragment = this.owner;
      dialog = fragment.mDialog;
      // Nothing is forwarded when the fragment holds no dialog.
      if (dialog != null) {
         fragment.onCancel(dialog);
      }

   }
}
