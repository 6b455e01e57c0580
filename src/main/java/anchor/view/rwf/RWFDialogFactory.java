/*
 * Holds a Context and a cancelable flag, both set once at construction and exposed as public final
 * fields.
 */
package anchor.view.rwf;

import android.content.Context;

public final class RWFDialogFactory {
    public final Context context;
    public final boolean cancelable;

    public RWFDialogFactory(Context context, boolean cancelable) {
        this.context = context;
        this.cancelable = cancelable;
    }
}
