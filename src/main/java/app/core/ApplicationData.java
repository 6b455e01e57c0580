/*
 * Immutable record of an application's identity: identifier, version, display version,
 * installation UUID, and development platform with its version. Equality, hashing and the text
 * form all cover these six fields and treat a seventh organization slot as always null, so two
 * instances are equal exactly when all six fields match. identifier and version are dereferenced
 * directly in equals and hashCode, so they must be non-null; the other four may be null and are
 * compared null-safely.
 */
package app.core;

public final class ApplicationData
extends BaseData {
    public final String identifier;
    public final String version;
    public final String displayVersion;
    public final String installationUuid;
    public final String developmentPlatform;
    public final String developmentPlatformVersion;

    /**
     * Arguments map in order to identifier, version, displayVersion, installationUuid,
     * developmentPlatform and developmentPlatformVersion. Nothing is checked here, so a null
     * identifier or version fails only later, in equals or hashCode.
     */
    public ApplicationData(String string, String string2, String string3, String string4, String string5, String string6) {
        this.identifier = string;
        this.version = string2;
        this.displayVersion = string3;
        this.installationUuid = string4;
        this.developmentPlatform = string5;
        this.developmentPlatformVersion = string6;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof ApplicationData) {
            ApplicationData other = (ApplicationData) object;
            if (this.identifier.equals(other.identifier)
                    && this.version.equals(other.version)
                    && (this.displayVersion == null ? other.displayVersion == null : this.displayVersion.equals(other.displayVersion))
                    && (this.installationUuid == null ? other.installationUuid == null : this.installationUuid.equals(other.installationUuid))
                    && (this.developmentPlatform == null ? other.developmentPlatform == null : this.developmentPlatform.equals(other.developmentPlatform))
                    && (this.developmentPlatformVersion == null ? other.developmentPlatformVersion == null : this.developmentPlatformVersion.equals(other.developmentPlatformVersion))) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // This is a multiply-and-XOR hash with the prime 1000003. The seed 0xf4243 is that same
        // prime written in hex.
        int n = ((this.identifier.hashCode() ^ 0xf4243) * 1000003 ^ this.version.hashCode()) * 1000003;
        String string = this.displayVersion;
        // the extra factor folds in the always-null organization field
        int n2 = (n ^ (string == null ? 0 : string.hashCode())) * -721379959;
        string = this.installationUuid;
        int n3 = (n2 ^ (string == null ? 0 : string.hashCode())) * 1000003;
        string = this.developmentPlatform;
        int n4 = (n3 ^ (string == null ? 0 : string.hashCode())) * 1000003;
        string = this.developmentPlatformVersion;
        // The last field is XOR-ed in with no trailing multiply. Every null field contributes 0.
        return n4 ^ (string != null ? string.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return LayerRestorer.wrapToString(new StringBuilder("Application{identifier=").append(this.identifier).append(", version=").append(this.version)
                .append(", displayVersion=").append(this.displayVersion).append(", organization=null, installationUuid=").append(this.installationUuid)
                .append(", developmentPlatform=").append(this.developmentPlatform).append(", developmentPlatformVersion="), this.developmentPlatformVersion, "}");
    }
}
