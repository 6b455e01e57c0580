package anchor.view.dialogs.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.b_2;
import androidx.fragment.app.i;

import kotlin.jvm.functions.Function0;
import kotlin.p;

/**Use this class to enforce the presentation and cleanup of dialog fragments*/
public abstract class BaseDialogFragment extends b_2 {
    /**
     * All three callbacks are optional. A null callback is skipped, and each setter returns this
     * so calls can be chained.
     */
    private Function0<p> dismissCallback;

    private Function0<p> showCallback;

    private Function0<p> cancelCallback;

    public static final Function0 getShowCallback(BaseDialogFragment fragment) {
        return fragment.showCallback;
    }

    public abstract void clearBindings();

    protected boolean shouldSkipRestore() {
        return false;
    }

    protected Integer getThemeResId() {
        return null;
    }

    public final BaseDialogFragment setShowCallback(Function0<p> callback) {
        this.showCallback = callback;
        return this;
    }

    public final BaseDialogFragment setDismissCallback(Function0<p> callback) {
        this.dismissCallback = callback;
        return this;
    }

    public final BaseDialogFragment setCancelCallback(Function0<p> callback) {
        this.cancelCallback = callback;
        return this;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Posted rather than called, so the show callback runs only after this lifecycle call
        // returns. It is read when the message runs, so a callback set in between is still used.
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
        Function0<p> function = cancelCallback;
        if (function != null) {
            p invoke = function.invoke();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only for a restored fragment with saved state; subclasses can opt out through
        // shouldSkipRestore.
        if (savedInstanceState != null && !shouldSkipRestore()) {
            a();
        }
        Integer themeResId = getThemeResId();
        if (themeResId != null) {
            a(0, themeResId.intValue());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs on every view teardown, after super, so subclasses must drop their view references
        // in clearBindings.
        clearBindings();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Function0<p> function = dismissCallback;
        if (function != null) {
            p invoke = function.invoke();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = c();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            window.setDimAmount(0.75F);
        }
        if (getThemeResId() != null) {
            Dialog dialog2 = c();
            Window window2 = dialog2 != null ? dialog2.getWindow() : null;
            if (window2 != null) {
                // -1 is MATCH_PARENT, so a themed dialog fills the window in both directions.
                window2.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void a(FragmentManager fragmentManager, String tag) {
        // Returns early if already added, so repeated show calls never add it twice. A null
        // manager also does nothing.
        if (isAdded()) {
            return;
        }
        i beginTransaction = fragmentManager != null ? fragmentManager.a() : null;
        if (beginTransaction != null) {
            beginTransaction.a(this, tag);
        }
        if (beginTransaction != null) {
            beginTransaction.b();
        }
    }

    public final BaseDialogFragment show(FragmentManager fragmentManager) {
        // The tag is the class name, so every instance of one subclass shares the same tag.
        a(fragmentManager, getClass().getName());
        return this;
    }
}
