package app.core;


import android.os.Parcel;
import android.os.Parcelable;

/**
 * Undo icon in 16-unit and 24-unit variants; every instance equals every other and parcels as one
 * int.
 */
public final class UndoIcon extends IconPair {
    public static final UndoIcon icon;
    public static final int iconSize;
    public static final Parcelable.Creator<UndoIcon> CREATOR;

    static {
        // Built at most once: the vector is kept in a shared static field and reused whenever that
        // field is already set.
        ImageVector imageVectorUndo16 = UiHelpers9.defaultTypographyF;
        if (imageVectorUndo16 == null) {
            // Viewport and default size are both 16 by 16.
            ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Encore.Vector.Undo16", 16.0f, 16.0f, 16.0f, 16.0f, 0L, 0, false, 96);
            int fillType = PathFillType.defaultFill;
            long color = ColorValue.defaultColor;
            SolidBrush solid16 = new SolidBrush(color);
            PathBuilder pathBuilderM = PathFactory.startPath(4.35f, 0.922f);
            pathBuilderM.relativeArcTo(0.75f, 0.75f, false, true, 1.06f, 1.06f);
            pathBuilderM.lineTo(4.393f, 3.0f);
            pathBuilderM.horizontalLineTo(9.75f);
            pathBuilderM.relativeArcTo(5.75f, 5.75f, false, true, 5.75f, 5.75f);
            pathBuilderM.relativeVerticalLineTo(0.5f);
            pathBuilderM.arcTo(5.75f, 5.75f, false, true, 9.75f, 15.0f);
            pathBuilderM.relativeHorizontalLineTo(-6.0f);
            pathBuilderM.relativeArcTo(0.75f, 0.75f, false, true, 0.0f, -1.5f);
            pathBuilderM.relativeHorizontalLineTo(6.0f);
            pathBuilderM.arcTo(4.25f, 4.25f, false, false, 14.0f, 9.25f);
            pathBuilderM.relativeVerticalLineTo(-0.5f);
            pathBuilderM.arcTo(4.25f, 4.25f, false, false, 9.75f, 4.5f);
            pathBuilderM.horizontalLineTo(4.393f);
            pathBuilderM.lineTo(5.41f, 5.518f);
            pathBuilderM.relativeArcTo(0.75f, 0.75f, false, true, -1.06f, 1.06f);
            pathBuilderM.lineTo(1.52f, 3.75f);
            // Closing the path joins the last point back to the start of the outline.
            pathBuilderM.close();
            ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilderM.segments, solid16);
            imageVectorUndo16 = imageVectorBuilder.build();
            UiHelpers9.defaultTypographyF = imageVectorUndo16;
        }
        // The 24-unit vector is cached the same way, in its own static field.
        ImageVector imageVectorUndo24 = Objects2.cachedSpecF;
        if (imageVectorUndo24 == null) {
            // Viewport and default size are both 24 by 24.
            ImageVectorBuilder imageVectorBuilder2 = new ImageVectorBuilder("Encore.Vector.Undo24", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
            int fillType = PathFillType.defaultFill;
            long color = ColorValue.defaultColor;
            SolidBrush solid24 = new SolidBrush(color);
            PathBuilder pathBuilderM2 = PathFactory.startPath(7.5f, 7.298f);
            pathBuilderM2.relativeArcTo(1.0f, 1.0f, true, true, -1.415f, 1.414f);
            pathBuilderM2.lineTo(2.373f, 5.0f);
            pathBuilderM2.relativeLineTo(3.712f, -3.712f);
            pathBuilderM2.arcTo(1.0f, 1.0f, true, true, 7.5f, 2.702f);
            pathBuilderM2.lineTo(6.2f, 4.0f);
            pathBuilderM2.horizontalLineTo(14.0f);
            pathBuilderM2.relativeArcTo(9.0f, 9.0f, false, true, 0.0f, 18.0f);
            pathBuilderM2.horizontalLineTo(5.0f);
            pathBuilderM2.relativeArcTo(1.0f, 1.0f, true, true, 0.0f, -2.0f);
            pathBuilderM2.relativeHorizontalLineTo(9.0f);
            pathBuilderM2.relativeArcTo(7.0f, 7.0f, true, false, 0.0f, -14.0f);
            pathBuilderM2.horizontalLineTo(6.2f);
            pathBuilderM2.close();
            ImageVectorBuilder.addPath(imageVectorBuilder2, pathBuilderM2.segments, solid24);
            imageVectorUndo24 = imageVectorBuilder2.build();
            Objects2.cachedSpecF = imageVectorUndo24;
        }
        // First slot holds the 16-unit vector, second the 24-unit one.
        FieldPair fieldPairVariants = new FieldPair(imageVectorUndo16, imageVectorUndo24);
        // The shared instance passes no overrides.
        icon = new UndoIcon(fieldPairVariants, null);
        iconSize = 8;
        CREATOR = new ParcelCreator6(20);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Any UndoIcon equals any other regardless of its vectors; the constant hashCode stays
        // consistent with that.
        if (this == other) {
            return true;
        }
        return other instanceof UndoIcon;
    }

    @Override
    public final int hashCode() {
        return -47479879;
    }

    @Override
    public final String toString() {
        return "Undo";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Writes one int and no vector data.
        dest.writeInt(1);
    }

    public UndoIcon(FieldPair defaults, FieldPair overrides) {
        super(defaults, overrides);
    }
}
