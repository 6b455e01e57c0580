/*
 * Immutable snapshot of device readings: a nullable battery level, battery velocity, proximity,
 * orientation, and RAM and disk used. It has value equality, a matching hash and a toString
 * listing every field.
 */
package app.core;

public final class DeviceStatus extends DeviceBase {
    public final Double batteryLevel;
    public final int batteryVelocity;
    public final boolean proximityOn;
    public final int orientation;
    public final long ramUsed;
    public final long diskUsed;

    public DeviceStatus(Double batteryLevel, int batteryVelocity, boolean proximityOn, int orientation, long ramUsed, long diskUsed) {
        this.batteryLevel = batteryLevel;
        this.batteryVelocity = batteryVelocity;
        this.proximityOn = proximityOn;
        this.orientation = orientation;
        this.ramUsed = ramUsed;
        this.diskUsed = diskUsed;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // batteryLevel is compared null-safely, so two null levels match; every other field is
        // compared by primitive value.
        if ((obj instanceof DeviceBase) && (this.batteryLevel == null ? ((DeviceStatus) obj).batteryLevel == null : this.batteryLevel.equals(((DeviceStatus) obj).batteryLevel)) && ((DeviceStatus) obj).batteryVelocity == this.batteryVelocity && ((DeviceStatus) obj).proximityOn == this.proximityOn && ((DeviceStatus) obj).orientation == this.orientation && ((DeviceStatus) obj).ramUsed == this.ramUsed && ((DeviceStatus) obj).diskUsed == this.diskUsed) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Double batteryLevel = this.batteryLevel;
        // A null battery level hashes as 0, which keeps equal objects with two null levels at the
        // same hash.
        int i = 0;
        if (batteryLevel != null) {
            i = batteryLevel.hashCode();
        }
        // Each field is folded in by XOR and then multiplied by 1000003. The boolean counts as
        // 1231 or 1237, and each long as its high and low halves XORed. For example, a null level
        // starts from (0 ^ 1000003) * 1000003.
        return (((((((((((i ^ 1000003) * 1000003) ^ this.batteryVelocity) * 1000003) ^ (this.proximityOn ? 1231 : 1237)) * 1000003) ^ this.orientation) * 1000003) ^ ((int) (this.ramUsed ^ (this.ramUsed >>> 32)))) * 1000003) ^ ((int) (this.diskUsed ^ (this.diskUsed >>> 32))));
    }

    @Override
    public final String toString() {
        return "Device{batteryLevel=" + this.batteryLevel + ", batteryVelocity=" + this.batteryVelocity + ", proximityOn=" + this.proximityOn + ", orientation=" + this.orientation + ", ramUsed=" + this.ramUsed + ", diskUsed=" + this.diskUsed + "}";
    }
}
