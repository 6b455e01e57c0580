/*
 * Reads the platform SDK level once, at class load, into sdkInt; it stays null when it can't be
 * read or isn't positive.
 */
package app.core;

public abstract class AndroidSdkVersion2 {
    public static final Integer sdkInt = tryReadSdkInt();

    private static final Integer tryReadSdkInt() {
        Integer invoke;
        Integer valueOf;
        try {
            // Reflection lets this run off Android, where any thrown error yields null.
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            invoke = obj instanceof Integer ? (Integer) obj : null;
        } catch (Throwable th) {
            invoke = null;
        }
        if (invoke == null || invoke.intValue() <= 0) {
            valueOf = null;
        } else {
            valueOf = invoke;
        }
        return valueOf;
    }
}
