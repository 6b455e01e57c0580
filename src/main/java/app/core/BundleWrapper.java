/*
 * Mutable holder for one Android Bundle reference that callers can read or replace.
 */
package app.core;

import android.os.Bundle;

public final class BundleWrapper {
    public Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

}
