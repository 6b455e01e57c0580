package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Icon with 16 and 24 size vectors. All instances are equal, the hash is fixed, and a parcel
 * carries no state.
 */
public final class AddVideoVerticalIcon extends IconPair {
    public static final Parcelable.Creator<AddVideoVerticalIcon> CREATOR;
    public static final int SIZE = 8;
    public static final AddVideoVerticalIcon INSTANCE;
    static {
        // Each vector is built only while its shared static field is null. The result is stored
        // back and reused from then on.
        ImageVector32 vector16 = UiHelpers.lastBackground;
        if (vector16 == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Encore.Vector.AddVideoVertical16", 17.0F, 17.0F, 17.0F, 17.0F, 0L, 0, false, 96);
            int fillType = PathFills.DEFAULT_TYPE;
            long fillColor = ColorDefaults.fillColor;
            SolidBrush brush = new SolidBrush(fillColor);

            // Paths are added in order. Each createBrushPath call adds the given segments and
            // returns the brush used for the next path.
            PathBuilder p = PathFactory.start(2.002F, 7.5F);
            p.relativeCurveTo(0.52F, 0.0F, 1.023F, -0.072F, 1.5F, -0.208F);
            p.relativeVerticalLineTo(6.958F);
            p.relativeCurveTo(0.0F, 0.138F, 0.112F, 0.25F, 0.25F, 0.25F);
            p.relativeHorizontalLineTo(10.5F);
            p.relativeArcTo(0.25F, 0.25F, false, false, 0.25F, -0.25F);
            p.verticalLineTo(1.75F);
            p.relativeArcTo(0.25F, 0.25F, false, false, -0.25F, -0.25F);
            p.horizontalLineTo(7.478F);
            p.arcTo(5.5F, 5.5F, false, false, 7.125F, 0.0F);
            p.relativeHorizontalLineTo(7.127F);
            p.relativeCurveTo(0.966F, 0.0F, 1.75F, 0.783F, 1.75F, 1.75F);
            p.relativeVerticalLineTo(12.5F);
            p.relativeArcTo(1.75F, 1.75F, false, true, -1.75F, 1.75F);
            p.relativeHorizontalLineTo(-10.5F);
            p.relativeArcTo(1.75F, 1.75F, false, true, -1.75F, -1.75F);
            p.close();
            SolidBrush nextBrush = PathFactory.createBrushPath(builder, p.segments, brush, fillColor);

            // The last path of this size is added with addPath and the brush from the previous
            // step.
            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(12.196F, 8.0F);
            pathBuilder.lineTo(7.0F, 5.0F);
            pathBuilder.relativeVerticalLineTo(6.0F);
            pathBuilder.close();
            pathBuilder.moveTo(2.0F, 0.0F);
            pathBuilder.relativeVerticalLineTo(2.0F);
            pathBuilder.horizontalLineTo(0.0F);
            pathBuilder.relativeVerticalLineTo(1.5F);
            pathBuilder.relativeHorizontalLineTo(2.0F);
            pathBuilder.relativeVerticalLineTo(2.0F);
            pathBuilder.relativeHorizontalLineTo(1.5F);
            pathBuilder.relativeVerticalLineTo(-2.0F);
            pathBuilder.relativeHorizontalLineTo(2.0F);
            pathBuilder.verticalLineTo(2.0F);
            pathBuilder.relativeHorizontalLineTo(-2.0F);
            pathBuilder.verticalLineTo(0.0F);
            pathBuilder.close();
            ImageVectorBuilder.addPath(builder, pathBuilder.segments, nextBrush);

            vector16 = builder.build();
            UiHelpers.lastBackground = vector16;
        }
        // The 24 variant is cached in a separate static field and built independently of the 16
        // one.
        ImageVector32 vector24 = ComposeHelpersKt.firstHolder;
        if (vector24 == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Encore.Vector.AddVideoVertical24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathFills.DEFAULT_TYPE;
            long fillColor = ColorDefaults.fillColor;
            SolidBrush brush = new SolidBrush(fillColor);

            PathBuilder pathBuilder = new PathBuilder();
            pathBuilder.moveTo(8.0F, 3.0F);
            pathBuilder.horizontalLineTo(5.0F);
            pathBuilder.verticalLineTo(0.0F);
            pathBuilder.horizontalLineTo(3.0F);
            pathBuilder.relativeVerticalLineTo(3.0F);
            pathBuilder.horizontalLineTo(0.0F);
            pathBuilder.relativeVerticalLineTo(2.0F);
            pathBuilder.relativeHorizontalLineTo(3.0F);
            pathBuilder.relativeVerticalLineTo(3.0F);
            pathBuilder.relativeHorizontalLineTo(2.0F);
            pathBuilder.verticalLineTo(5.0F);
            pathBuilder.relativeHorizontalLineTo(3.0F);
            pathBuilder.close();
            SolidBrush brush2 = PathFactory.createBrushPath(builder, pathBuilder.segments, brush, fillColor);

            PathBuilder pathBuilder2 = PathFactory.start(4.0F, 11.0F);
            pathBuilder2.quadTo(0.51F, 0.0F, 1.0F, -0.07F);
            pathBuilder2.verticalLineTo(20.0F);
            pathBuilder2.relativeArcTo(1.0F, 1.0F, false, false, 1.0F, 1.0F);
            pathBuilder2.relativeHorizontalLineTo(12.0F);
            pathBuilder2.relativeArcTo(1.0F, 1.0F, false, false, 1.0F, -1.0F);
            pathBuilder2.verticalLineTo(4.0F);
            pathBuilder2.relativeArcTo(1.0F, 1.0F, false, false, -1.0F, -1.0F);
            pathBuilder2.relativeHorizontalLineTo(-7.07F);
            pathBuilder2.relativeArcTo(7.0F, 7.0F, false, false, -0.604F, -2.0F);
            pathBuilder2.horizontalLineTo(18.0F);
            pathBuilder2.relativeArcTo(3.0F, 3.0F, false, true, 3.0F, 3.0F);
            pathBuilder2.relativeVerticalLineTo(16.0F);
            pathBuilder2.relativeArcTo(3.0F, 3.0F, false, true, -3.0F, 3.0F);
            pathBuilder2.horizontalLineTo(6.0F);
            pathBuilder2.relativeArcTo(3.0F, 3.0F, false, true, -3.0F, -3.0F);
            pathBuilder2.relativeVerticalLineTo(-9.07F);
            pathBuilder2.quadTo(0.49F, 0.07F, 1.0F, 0.07F);
            SolidBrush brush3 = PathFactory.createBrushPath(builder, pathBuilder2.segments, brush2, fillColor);

            // This last path is built from segment objects directly, in a list presized to 32.
            ArrayList arrayList = new ArrayList<>(32);
            arrayList.add(new MoveTo(15.196F, 12.0F));
            arrayList.add(new LineToSegment(10.0F, 9.0F));
            arrayList.add(new PathNodeHorizontal(6.0F));
            arrayList.add(PathNodeClose.INSTANCE);
            ImageVectorBuilder.addPath(builder, arrayList, brush3);

            vector24 = builder.build();
            ComposeHelpersKt.firstHolder = vector24;
        }
        // Null means no separate selected-state vectors.
        FieldPair fieldPair = new FieldPair(vector16, vector24);
        INSTANCE = new AddVideoVerticalIcon(fieldPair, null);
        // The creator comes from a shared creator class selected by the argument 20.
        CREATOR = new ParcelCreator7(20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;

        // Equality depends only on the type, which keeps it consistent with the constant hashCode.
        if (!(o instanceof AddVideoVerticalIcon)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 442158405;
    }

    @Override
    public final String toString() {
        String str = "AddVideoVertical";
        return str;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Only a marker int is written. No field state goes into the parcel.
        out.writeInt(1);
    }

    public AddVideoVerticalIcon(FieldPair vectors, FieldPair selectedVectors) {
        super(vectors, selectedVectors);
    }
}
