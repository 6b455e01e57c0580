/*
 * Describes the running OS and whether the device is rooted. The release and code name are read
 * from Build.VERSION each time they are needed rather than stored, so isRooted is the only
 * per-instance field.
 */
package app.core;

import android.os.Build;

public final class OsData {
    public final boolean isRooted;

    public OsData(boolean isRooted) {
        final String osRelease;
        final String osCodeName;
        osRelease = Build.VERSION.RELEASE;
        osCodeName = Build.VERSION.CODENAME;
        // Construction fails with NullPointerException when either Build value is null; isRooted
        // is assigned only after both checks pass.
        if (osRelease == null) {
            throw new NullPointerException("Null osRelease");
        } else if (osCodeName != null) {
            this.isRooted = isRooted;
        } else {
            throw new NullPointerException("Null osCodeName");
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (object != this) {
            if (object instanceof OsData) {
                OsData osData = (OsData) object;
                String osRelease = Build.VERSION.RELEASE;
                String osCodeName = Build.VERSION.CODENAME;
                // Both sides of each Build comparison read the same static value, so the result
                // rests on isRooted.
                if (osRelease.equals(Build.VERSION.RELEASE) && osCodeName.equals(Build.VERSION.CODENAME) && isRooted == osData.isRooted) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        int h = ((Build.VERSION.RELEASE.hashCode() ^ 1000003) * 1000003 ^ Build.VERSION.CODENAME.hashCode()) * 1000003;
        // The Build hashes are mixed with 1000003, then 1231 or 1237, the values Boolean.hashCode
        // uses for true and false, are XORed in.
        return (isRooted ? 1231 : 1237) ^ h;
    }

    @Override
    public final String toString() {
        return "OsData{osRelease=" + Build.VERSION.RELEASE + ", osCodeName=" + Build.VERSION.CODENAME + ", isRooted=" + isRooted + "}";
    }
}
