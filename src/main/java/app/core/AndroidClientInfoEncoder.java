/*
 * Encodes a client info object into a value writer as two named fields: a fixed platform type and
 * the object's Android client info. One stateless INSTANCE and static field keys serve every call.
 */
package app.core;

import java.io.IOException;

public final class AndroidClientInfoEncoder implements SessionCallback {
    public static final AndroidClientInfoEncoder INSTANCE = new AndroidClientInfoEncoder();
    public static final wb6 CLIENT_TYPE = wb6.named("clientType");
    public static final wb6 ANDROID_CLIENT_INFO = wb6.named("androidClientInfo");

    @Override // app.core.SessionCallback
    public final void encode(Object obj, Object obj2) throws IOException {
        ClientInfo2 clientInfo2 = (ClientInfo2) ((ClientInfo) obj);
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        // Throws NullPointerException when the client info is null, before either field is
        // written.
        clientInfo2.getClass();
        valueWriter2.writeObject(CLIENT_TYPE, PlatformType.ANDROID_FIREBASE);
        valueWriter2.writeObject(AndroidClientInfoEncoder.ANDROID_CLIENT_INFO, clientInfo2.androidClientInfo);
    }
}
