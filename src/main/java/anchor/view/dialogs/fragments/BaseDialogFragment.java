/*
 * Base for dialog fragments that adds optional show, dismiss and cancel callbacks, set through
 * chaining setters and run from the matching lifecycle hooks. When re-created from saved state,
 * the dialog dismisses itself unless a subclass overrides shouldSkipRestore. A theme returned by
 * getThemeResId both styles the dialog and makes onStart stretch its window to full screen.
 * Showing goes through showDialog, which tags the fragment with its class name and does nothing if
 * it is already added.
 */
package anchor.view.dialogs.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

/**Use this class to enforce the presentation and cleanup of dialog fragments*/
public abstract class BaseDialogFragment extends DialogFragment {
    public Function0<Unit> dismissCallback;

    public Function0<Unit> onShowCallback;

    private Function0<Unit> cancelCallback;

    /**
     * The posted runnable reads the field through this accessor when it runs, so a callback set
     * after onActivityCreated but before the post executes is still invoked.
     */
    public static final Function0 getShowCallback(BaseDialogFragment fragment) {
        return fragment.onShowCallback;
    }

    /** Subclasses that hold view references drop them here. */
    public void clearBindings() {
    }

    protected boolean shouldSkipRestore() {
        return false;
    }

    protected Integer getThemeResId() {
        return null;
    }

    public final BaseDialogFragment setShowCallback(Function0<Unit> callback) {
        this.onShowCallback = callback;
        return this;
    }

    public final BaseDialogFragment setDismissCallback(Function0<Unit> callback) {
        this.dismissCallback = callback;
        return this;
    }

    public final BaseDialogFragment setCancelCallback(Function0<Unit> callback) {
        this.cancelCallback = callback;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The post defers the show callback to a later pass of this thread's message queue, after
        // the current lifecycle work has finished.
        new Handler().post(new Runnable() {
            @Override
            public final void run() {
                Function0 function = BaseDialogFragment.getShowCallback(BaseDialogFragment.this);
                if (function != null) {
                    function.invoke();
                }
            }
        });
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        Function0<Unit> function = cancelCallback;
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A non-null bundle means the fragment is being re-created; it dismisses itself at once
        // unless shouldSkipRestore returns true.
        if (savedInstanceState != null && !shouldSkipRestore()) {
            dismiss();
        }
        Integer themeResId = getThemeResId();
        if (themeResId != null) {
            setStyle(STYLE_NORMAL, themeResId.intValue());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearBindings();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Function0<Unit> function = dismissCallback;
        if (function != null) {
            function.invoke();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            // This dims the content behind the dialog; it is skipped when the dialog or its window
            // is not available.
            window.setDimAmount(0.75F);
        }
        if (getThemeResId() != null) {
            Dialog dialog2 = getDialog();
            Window window2 = dialog2 != null ? dialog2.getWindow() : null;
            if (window2 != null) {
                // -1 is MATCH_PARENT, so a themed dialog fills both the width and the height of
                // the screen.
                window2.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        // Returning early keeps a second show call from adding the same instance again.
        if (isAdded()) {
            return;
        }
        // With a null fragmentManager, beginTransaction stays null, so nothing is added or
        // committed.
        FragmentTransaction beginTransaction = fragmentManager != null ? fragmentManager.beginTransaction() : null;
        if (beginTransaction != null) {
            beginTransaction.add(this, tag);
        }
        if (beginTransaction != null) {
            beginTransaction.commit();
        }
    }

    /** The one-argument form the screens call; shown as showDialog shows it. */
    public void show(FragmentManager fragmentManager) {
        showDialog(fragmentManager);
    }

    public final BaseDialogFragment showDialog(FragmentManager fragmentManager) {
        show(fragmentManager, getClass().getName());
        return this;
    }
}
