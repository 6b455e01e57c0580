/*
 * Defines the enhance icon as one shared instance that pairs a regular and an active vector set,
 * each set holding a 16 unit and a 24 unit vector. The static initializer reads each of the four
 * vectors from VectorIconCache, builds it from Compose PathBuilder commands only when that cache
 * field is null, and stores the result back. All four vectors must exist before ENHANCE is
 * constructed, so the instance and CREATOR are assigned last. Every EnhanceIcon counts as equal to
 * every other, and parceling writes only a marker int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;

import android.os.Parcel;
import android.os.Parcelable;

public final class EnhanceIcon extends IconPair {
    public static final int SIZE_DP = 8;
    /**
     * Shared instance built at the end of the static initializer, so it is non-null once the class
     * has loaded.
     */
    public static final EnhanceIcon ENHANCE;
    /**
     * Assigned right after ENHANCE in the same initializer.
     */
    public static final Parcelable.Creator<EnhanceIcon> CREATOR;

    /**
     * regularIcon and activeIcon are each a FieldPair of the 16 and 24 unit vectors, passed
     * straight to IconPair.
     */
    public EnhanceIcon(FieldPair regularIcon, FieldPair activeIcon) {
        super(regularIcon, activeIcon);
    }

    // Each vector is built once and cached in its holder field.
    static {
        // A non-null cache field is reused as is and skips its build block; the same check guards
        // each of the four vectors.
        ImageVector enhance16 = VectorIconCache.enhance16;
        if (enhance16 == null) {
            // Builder named Encore.Vector.Enhance16, given 16 for each of its four dimension
            // arguments.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Enhance16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            // Every path in this file is filled with a solid color made from
            // ComposeBridge.defaultIconColor.
            SolidColor fill = ComposeBridge.solidColor(color);
            // First of three subpaths, which are separated by the two moveToRelative calls below;
            // it starts at (5.295, 4.5) and uses only relative arcs and curves.
            PathBuilder path = ComposeBridge.startPath(5.295F, 4.5F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.747F, 0.682F);
            path.curveToRelative(0.06F, 0.65F, 0.334F, 1.68F, 0.954F, 2.572F);
            path.curveToRelative(0.606F, 0.87F, 1.527F, 1.596F, 2.927F, 1.75F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, 1.491F);
            path.curveToRelative(-1.4F, 0.154F, -2.321F, 0.88F, -2.927F, 1.751F);
            path.arcToRelative(5.7F, 5.7F, 0.0F, false, false, -0.954F, 2.572F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.493F, 0.0F);
            path.arcToRelative(5.7F, 5.7F, 0.0F, false, false, -0.954F, -2.572F);
            path.curveToRelative(-0.606F, -0.87F, -1.527F, -1.597F, -2.927F, -1.75F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, -1.492F);
            path.curveToRelative(1.4F, -0.154F, 2.321F, -0.88F, 2.927F, -1.75F);
            path.curveToRelative(0.62F, -0.892F, 0.894F, -1.922F, 0.954F, -2.572F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.746F, -0.682F);
            // Second subpath, offset by (-2.2, 5.75) from where the first ended; each
            // reflectiveCurveToRelative reflects the control point of the segment before it, so
            // reordering these calls changes the shape.
            path.moveToRelative(-2.2F, 5.75F);
            path.arcToRelative(5.7F, 5.7F, 0.0F, false, true, 1.732F, 1.64F);
            path.reflectiveCurveToRelative(0.266F, 0.386F, 0.468F, 0.785F);
            path.reflectiveCurveToRelative(0.203F, -0.4F, 0.47F, -0.785F);
            path.arcToRelative(5.7F, 5.7F, 0.0F, false, true, 1.73F, -1.64F);
            path.arcToRelative(5.7F, 5.7F, 0.0F, false, true, -1.73F, -1.64F);
            path.arcToRelative(7.0F, 7.0F, 0.0F, false, true, -0.47F, -0.785F);
            path.reflectiveCurveToRelative(-0.202F, 0.4F, -0.468F, 0.785F);
            path.arcToRelative(5.7F, 5.7F, 0.0F, false, true, -1.732F, 1.64F);
            // Third subpath, made of eight relative cubic curves only.
            path.moveToRelative(5.884F, -6.448F);
            path.curveToRelative(1.603F, -0.508F, 2.434F, -1.776F, 2.798F, -2.83F);
            path.curveToRelative(0.04F, -0.114F, 0.406F, -0.114F, 0.446F, 0.0F);
            path.curveToRelative(0.364F, 1.054F, 1.195F, 2.322F, 2.798F, 2.83F);
            path.curveToRelative(0.115F, 0.036F, 0.115F, 0.36F, 0.0F, 0.396F);
            path.curveToRelative(-1.603F, 0.508F, -2.434F, 1.775F, -2.798F, 2.83F);
            path.curveToRelative(-0.04F, 0.114F, -0.406F, 0.114F, -0.446F, 0.0F);
            path.curveToRelative(-0.364F, -1.055F, -1.195F, -2.322F, -2.798F, -2.83F);
            path.curveToRelative(-0.115F, -0.036F, -0.115F, -0.36F, 0.0F, -0.396F);
            // All three subpaths go in as one node list with one fill, then the vector is built
            // and cached.
            ComposeBridge.addPath(builder, path.getNodes(), fill);
            enhance16 = builder.build();
            VectorIconCache.enhance16 = enhance16;
        }
        ImageVector enhance24 = VectorIconCache.enhance24;
        if (enhance24 == null) {
            // Same steps at 24 units for Encore.Vector.Enhance24.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Enhance24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // Four subpaths: an outline from (10.0, 1.5) that ends with an absolute arcTo back to
            // that same point, an inner shape, a curve-only shape and a dot.
            PathBuilder path = ComposeBridge.startPath(10.0F, 1.5F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 0.995F, 0.906F);
            path.curveToRelative(0.123F, 1.289F, 0.685F, 3.314F, 1.963F, 5.078F);
            path.curveToRelative(1.257F, 1.734F, 3.197F, 3.21F, 6.147F, 3.521F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 0.0F, 1.99F);
            path.curveToRelative(-2.95F, 0.31F, -4.89F, 1.787F, -6.148F, 3.521F);
            path.curveToRelative(-1.277F, 1.764F, -1.84F, 3.789F, -1.962F, 5.078F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.99F, 0.0F);
            path.curveToRelative(-0.123F, -1.289F, -0.685F, -3.315F, -1.962F, -5.078F);
            path.curveToRelative(-1.258F, -1.734F, -3.198F, -3.21F, -6.148F, -3.522F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 0.0F, -1.989F);
            path.curveToRelative(2.95F, -0.31F, 4.89F, -1.787F, 6.148F, -3.521F);
            path.curveToRelative(1.277F, -1.764F, 1.84F, -3.79F, 1.961F, -5.078F);
            path.arcTo(1.0F, 1.0F, 0.0F, false, true, 10.0F, 1.5F);
            // Mixes absolute moveTo, arcTo and curveTo with relative calls; the final curveTo
            // lands on (4.702, 12.0), where this subpath began.
            path.moveTo(4.702F, 12.0F);
            path.curveToRelative(1.708F, 0.817F, 3.004F, 2.024F, 3.96F, 3.343F);
            path.arcTo(12.6F, 12.6F, 0.0F, false, true, 10.0F, 17.698F);
            path.curveToRelative(0.343F, -0.788F, 0.784F, -1.59F, 1.338F, -2.355F);
            path.curveToRelative(0.956F, -1.319F, 2.252F, -2.526F, 3.96F, -3.343F);
            path.curveToRelative(-1.708F, -0.817F, -3.005F, -2.024F, -3.96F, -3.343F);
            path.arcTo(12.6F, 12.6F, 0.0F, false, true, 10.0F, 6.301F);
            path.arcToRelative(12.6F, 12.6F, 0.0F, false, true, -1.338F, 2.356F);
            path.curveTo(7.706F, 9.976F, 6.41F, 11.183F, 4.702F, 12.0F);
            // Same eight relative curves as the third subpath of the 16 unit vector, with slightly
            // different values (1.602 and 1.196 in place of 1.603 and 1.195).
            path.moveToRelative(12.277F, -8.198F);
            path.curveToRelative(1.602F, -0.508F, 2.434F, -1.776F, 2.798F, -2.83F);
            path.curveToRelative(0.04F, -0.114F, 0.406F, -0.114F, 0.446F, 0.0F);
            path.curveToRelative(0.364F, 1.054F, 1.196F, 2.322F, 2.798F, 2.83F);
            path.curveToRelative(0.115F, 0.036F, 0.115F, 0.36F, 0.0F, 0.396F);
            path.curveToRelative(-1.602F, 0.508F, -2.434F, 1.775F, -2.798F, 2.83F);
            path.curveToRelative(-0.04F, 0.114F, -0.406F, 0.114F, -0.446F, 0.0F);
            path.curveToRelative(-0.364F, -1.055F, -1.196F, -2.322F, -2.798F, -2.83F);
            path.curveToRelative(-0.115F, -0.036F, -0.115F, -0.36F, 0.0F, -0.396F);
            // Two relative arcs of radius 1.5 that each span 3 units are half circles, so from
            // (21.5, 19.597) they draw a full circle of radius 1.5 centered at (20.0, 19.597).
            path.moveTo(21.5F, 19.597F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, true, true, -3.0F, 0.0F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, false, true, 3.0F, 0.0F);
            ComposeBridge.addPath(builder, path.getNodes(), fill);
            enhance24 = builder.build();
            VectorIconCache.enhance24 = enhance24;
        }
        // The regular set lists the 16 unit vector first and the 24 unit vector second; the active
        // set keeps the same order.
        FieldPair regular = new FieldPair(enhance16, enhance24);
        ImageVector active16 = VectorIconCache.enhanceActive16;
        if (active16 == null) {
            // Builder for Encore.Vector.EnhanceActive16, again given 16 for each dimension
            // argument.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.EnhanceActive16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // Two subpaths: eight relative curves from (11.777, 0.972), then, from (5.295, 4.5),
            // exactly the commands of the regular 16 unit vector's first subpath; its reflective
            // middle subpath has no counterpart here.
            PathBuilder path = ComposeBridge.startPath(11.777F, 0.972F);
            path.curveToRelative(-0.364F, 1.054F, -1.195F, 2.322F, -2.798F, 2.83F);
            path.curveToRelative(-0.115F, 0.036F, -0.115F, 0.36F, 0.0F, 0.396F);
            path.curveToRelative(1.603F, 0.508F, 2.434F, 1.775F, 2.798F, 2.83F);
            path.curveToRelative(0.04F, 0.114F, 0.406F, 0.114F, 0.446F, 0.0F);
            path.curveToRelative(0.364F, -1.055F, 1.195F, -2.322F, 2.798F, -2.83F);
            path.curveToRelative(0.115F, -0.036F, 0.115F, -0.36F, 0.0F, -0.396F);
            path.curveToRelative(-1.603F, -0.508F, -2.434F, -1.776F, -2.798F, -2.83F);
            path.curveToRelative(-0.04F, -0.114F, -0.406F, -0.114F, -0.446F, 0.0F);
            path.moveTo(5.295F, 4.5F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.747F, 0.682F);
            path.curveToRelative(0.06F, 0.65F, 0.334F, 1.68F, 0.954F, 2.572F);
            path.curveToRelative(0.606F, 0.87F, 1.527F, 1.596F, 2.927F, 1.75F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, 1.491F);
            path.curveToRelative(-1.4F, 0.154F, -2.321F, 0.88F, -2.927F, 1.751F);
            path.arcToRelative(5.7F, 5.7F, 0.0F, false, false, -0.954F, 2.572F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.493F, 0.0F);
            path.arcToRelative(5.7F, 5.7F, 0.0F, false, false, -0.954F, -2.572F);
            path.curveToRelative(-0.606F, -0.87F, -1.527F, -1.597F, -2.927F, -1.75F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, -1.492F);
            path.curveToRelative(1.4F, -0.154F, 2.321F, -0.88F, 2.927F, -1.75F);
            path.curveToRelative(0.62F, -0.892F, 0.894F, -1.922F, 0.954F, -2.572F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.746F, -0.682F);
            ComposeBridge.addPath(builder, path.getNodes(), fill);
            active16 = builder.build();
            VectorIconCache.enhanceActive16 = active16;
        }
        ImageVector active24 = VectorIconCache.enhanceActive24;
        if (active24 == null) {
            // Builder for Encore.Vector.EnhanceActive24, given 24 for each dimension argument.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.EnhanceActive24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // Opens with the same eight relative curves as the regular 24 unit vector's third
            // subpath, then moves by (-5.984, -1.396) to a second outline whose arcs use the
            // opposite sweep flag to the regular version's.
            PathBuilder path = ComposeBridge.startPath(16.979F, 3.802F);
            path.curveToRelative(1.602F, -0.508F, 2.434F, -1.776F, 2.798F, -2.83F);
            path.curveToRelative(0.04F, -0.114F, 0.406F, -0.114F, 0.446F, 0.0F);
            path.curveToRelative(0.364F, 1.054F, 1.196F, 2.322F, 2.798F, 2.83F);
            path.curveToRelative(0.115F, 0.036F, 0.115F, 0.36F, 0.0F, 0.396F);
            path.curveToRelative(-1.602F, 0.508F, -2.434F, 1.775F, -2.798F, 2.83F);
            path.curveToRelative(-0.04F, 0.114F, -0.406F, 0.114F, -0.446F, 0.0F);
            path.curveToRelative(-0.364F, -1.055F, -1.196F, -2.322F, -2.798F, -2.83F);
            path.curveToRelative(-0.115F, -0.036F, -0.115F, -0.36F, 0.0F, -0.396F);
            path.moveToRelative(-5.984F, -1.396F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, -1.99F, 0.0F);
            path.curveTo(8.881F, 3.695F, 8.32F, 5.72F, 7.042F, 7.484F);
            path.curveToRelative(-1.258F, 1.734F, -3.198F, 3.21F, -6.148F, 3.521F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, 0.0F, 1.99F);
            path.curveToRelative(2.95F, 0.31F, 4.89F, 1.786F, 6.148F, 3.521F);
            path.curveToRelative(1.277F, 1.763F, 1.84F, 3.789F, 1.961F, 5.078F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, 1.992F, 0.0F);
            path.curveToRelative(0.122F, -1.29F, 0.684F, -3.315F, 1.961F, -5.078F);
            path.curveToRelative(1.258F, -1.735F, 3.198F, -3.21F, 6.148F, -3.522F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, 0.0F, -1.989F);
            path.curveToRelative(-2.95F, -0.31F, -4.89F, -1.787F, -6.148F, -3.521F);
            path.curveToRelative(-1.277F, -1.764F, -1.84F, -3.79F, -1.962F, -5.078F);
            // close() ends the second outline explicitly, whereas the regular 24 unit outline
            // returns to its start with an arc.
            path.close();
            // From (20.0, 21.097), two half-circle arcs of radius 1.5 draw the same dot as the
            // regular 24 unit vector, centered at (20.0, 19.597), with the opposite sweep.
            path.moveTo(20.0F, 21.097F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, true, false, 0.0F, -3.0F);
            path.arcToRelative(1.5F, 1.5F, 0.0F, false, false, 0.0F, 3.0F);
            ComposeBridge.addPath(builder, path.getNodes(), fill);
            active24 = builder.build();
            VectorIconCache.enhanceActive24 = active24;
        }
        // Active set, again with the 16 unit vector first and the 24 unit vector second.
        FieldPair active = new FieldPair(active16, active24);
        ENHANCE = new EnhanceIcon(regular, active);
        // Set after ENHANCE, so ENHANCE is already assigned when this creator is constructed.
        CREATOR = new ParcelCreator3(5);
    }

    @Override
    public int describeContents() {
        // 0 because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any EnhanceIcon equals any other, whatever vectors it holds, since no field is compared.
        return obj instanceof EnhanceIcon;
    }

    public int hashCode() {
        // A fixed hash keeps hashCode consistent with equals, which treats all instances as equal.
        return 1554361273;
    }

    public String toString() {
        return "Enhance";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the int 1; the FieldPair vectors are never written to the parcel.
        parcel.writeInt(1);
    }
}
