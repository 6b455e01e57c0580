package app.core;

import android.os.Build;

public abstract class MagnifierSupport {

    public static final NamedKey magnifierPositionInRootKey = new NamedKey("MagnifierPositionInRoot");

    public static boolean getMagnifierSupported() {
        // Android's Magnifier widget needs API 28 or newer.
        return Build.VERSION.SDK_INT >= 28;
    }
}
