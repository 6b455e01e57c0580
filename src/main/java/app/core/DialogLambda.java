/*
 * One-argument lambda whose index picks one of two actions on a DialogHolder. Index 0 takes a
 * back-press callback and runs the holder's onDismiss. Any other index shows the holder as a
 * Dialog and returns a DismissListener built from tag 13 and that dialog.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;


import kotlin.jvm.internal.Lambda;

import android.app.Dialog;


public final class DialogLambda extends Lambda implements Function1 {
    public final int index;
    public final DialogHolder holder;

    public DialogLambda(DialogHolder dialogHolder, int i) {
        super(1);
        this.index = i;
        this.holder = dialogHolder;
    }

    @Override
    public final Object invoke(Object evt) {
        int i = this.index;
        switch (i) {
            case 0: {
                androidx.activity.OnBackPressedCallback job = (androidx.activity.OnBackPressedCallback) evt;
                DialogHolder holder = this.holder;
                // The getClass call acts as a null check on listener before the dismiss handler
                // runs.
                holder.listener.getClass();
                holder.onDismiss.invoke();
                return Unit.INSTANCE;
            }
            default: {
                DialogEvent event = (DialogEvent) evt;
                // DialogHolder is assigned straight to a Dialog variable, so it must be a Dialog
                // subclass.
                Dialog dialog = this.holder;
                dialog.show();
                return new DismissListener(13, dialog);
            }
        }
    }
}
