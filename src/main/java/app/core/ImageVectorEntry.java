/*
 * Pairs a Compose ImageVector with int config flags as a value object; equals, hashCode and
 * toString each use both fields.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

import kotlin.jvm.internal.Intrinsics;

public final class ImageVectorEntry {
    public final ImageVector imageVector;
    public final int configFlags;

    public ImageVectorEntry(ImageVector imageVector, int configFlags) {
        this.imageVector = imageVector;
        this.configFlags = configFlags;
    }

    @Override
    public boolean equals(Object object0) {
        return this == object0 || object0 instanceof ImageVectorEntry && Intrinsics.areEqual(this.imageVector, ((ImageVectorEntry)object0).imageVector) && this.configFlags == ((ImageVectorEntry)object0).configFlags;
    }

    @Override
    public int hashCode() {
        // Unlike equals, which compares through Intrinsics.areEqual, this calls
        // imageVector.hashCode() directly, so it needs a non-null vector.
        return this.imageVector.hashCode() * 0x1F + this.configFlags;
    }

    @Override
    public String toString() {
        return "ImageVectorEntry(imageVector=" + this.imageVector + ", configFlags=" + this.configFlags + ')';
    }
}
