/*
 * Reads Build.VERSION.SDK_INT once by reflection at class load, so the value is null off Android
 * or when the read fails.
 */
package app.core;

public abstract class AndroidSdkVersion {
    public static final Integer SDK_INT = getSdkInt();

    private static Integer getSdkInt() {
        Integer sdkInt = null;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                sdkInt = (Integer) obj;
            }
        } catch (Throwable unused) {
            sdkInt = null;
        }
        // Zero and negative readings also become null, so callers see either a positive API level
        // or null.
        return sdkInt != null && sdkInt > 0 ? sdkInt : null;
    }

}
