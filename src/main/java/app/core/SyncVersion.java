/*
 * Named version entry that is parcelled through the safe-parcel writer. Its effective version is
 * the explicit long, or the int fallback when the explicit value is -1. Equality, hashing and
 * toString use the name, the effective version and the rolled-out flag. The parcel also writes the
 * raw fallback.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class SyncVersion extends AbstractSafeParcelable {
    public static final Parcelable.Creator<SyncVersion> CREATOR = new ParcelableCreator(22);

    public final String name;
    public final int fallbackVersion;
    public final long explicitVersion;
    public final boolean fullyRolledOut;

    /**
     * The one-argument form sets fallback -1, explicit version 1 and not fully rolled out, so
     * getVersion returns 1.
     */
    public SyncVersion(String str) {
        this(str, -1, 1L, false);
    }

    // An explicit version of -1 means the fallback version applies.
    public final long getVersion() {
        long j = this.explicitVersion;
        // With explicit -1 and fallback 7 the version is 7; with explicit 3 the fallback is
        // ignored.
        return j == -1 ? this.fallbackVersion : j;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares effective versions, so explicit 5 with fallback 1 equals explicit 5 with
        // fallback 2 when name and flag also match.
        if (obj instanceof SyncVersion) {
            SyncVersion syncVersion = (SyncVersion) obj;
            if (Intrinsics.areEqual(this.name, syncVersion.name) && getVersion() == syncVersion.getVersion() && this.fullyRolledOut == syncVersion.fullyRolledOut) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three values that equals compares, which keeps hashing consistent with
        // equality.
        return Arrays.hashCode(new Object[]{this.name, Long.valueOf(getVersion()), Boolean.valueOf(this.fullyRolledOut)});
    }

    @Override
    public final String toString() {
        Dispatcher7 dispatcher7 = new Dispatcher7(this);
        dispatcher7.addParam(this.name, "name");
        dispatcher7.addParam(getVersion(), "version");
        dispatcher7.addParam(this.fullyRolledOut, "is_fully_rolled_out");
        return dispatcher7.toString();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The four fields are written with ids 1 to 4 between the header and finishObjectHeader,
        // and the reader must use the same ids.
        int iV = com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.beginObjectHeader(parcel);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeString(parcel, 1, this.name, false);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 2, this.fallbackVersion);
        // Field 3 holds the effective version rather than the raw explicit value, so an explicit
        // -1 is written as the fallback.
        long jG = getVersion();
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeLong(parcel, 3, jG);
        // The boolean is stored as the int 1 or 0.
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.writeInt(parcel, 4, this.fullyRolledOut ? 1 : 0);
        com.google.android.gms.common.internal.safeparcel.SafeParcelWriter.finishObjectHeader(parcel, iV);
    }

    public SyncVersion(String str, int i, long j, boolean z) {
        this.name = str;
        this.fallbackVersion = i;
        this.explicitVersion = j;
        this.fullyRolledOut = z;
    }
}
