/*
 * Handles a view click in one of three ways, picked by the mode that each constructor fixes. The
 * shared primary and secondary fields carry whatever that mode needs. Mode 0 builds and shows a
 * non-cancelable alert dialog. Mode 1 sends the current text of a field to an event sink. Mode 2
 * forwards a prepared menu item to a toolbar's window callback.
 */
package app.core;

import android.app.AlertDialog;
import android.content.Context;
import android.text.Editable;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import io.branch.referral.validators.IntegrationValidatorDialogRowItem;

public final class ClickHandler2 implements View.OnClickListener {

    /**
     * Set only by the constructors: 0 from the no-argument one, 1 for the text-field form, 2 for
     * the toolbar form. Any value other than 0 or 1 takes the toolbar branch.
     */
    public final int mode;

    public Object primary;

    public Object secondary;

    /**
     * Leaves primary and secondary null, so callers must assign both before a click: mode 0 casts
     * primary to IntegrationValidatorDialogRowItem and secondary to Context.
     */
    public ClickHandler2() {
        this.mode = 0;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            // The getClass call throws NullPointerException when primary is null, so the click
            // fails before any dialog is built.
            case 0: {
                ((IntegrationValidatorDialogRowItem) primary).getClass();

                Context context = (Context) secondary;
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                builder.setMessage("null\n");

                TextView nullableOptionsView = new TextView(context);
                nullableOptionsView.setMovementMethod(LinkMovementMethod.getInstance());
                nullableOptionsView.setGravity(1);
                nullableOptionsView.setText(Html.fromHtml("<a href=null</a>"));

                builder.setView(nullableOptionsView);
                // With cancel turned off, back presses and outside taps do not dismiss the dialog,
                // which leaves the OK button as the way to close it.
                builder.setCancelable(false);
                builder.setPositiveButton("OK", DialogListener.OK_CLICK);

                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                return;
            }

            case 1: {
                // The text is read at click time, not at construction, so the dispatched
                // ActionEvent carries whatever the field holds when the user clicks.
                EditText editText = (EditText) primary;

                Editable editable = editText.getText();
                ((OptionsEvent) secondary).getEventSink().dispatch(new ActionEvent(
                        new TextValue(editable.toString())));
                return;
            }

            default: {
                ToolbarHost toolbar = (ToolbarHost) secondary;

                Window.Callback callback = toolbar.windowCallback;
                // If there is no callback or the enabled flag is off, the click does nothing.
                if (callback != null && toolbar.callbackEnabled) {
                    g6 menuItem = (g6) primary;
                    callback.onMenuItemSelected(0, menuItem);
                }
                return;
            }
        }
    }

    public ClickHandler2(EditText editText, OptionsEvent optionsEvent) {
        this.mode = 1;
        primary = editText;
        secondary = optionsEvent;
    }

    /**
     * The menu item is built once, here, from the toolbar's context and its title at this moment.
     * A later title change is not reflected in the item that clicks forward.
     */
    public ClickHandler2(ToolbarHost toolbar) {
        this.mode = 2;

        secondary = toolbar;

        Context context = toolbar.toolbarView.getContext();

        CharSequence title = toolbar.title;
        g6 overflowMenuItem = new g6();
        overflowMenuItem.e = 4096;
        overflowMenuItem.g = 4096;
        overflowMenuItem.l = null;
        overflowMenuItem.m = null;
        overflowMenuItem.n = false;
        overflowMenuItem.o = false;
        overflowMenuItem.p = 16;
        overflowMenuItem.i = context;
        overflowMenuItem.a = title;

        primary = overflowMenuItem;
    }
}
