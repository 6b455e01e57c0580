/*
 * Mutable bundle of density, layout direction, canvas and a packed size, with value equality over
 * all four fields and a readable toString.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class DrawParams {
    public Marker density;
    public TextDirection layoutDirection;
    public CanvasOps canvas;
    public long size;

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawParams) {
                DrawParams params = (DrawParams) obj;
                // layoutDirection is compared by reference with ==, and the packed size goes
                // through PackedSize.areEqual.
                if (Intrinsics.areEqual(this.density, params.density) && this.layoutDirection == params.layoutDirection && Intrinsics.areEqual(this.canvas, params.canvas) && PackedSize.areEqual(this.size, params.size)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // All fields must be set before hashing, because a null density, direction or canvas
        // throws here.
        int h = this.density.hashCode() * 31;
        int h1 = (this.layoutDirection.hashCode() + h) * 31;
        int h2 = (this.canvas.hashCode() + h1) * 31;
        long s = this.size;
        // Folds the 64-bit size into 32 bits by XOR of its high and low halves, as Long.hashCode
        // does.
        return (int) (s ^ (s >>> 32)) + h2;
    }

    public final String toString() {
        return "DrawParams(density=" + this.density + ", layoutDirection=" + this.layoutDirection + ", canvas=" + this.canvas + ", size=" + PackedSize.packedToString(this.size) + ")";
    }
}
