/*
 * Immutable event value holding a timestamp, a type, the application, the device status and
 * optional log and rollouts data. toBuilder copies every field into a fresh EventBuilder so
 * modified copies can be made. equals, hashCode and toString cover all six fields.
 */
package app.core;

public final class ClientEvent extends SharedBase {

    public final long timestamp;
    public final String type;
    public final EventApplication app;
    public final DeviceStatus device;
    public final LogMessage log;
    public final RolloutsState rollouts;

    public ClientEvent(long timestamp, String type, EventApplication app, DeviceStatus deviceStatus, LogMessage logMessage, RolloutsState rollouts) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = deviceStatus;
        this.log = logMessage;
        this.rollouts = rollouts;
    }

    public final EventBuilder toBuilder() {
        EventBuilder builder = new EventBuilder();
        builder.timestamp = this.timestamp;
        builder.type = this.type;
        builder.app = this.app;
        builder.device = this.device;
        builder.log = this.log;
        builder.rollouts = this.rollouts;
        builder.bits = 1;
        return builder;
    }

    public final boolean equals(Object obj) {
        LogMessage logMessage;
        RolloutsState rolloutsState;
        if (obj == this) {
            return true;
        }
        // type, app and device are dereferenced and must be non-null; log and rollouts are
        // optional, and a null one matches only another null.
        if (obj instanceof SharedBase) {
            ClientEvent other = (ClientEvent) ((SharedBase) obj);
            if (this.timestamp == other.timestamp && this.type.equals(other.type) && this.app.equals(other.app) && this.device.equals(other.device) && ((logMessage = this.log) == null ? other.log == null : logMessage.equals(other.log)) && ((rolloutsState = this.rollouts) == null ? other.rollouts == null : rolloutsState.equals(other.rollouts))) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        long j = this.timestamp;
        // Each step XORs in a field hash and multiplies by 1000003; the long timestamp is first
        // folded to an int, e.g. 0x0000000100000005 gives 1 ^ 5 = 4.
        int hashCode = (((((int) (j ^ (j >>> 32)) ^ 1000003) * 1000003 ^ this.type.hashCode()) * 1000003 ^ this.app.hashCode()) * 1000003 ^ this.device.hashCode()) * 1000003;
        // A null log or rollouts contributes 0, so it hashes the same as a field whose own hash is
        // 0.
        hashCode = (hashCode ^ (this.log == null ? 0 : this.log.hashCode())) * 1000003;
        return hashCode ^ (this.rollouts == null ? 0 : this.rollouts.hashCode());
    }

    public final String toString() {
        return "Event{timestamp=" + this.timestamp + ", type=" + this.type + ", app=" + this.app + ", device=" + this.device + ", log=" + this.log + ", rollouts=" + this.rollouts + "}";
    }
}
