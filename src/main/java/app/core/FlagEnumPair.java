/*
 * Immutable pair of a boolean and a LoadState3, used as a StateVariant, with equality over both
 * fields.
 */
package app.core;

public final class FlagEnumPair extends StateVariant {
    public final LoadState3 kind;
    public final boolean flag;

    public FlagEnumPair(boolean flag, LoadState3 kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FlagEnumPair)) {
            return false;
        }
        FlagEnumPair flagEnumPair = (FlagEnumPair) obj;
        if (this.flag != flagEnumPair.flag) {
            return false;
        }
        return this.kind == flagEnumPair.kind;
    }

    @Override
    public final int hashCode() {
        // The flag hashes to 1231 or 1237, as in Boolean.hashCode. For example, flag true with a
        // kind hash h gives h + 38161. kind must be non-null because its hashCode is called.
        return this.kind.hashCode() + ((this.flag ? 1231 : 1237) * 31);
    }
}
