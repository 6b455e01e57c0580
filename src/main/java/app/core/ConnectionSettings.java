/*
 * Immutable value holding host, user, secret, two flags and a port, with equality and hashing over
 * all six fields.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectionSettings implements ConfigEntry {
    public final String host;
    public final String user;
    public final String secret;
    public final boolean secure;
    public final boolean verbose;
    public final int port;

    public ConnectionSettings(String str, String str2, String str3, boolean z, boolean z2, int i) {
        this.host = str;
        this.user = str2;
        this.secret = str3;
        this.secure = z;
        this.verbose = z2;
        this.port = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectionSettings)) {
            return false;
        }
        ConnectionSettings connectionSettings = (ConnectionSettings) obj;
        // Strings compare with Intrinsics.areEqual, which treats two nulls as equal; the flags and
        // the port compare by value.
        if (!Intrinsics.areEqual(this.host, connectionSettings.host) || !Intrinsics.areEqual(this.user, connectionSettings.user) || !Intrinsics.areEqual(this.secret, connectionSettings.secret) || this.secure != connectionSettings.secure || this.verbose != connectionSettings.verbose || this.port != connectionSettings.port) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // host is dereferenced directly, so hashCode needs a non-null host. Booleans contribute
        // 1231 for true and 1237 for false, as Boolean.hashCode does. Each term is added and then
        // multiplied by 31, and port is added last without a multiply.
        int i = this.host.hashCode() * 31;
        int iHashString = MiscHelpers.hashString(this.user, i, 31);
        int iHashString2 = MiscHelpers.hashString(this.secret, iHashString, 31);
        int i2 = ((this.secure ? 1231 : 1237) + iHashString2) * 31;
        return ((this.verbose ? 1231 : 1237) + i2) * 31 + this.port;
    }
}
