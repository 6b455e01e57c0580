/*
 * Value type for client information whose client type is always the fixed platform constant, so
 * equality depends only on the wrapped Android client info.
 */
package app.core;

public final class ClientInfo2 extends ClientInfoBase {
    public final AndroidClientInfo androidClientInfo;

    public ClientInfo2(AndroidClientInfo androidClientInfo) {
        this.androidClientInfo = androidClientInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof ClientInfoBase) {
                ClientInfoBase clientInfoBase = (ClientInfoBase) obj;
                if (PlatformType.ANDROID_FIREBASE.equals(PlatformType.ANDROID_FIREBASE) && this.androidClientInfo.equals(((ClientInfo2) clientInfoBase).androidClientInfo)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash mixes the fixed platform constant and the wrapped info with the 1000003
        // multiply-xor scheme, matching equals, which compares only the wrapped info.
        return ((PlatformType.ANDROID_FIREBASE.hashCode() ^ 1000003) * 1000003) ^ this.androidClientInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "ClientInfo{clientType=" + PlatformType.ANDROID_FIREBASE + ", androidClientInfo=" + this.androidClientInfo + "}";
    }
}
