/*
 * Writes a DeviceInfo through a ValueWriter2 as four named fields. The FieldDescriptor keys are
 * held in static fields, so each key is built only once. The first argument is cast through
 * BaseMarker to DeviceInfo and the second to ValueWriter2, and any other types throw
 * ClassCastException.
 */
package app.core;

import java.io.IOException;

// Writes the device info fields: platform, version, build version and jailbroken flag
public final class DeviceInfoEncoder implements SessionCallback {
    public static final DeviceInfoEncoder INSTANCE = new DeviceInfoEncoder();
    public static final FieldDescriptor platformKey = FieldDescriptor.of("platform");
    public static final FieldDescriptor versionKey = FieldDescriptor.of("version");
    public static final FieldDescriptor buildVersionKey = FieldDescriptor.of("buildVersion");
    public static final FieldDescriptor jailbrokenKey = FieldDescriptor.of("jailbroken");

    @Override // app.core.SessionCallback
    public final void encode(Object obj, Object obj2) throws IOException {
        ValueWriter2 valueWriter2 = (ValueWriter2) obj2;
        // Fields are written in a fixed order: platform as an int, version and buildVersion as
        // objects, and jailbroken as a boolean.
        DeviceInfo deviceInfo = (DeviceInfo) ((BaseMarker) obj);
        int platform = deviceInfo.platform;
        valueWriter2.writeInt(platformKey, platform);
        String version = deviceInfo.version;
        valueWriter2.writeObject(versionKey, version);
        valueWriter2.writeObject(buildVersionKey, deviceInfo.buildVersion);
        valueWriter2.writeBoolean(jailbrokenKey, deviceInfo.jailbroken);
    }
}
