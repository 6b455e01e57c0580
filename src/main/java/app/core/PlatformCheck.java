/*
 * Detects once, when the class loads, whether code runs on an Android runtime rather than under
 * Robolectric on a JVM.
 */
package app.core;

public abstract class PlatformCheck {
    public static final Class memoryClass;
    public static final boolean isRobolectric;

    static {
        Class found;
        try {
            found = Class.forName("libcore.io.Memory");
        } catch (Throwable e) {
            found = null;
        }

        memoryClass = found;

        try {
            found = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable e) {
            found = null;
        }

        boolean robolectric;
        if(found != null) {
            robolectric = true;
        } else {
            robolectric = false;
        }

        isRobolectric = robolectric;
    }

    public static boolean isAndroid() {
        boolean android;
        // True only when the Android core class loaded and Robolectric did not.
        if(memoryClass != null && !isRobolectric) {
            android = true;
        } else {
            android = false;
        }

        return android;
    }
}
