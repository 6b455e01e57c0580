/*
 * Computes once, at class load, a flag that callers can OR into PendingIntent flags to request
 * mutability where the platform supports it.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Build;

public abstract class PendingIntentCompat {
    public static final int MUTABLE_FLAG;

    // 33554432 on API 31+ and on API 30 builds whose codename is a single letter S..Z; 0 otherwise.
    static {
        int sdkInt = Build.VERSION.SDK_INT;
        int impliedFlags = PendingIntent.FLAG_MUTABLE;
        if (sdkInt < Build.VERSION_CODES.S) {
            if (sdkInt >= Build.VERSION_CODES.R) {
                String codeName = Build.VERSION.CODENAME;
                // A release codename such as REL has length 3 and gives 0; a preview codename S
                // gives FLAG_MUTABLE.
                if (codeName.length() != 1 || codeName.charAt(0) < 'S' || codeName.charAt(0) > 'Z') {
                    impliedFlags = 0;
                }
            } else {
                impliedFlags = 0;
            }
        }
        MUTABLE_FLAG = impliedFlags;
    }
}
