/*
 * Immutable value holding device details: architecture, core count, RAM, disk space, a simulator
 * flag, a state code, and manufacturer, model and model-class strings. equals compares all nine
 * fields. hashCode mixes the same nine with a multiply-and-xor scheme. toString prints all nine,
 * so the three methods agree on which fields count.
 */
package app.core;

public final class DeviceInfo extends ValueBase {
    public final int arch;
    public final int cores;

    public final String manufacturer;

    public final String model;

    public final String modelClass;
    public final long ram;
    public final int state;
    public final boolean simulator;
    public final long diskSpace;

    public DeviceInfo(int arch, String model, int cores, long ram, long diskSpace, boolean simulator, int state, String manufacturer, String modelClass) {
        this.arch = arch;
        this.model = model;
        this.cores = cores;
        this.ram = ram;
        this.diskSpace = diskSpace;
        this.simulator = simulator;
        this.state = state;
        this.manufacturer = manufacturer;
        this.modelClass = modelClass;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof ValueBase) {
            ValueBase valueBase = (ValueBase) obj;
            DeviceInfo other = (DeviceInfo) valueBase;
            // The three String fields are compared by calling equals on this object's value, so
            // each must be non-null here; ram and diskSpace are compared as full longs.
            if (this.arch == other.arch && this.model.equals(other.model) && this.cores == other.cores && this.ram == other.ram && this.diskSpace == other.diskSpace && this.simulator == other.simulator && this.state == other.state && this.manufacturer.equals(other.manufacturer) && this.modelClass.equals(other.modelClass)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from arch xor 1000003, then for each later field multiplies by 1000003 and xors
        // in that field's hash. Longs are folded to an int by xoring their high and low 32 bits,
        // and the boolean maps to 1231 or 1237 as Boolean.hashCode does. For example, arch 0 gives
        // 1000003 before the first multiply.
        return ((((((((((((((((this.arch ^ 1000003) * 1000003) ^ this.model.hashCode()) * 1000003) ^ this.cores) * 1000003) ^ ((int) ((this.ram >>> 32) ^ this.ram))) * 1000003) ^ ((int) ((this.diskSpace >>> 32) ^ this.diskSpace))) * 1000003) ^ (this.simulator ? 1231 : 1237)) * 1000003) ^ this.state) * 1000003) ^ this.manufacturer.hashCode()) * 1000003) ^ this.modelClass.hashCode();
    }

    @Override
    public final String toString() {
        return "Device{arch=" + this.arch + ", model=" + this.model + ", cores=" + this.cores + ", ram=" + this.ram + ", diskSpace=" + this.diskSpace + ", simulator=" + this.simulator + ", state=" + this.state + ", manufacturer=" + this.manufacturer + ", modelClass=" + this.modelClass + "}";
    }
}
