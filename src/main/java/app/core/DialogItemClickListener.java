/*
 * Forwards a list item click to the dialog params' click listener, passing the controller's dialog
 * and the clicked position. It then dismisses that dialog unless keepOpenOnClick is set.
 */
package app.core;

import android.content.DialogInterface;
import android.view.View;
import android.widget.AdapterView;

public final class DialogItemClickListener implements AdapterView.OnItemClickListener {
    public final DialogParams dialog;
    public final DialogController holder;

    public DialogItemClickListener(DialogParams dialog, DialogController holder) {
        this.dialog = dialog;
        this.holder = holder;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View rootView, int position, long id) {
        DialogParams params = this.dialog;
        DialogInterface.OnClickListener listener = params.onClickListener;
        DialogController controller = this.holder;
        // The listener runs before any dismissal; the row id argument is not used.
        listener.onClick(controller.dialog, position);
        if (!params.keepOpenOnClick) {
            controller.dialog.dismiss();
        }
    }
}
