/*
 * A key made of a package name, a fixed second package name and a trusted flag, compared and
 * hashed by value. equals and hashCode cover all three, while toString returns only the package
 * name.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

public final class GmsPackageKey {
    public final String packageName;
    public final String googlePlayPackage;
    public final boolean trusted;

    /**
     * The package name must be non-null. The second name is always the same literal, so two keys
     * differ only in packageName and trusted.
     */
    public GmsPackageKey(String string, boolean bl) {
        ObjectsHelper.requireNonNull(string);
        this.packageName = string;
        ObjectsHelper.requireNonNull("com.google.android.gms");
        this.googlePlayPackage = "com.google.android.gms";
        this.trusted = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GmsPackageKey)) {
            return false;
        }
        GmsPackageKey other = (GmsPackageKey) object;
        return Intrinsics.areEqual(this.packageName, other.packageName)
                && Intrinsics.areEqual(this.googlePlayPackage, other.googlePlayPackage)
                && Intrinsics.areEqual(null, null)
                && this.trusted == other.trusted;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode over a fixed five-slot array keeps the hash consistent with equals,
        // because equal keys fill identical slots.
        Object[] objectArray = new Object[5];
        objectArray[0] = this.packageName;
        objectArray[1] = this.googlePlayPackage;
        objectArray[2] = null;
        objectArray[3] = 4225;
        objectArray[4] = this.trusted;
        return Arrays.hashCode(objectArray);
    }

    @Override
    public final String toString() {
        // Returns the bare package name, or throws an uninitialized-property error if it is null.
        String string = this.packageName;
        if (string == null) {
            Intrinsics.throwUninitializedPropertyAccessException(null);
            throw null;
        }
        return string;
    }
}
