/*
 * Immutable value that pairs an architecture and a library name with a build id. Equality and
 * hashing cover all three strings.
 */
package app.core;

public final class BuildIdMappingForArch extends BuildIdMapping {
    public final String arch;
    public final String buildId;
    public final String libraryName;

    public BuildIdMappingForArch(String arch, String libraryName, String buildId) {
        this.arch = arch;
        this.libraryName = libraryName;
        this.buildId = buildId;
    }

    public String toString() {
        return "BuildIdMappingForArch{arch=" + this.arch + ", libraryName=" + this.libraryName + ", buildId=" + this.buildId + "}";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BuildIdMappingForArch) {
            BuildIdMappingForArch other = (BuildIdMappingForArch) obj;
            return this.arch.equals(other.arch) && this.libraryName.equals(other.libraryName) && this.buildId.equals(other.buildId);
        }
        return false;
    }

    @Override // java.lang.Object
    public int hashCode() {
        return ((((this.arch.hashCode() ^ 1000003) * 1000003) ^ this.libraryName.hashCode()) * 1000003) ^ this.buildId.hashCode();
    }
}
