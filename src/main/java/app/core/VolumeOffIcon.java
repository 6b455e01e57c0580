/*
 * Defines the shared parcelable volumeOff icon as two FieldPairs of vectors: a plain pair and an
 * active pair, each ordered 16 then 24. The static initializer reads four static cache fields held
 * on other classes. Any cache that is null is built with ImageVectorBuilder and written back, so
 * later readers of those fields get the same objects. All instances are interchangeable, because
 * equals, hashCode, toString and writeToParcel ignore the wrapped pairs.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

public final class VolumeOffIcon extends IconPair {
    /**
     * The shared instance, assigned last in the static block once both pairs exist.
     */
    public static final VolumeOffIcon volumeOff;
    /**
     * Creator used to read instances back from a Parcel.
     */
    public static final Parcelable.Creator<VolumeOffIcon> CREATOR;

    /**
     * Passes both pairs to IconPair. In the shared instance the first holds the plain vectors and
     * the second the active ones.
     */
    public VolumeOffIcon(FieldPair fieldPair, FieldPair fieldPair2) {
        super(fieldPair, fieldPair2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only the type is checked; the pair state held by IconPair is never compared.
        if (!(obj instanceof VolumeOffIcon)) {
            return false;
        }
        // Any other VolumeOffIcon is equal regardless of its pairs, which lets hashCode return one
        // constant.
        return true;
    }

    // Builds each vector once and caches it in its holder field.
    static {
        // The cache field lives on IconCache, not on this class, so a value placed there earlier
        // is used without rebuilding.
        wc7 imageVector3 = IconCache.volumeOff16;
        if (imageVector3 == null) {
            float f;
            // The size is given once through f, assigned inline to 16, and again as float
            // literals.
            ImageVectorBuilder builder = new ImageVectorBuilder("Encore.Vector.VolumeOff16", f = 16, f, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.pathFillType;
            long color = Color2.value;
            SolidBrush solidBrush = new SolidBrush(color);
            sy start = ComposeBridge.startPath(13.86F, 5.47F);
            start.b(0.75F, 0.75F, false, false, -1.061F, 0.0F);
            start.i(-1.47F, 1.47F);
            start.i(-1.47F, -1.47F);
            start.a(0.75F, 0.75F, false, false, 8.8F, 6.53F);
            start.h(10.269F, 8.0F);
            start.i(-1.47F, 1.47F);
            start.b(0.75F, 0.75F, true, false, 1.06F, 1.06F);
            start.i(1.47F, -1.47F);
            start.i(1.47F, 1.47F);
            start.b(0.75F, 0.75F, false, false, 1.06F, -1.06F);
            start.h(12.39F, 8.0F);
            start.i(1.47F, -1.47F);
            start.b(0.75F, 0.75F, false, false, 0.0F, -1.06F);
            // The first path is added with addPathNext, and the brush it returns is used for the
            // second path. The other three vectors each add one path with addPath.
            SolidBrush nextBrush = ComposeBridge.addPathNext(builder, start.a, solidBrush, color);
            sy start2 = ComposeBridge.startPath(10.116F, 1.5F);
            start2.a(0.75F, 0.75F, false, false, 8.991F, 0.85F);
            start2.i(-6.925F, 4.0F);
            start2.b(3.64F, 3.64F, false, false, -1.33F, 4.967F);
            start2.b(3.64F, 3.64F, false, false, 1.33F, 1.332F);
            start2.i(6.925F, 4.0F);
            start2.b(0.75F, 0.75F, false, false, 1.125F, -0.649F);
            start2.q(-1.906F);
            start2.b(4.7F, 4.7F, false, true, -1.5F, -0.694F);
            start2.q(1.3F);
            start2.h(2.817F, 9.852F);
            start2.b(2.14F, 2.14F, false, true, -0.781F, -2.92F);
            start2.e(0.187F, -0.324F, 0.456F, -0.594F, 0.78F, -0.782F);
            start2.i(5.8F, -3.35F);
            start2.q(1.3F);
            start2.e(0.45F, -0.313F, 0.956F, -0.55F, 1.5F, -0.694F);
            start2.c();
            ImageVectorBuilder.addPath(builder, start2.a, nextBrush);
            imageVector3 = builder.build();
            // Stored back, so later reads of IconCache.volumeOff16 skip the build.
            IconCache.volumeOff16 = imageVector3;
        }
        // Same pattern for the 24-unit plain vector, cached on UiUtils2.
        wc7 imageVector4 = UiUtils2.volumeOff24;
        if (imageVector4 == null) {
            float f;
            ImageVectorBuilder builder2 = new ImageVectorBuilder("Encore.Vector.VolumeOff24", f = 24, f, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.pathFillType;
            long color = Color2.value;
            SolidBrush solidBrush3 = new SolidBrush(color);
            sy start3 = ComposeBridge.startPath(17.293F, 15.207F);
            start3.b(1.0F, 1.0F, false, false, 1.414F, 0.0F);
            start3.i(1.793F, -1.793F);
            start3.i(1.793F, 1.793F);
            start3.b(1.0F, 1.0F, false, false, 1.414F, -1.414F);
            start3.h(21.914F, 12.0F);
            start3.i(1.793F, -1.793F);
            start3.b(1.0F, 1.0F, false, false, -1.414F, -1.414F);
            start3.h(20.5F, 10.586F);
            start3.i(-1.793F, -1.793F);
            start3.b(1.0F, 1.0F, true, false, -1.414F, 1.414F);
            start3.h(19.086F, 12.0F);
            start3.i(-1.793F, 1.793F);
            start3.b(1.0F, 1.0F, false, false, 0.0F, 1.414F);
            start3.j(14.5F, 1.134F);
            start3.a(1.0F, 1.0F, false, true, 15.0F, 2.0F);
            start3.q(20.0F);
            start3.b(1.0F, 1.0F, false, true, -1.5F, 0.866F);
            start3.h(2.846F, 16.712F);
            start3.b(5.445F, 5.445F, false, true, 0.0F, -9.424F);
            start3.h(13.5F, 1.135F);
            start3.b(1.0F, 1.0F, false, true, 1.0F, 0.0F);
            start3.c();
            start3.j(3.847F, 9.02F);
            start3.b(3.444F, 3.444F, false, false, 0.0F, 5.96F);
            start3.h(13.0F, 20.268F);
            start3.p(3.732F);
            start3.c();
            ImageVectorBuilder.addPath(builder2, start3.a, solidBrush3);
            imageVector4 = builder2.build();
            UiUtils2.volumeOff24 = imageVector4;
        }
        // Pairs the 16 and 24 plain vectors in that order. Each local holds either the cached or
        // the freshly built vector.
        FieldPair fieldPair = new FieldPair(imageVector3, imageVector4);
        // Active 16-unit vector, cached on AudioUtils.
        wc7 imageVector5 = AudioUtils.volumeOffActive16;
        if (imageVector5 == null) {
            float f;
            ImageVectorBuilder builder3 = new ImageVectorBuilder("Encore.Vector.VolumeOffActive16", f = 16, f, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.pathFillType;
            long color = Color2.value;
            SolidBrush solidBrush4 = new SolidBrush(color);
            sy start4 = ComposeBridge.startPath(9.741F, 0.85F);
            start4.b(0.75F, 0.75F, false, true, 0.375F, 0.65F);
            start4.q(13.0F);
            start4.b(0.75F, 0.75F, false, true, -1.125F, 0.65F);
            start4.i(-6.925F, -4.0F);
            start4.b(3.64F, 3.64F, false, true, -1.33F, -4.967F);
            start4.b(3.64F, 3.64F, false, true, 1.33F, -1.332F);
            start4.i(6.925F, -4.0F);
            start4.b(0.75F, 0.75F, false, true, 0.75F, 0.0F);
            start4.c();
            start4.j(14.67F, 5.87F);
            start4.b(0.75F, 0.75F, false, true, 1.06F, 1.06F);
            start4.h(14.66F, 8.0F);
            start4.i(1.07F, 1.07F);
            start4.b(0.75F, 0.75F, true, true, -1.06F, 1.06F);
            start4.h(13.6F, 9.06F);
            start4.i(-1.07F, 1.07F);
            start4.b(0.75F, 0.75F, false, true, -1.06F, -1.06F);
            start4.h(12.54F, 8.0F);
            start4.i(-1.07F, -1.07F);
            start4.b(0.75F, 0.75F, true, true, 1.06F, -1.06F);
            start4.i(1.07F, 1.07F);
            start4.c();
            ImageVectorBuilder.addPath(builder3, start4.a, solidBrush4);
            imageVector5 = builder3.build();
            AudioUtils.volumeOffActive16 = imageVector5;
        }
        // Active 24-unit vector, cached on ButtonComponent.
        wc7 imageVector6 = ButtonComponent.volumeOffActive24;
        if (imageVector6 == null) {
            float f;
            ImageVectorBuilder builder4 = new ImageVectorBuilder("Encore.Vector.VolumeOffActive24", f = 24, f, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = VectorDefaults.pathFillType;
            long color = Color2.value;
            SolidBrush solidBrush5 = new SolidBrush(color);
            sy start5 = ComposeBridge.startPath(14.5F, 1.134F);
            start5.a(1.0F, 1.0F, false, true, 15.0F, 2.0F);
            start5.q(20.0F);
            start5.b(1.0F, 1.0F, false, true, -1.5F, 0.866F);
            start5.h(2.846F, 16.712F);
            start5.b(5.445F, 5.445F, false, true, 0.0F, -9.424F);
            start5.h(13.5F, 1.135F);
            start5.b(1.0F, 1.0F, false, true, 1.0F, 0.0F);
            start5.c();
            start5.j(18.707F, 8.818F);
            start5.b(1.0F, 1.0F, true, false, -1.414F, 1.414F);
            start5.h(19.06F, 12.0F);
            start5.i(-1.768F, 1.768F);
            start5.b(1.0F, 1.0F, false, false, 1.414F, 1.414F);
            start5.i(1.768F, -1.768F);
            start5.i(1.768F, 1.768F);
            start5.b(1.0F, 1.0F, false, false, 1.414F, -1.414F);
            start5.h(21.889F, 12.0F);
            start5.i(1.768F, -1.768F);
            start5.b(1.0F, 1.0F, false, false, -1.414F, -1.414F);
            start5.i(-1.768F, 1.768F);
            start5.c();
            ImageVectorBuilder.addPath(builder4, start5.a, solidBrush5);
            imageVector6 = builder4.build();
            ButtonComponent.volumeOffActive24 = imageVector6;
        }
        // The second pair, also ordered 16 then 24.
        FieldPair fieldPair2 = new FieldPair(imageVector5, imageVector6);
        // Assigned only after all four vectors are resolved.
        volumeOff = new VolumeOffIcon(fieldPair, fieldPair2);
        // The creator gets a fixed int argument. Reading an instance back cannot restore the
        // pairs, because writeToParcel stores none of them.
        CREATOR = new ParcelCreator6(25);
    }

    @Override
    public final int hashCode() {
        // A fixed value, consistent with equals treating every instance as equal.
        return 168512;
    }

    @Override
    public final String toString() {
        // Fixed text that does not reflect the pairs.
        return "VolumeOff";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Writes one fixed int and none of the pair data, whatever the flags in i.
        parcel.writeInt(1);
    }

    @Override
    public final int describeContents() {
        // No file descriptors in the parceled data.
        return 0;
    }
}
