/*
 * Validated value holder for a name, two Format2 values, and a width and height, with structural
 * equality.
 */
package app.core;

import android.text.TextUtils;

public final class ListenerConfig {
    public final String name;
    public final Format2 primaryListener;
    public final Format2 secondaryListener;
    public final int width;
    public final int height;

    public ListenerConfig(String str, Format2 format2, Format2 format22, int i, int i2) {
        // At least one of width and height must be zero: (0, 720) passes, while (1280, 720) fails
        // the check.
        Checks.checkArgument(i == 0 || i2 == 0);
        // A null or empty name throws IllegalArgumentException.
        if (!TextUtils.isEmpty(str)) {
            this.name = str;
            // getClass() forces a NullPointerException when a format is null, before anything is
            // stored.
            format2.getClass();
            this.primaryListener = format2;
            format22.getClass();
            this.secondaryListener = format22;
            this.width = i;
            this.height = i2;
            return;
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ListenerConfig.class != obj.getClass()) {
            return false;
        }
        ListenerConfig other = (ListenerConfig) obj;
        return this.width == other.width && this.height == other.height && this.name.equals(other.name) && this.primaryListener.equals(other.primaryListener) && this.secondaryListener.equals(other.secondaryListener);
    }

    @Override
    public final int hashCode() {
        // Starts from 527 and folds in width, height, name, primary and secondary in that order,
        // multiplying by 31 between steps.
        return this.secondaryListener.hashCode() + ((this.primaryListener.hashCode() + MiscHelpers.hashString(this.name, ((((527 + this.width) * 31) + this.height) * 31), 31)) * 31);
    }
}
