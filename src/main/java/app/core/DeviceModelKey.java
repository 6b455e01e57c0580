/*
 * Remote-config key for the current device's Build.MODEL, stored under the path
 * /remote-config/device-model.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.os.Build;

public final class DeviceModelKey extends RemoteConfigKey {
    public DeviceModelKey() {
        super(Build.MODEL, "/remote-config/device-model");
    }

    @Override
    public String getDeviceModel() {
        return Build.MODEL;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceModelKey)) {
            return false;
        }
        // Both sides read the same Build.MODEL, so any two DeviceModelKey instances compare equal,
        // which is consistent with the model-based hashCode.
        return Intrinsics.areEqual(Build.MODEL, Build.MODEL);
    }

    @Override
    public int hashCode() {
        return Build.MODEL.hashCode();
    }
}
