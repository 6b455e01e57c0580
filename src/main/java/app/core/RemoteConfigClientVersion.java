/*
 * Remote-config property that passes a fixed version string and a path to its base and returns the
 * same string from getVersion. All instances are equal and share one constant hash.
 */
package app.core;

public final class RemoteConfigClientVersion extends RemoteConfigProperty {
    public RemoteConfigClientVersion() {
        super("7.78.0.1141", "/remote-config/rc-client-version");
    }

    @Override
    public final String getVersion() {
        return "7.78.0.1141";
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RemoteConfigClientVersion);
    }

    @Override
    public final int hashCode() {
        return 1278273105;
    }
}
