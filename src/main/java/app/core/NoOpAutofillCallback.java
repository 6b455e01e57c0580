/*
 * Provides one shared AutofillCallback that overrides nothing and so keeps the base class's
 * behavior.
 */
package app.core;

import android.view.autofill.AutofillManager;

public final class NoOpAutofillCallback extends AutofillManager.AutofillCallback {
    public static final NoOpAutofillCallback INSTANCE;

    static {
        INSTANCE = new NoOpAutofillCallback();
    }
}
