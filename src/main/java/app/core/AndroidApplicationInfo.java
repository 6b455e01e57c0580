/*
 * Immutable value holding an app's package name, version strings, the current process and a list
 * of app processes, with value equality and hashing over them. The device manufacturer is never
 * stored. equals, hashCode and toString read it from Build.MANUFACTURER each time, so it is the
 * same for every instance in one process.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

import java.util.ArrayList;

public final class AndroidApplicationInfo {
    public final String appBuildVersion;
    /**
     * Raw ArrayList. equals uses ArrayList.equals, so two instances match only when their process
     * lists hold equal elements in the same order.
     */
    public final ArrayList appProcessDetails;
    public final ProcessDetails currentProcessDetails;
    public final String packageName;
    public final String versionName;

    public AndroidApplicationInfo(String packageName, String versionName, String appBuildVersion, ProcessDetails currentProcessDetails, ArrayList appProcessDetails) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.appBuildVersion = appBuildVersion;
        this.currentProcessDetails = currentProcessDetails;
        this.appProcessDetails = appProcessDetails;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidApplicationInfo)) {
            return false;
        }
        AndroidApplicationInfo androidApplicationInfo = (AndroidApplicationInfo) obj;
        String str = androidApplicationInfo.packageName;
        // packageName and currentProcessDetails are dereferenced directly, so they must be
        // non-null. versionName and appBuildVersion may be null, because they are compared with
        // the null-safe Intrinsics.areEqual.
        if (this.packageName.equals(str)) {
            String str2 = androidApplicationInfo.versionName;
            String str3 = this.versionName;
            if (Intrinsics.areEqual(str3, str2)) {
                String str4 = this.appBuildVersion;
                String str5 = androidApplicationInfo.appBuildVersion;
                if (Intrinsics.areEqual(str4, str5)) {
                    String str6 = Build.MANUFACTURER;
                    if (Intrinsics.areEqual(str6, str6) && this.currentProcessDetails.equals(androidApplicationInfo.currentProcessDetails)) {
                        return this.appProcessDetails.equals(androidApplicationInfo.appProcessDetails);
                    }
                }
            }
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // A 31-multiplier chain folds in each field's hash, by HashUtils.combine or by adding and
        // multiplying by 31, in the same field order that equals checks.
        int i = this.packageName.hashCode() * 31;
        int e = HashUtils.combine(this.versionName, i, 31);
        int e1 = HashUtils.combine(this.appBuildVersion, e, 31);
        int e2 = HashUtils.combine(Build.MANUFACTURER, e1, 31);
        int i1 = (this.currentProcessDetails.hashCode() + e2) * 31;
        return this.appProcessDetails.hashCode() + i1;
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AndroidApplicationInfo(packageName=" + this.packageName + ", versionName=" + this.versionName + ", appBuildVersion=" + this.appBuildVersion
                + ", deviceManufacturer=" + Build.MANUFACTURER + ", currentProcessDetails=" + this.currentProcessDetails + ", appProcessDetails="
                + this.appProcessDetails + ")";
    }
}
