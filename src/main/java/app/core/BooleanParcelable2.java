/*
 * Abstract Parcelable base holding one immutable enabled flag, which subclasses set through the
 * constructor.
 */
package app.core;

import android.os.Parcelable;

public abstract class BooleanParcelable2 implements Parcelable {
    public final boolean enabled;

    public BooleanParcelable2(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }
}
