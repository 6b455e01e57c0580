package app.core;

/** A remote-config key: the value it was made with, the path it is stored under, and the device model it is read for. */
public abstract class RemoteConfigKey {
    public final String value;
    public final String path;

    public RemoteConfigKey(String value, String path) {
        this.value = value;
        this.path = path;
    }

    public abstract String getDeviceModel();
}
