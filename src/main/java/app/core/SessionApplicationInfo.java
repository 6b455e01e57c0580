/*
 * Value object for session application info. It stores an app ID and Android app info, and when
 * hashing and printing it adds the device model, the OS release, an SDK version string and the
 * production log environment. Those extras are the same for every instance in a process, so
 * equality rests on appId and androidInfo.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

public final class SessionApplicationInfo {

    public final String appId;
    public final AndroidApplicationInfo androidInfo;

    public SessionApplicationInfo(final String appId, final AndroidApplicationInfo androidApplicationInfo) {
        String deviceModel = Build.MODEL;
        String osVersion = Build.VERSION.RELEASE;
        this.appId = appId;
        this.androidInfo = androidApplicationInfo;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof SessionApplicationInfo) {
            final SessionApplicationInfo applicationInfo = (SessionApplicationInfo) object;
            String deviceModel = Build.MODEL;
            String osVersion = Build.VERSION.RELEASE;
            return Intrinsics.areEqual(appId, applicationInfo.appId) && Intrinsics.areEqual(deviceModel, deviceModel)
                        && Intrinsics.areEqual(osVersion, osVersion)
                        && androidInfo.equals(applicationInfo.androidInfo);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over appId, Build.MODEL, the version constant, the OS release
        // (through hashString) and the log environment, with androidInfo added last. A null appId
        // or androidInfo throws here.
        int hash = appId.hashCode() * 31;
        // 47594039 is "2.0.1".hashCode()
        int hash2 = ((Build.MODEL.hashCode() + hash) * 31 + 47594039) * 31;
        int hash3 = MiscHelpers.hashString(Build.VERSION.RELEASE, hash2, 31);
        int hash4 = (LogEnvironment.LOG_ENVIRONMENT_PROD.hashCode() + hash3) * 31;
        return androidInfo.hashCode() + hash4;
    }

    @Override
    public final String toString() {
        return "ApplicationInfo(appId=" + this.appId + ", deviceModel=" + Build.MODEL + ", sessionSdkVersion=2.0.1, osVersion=" + Build.VERSION.RELEASE + ", logEnvironment=" + LogEnvironment.LOG_ENVIRONMENT_PROD + ", androidAppInfo=" + this.androidInfo + ")";
    }
}
