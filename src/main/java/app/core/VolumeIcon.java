/*
 * Builds, once per class load, the plain and active volume vectors at 16 and 24 units, taking each
 * from VectorIconCache when it is already there and storing it otherwise. The 16 and 24 vectors
 * are paired, the plain pair before the active one, and both pairs go to IconPair through the
 * single INSTANCE. Every VolumeIcon equals every other, and parceling writes a single int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class VolumeIcon extends IconPair {
    public static final VolumeIcon INSTANCE;
    public static final Parcelable.Creator<VolumeIcon> CREATOR;

    static {
        ImageVector volume16 = VectorIconCache.volume16;
        // A cached vector is reused as is. The build below runs only when the cache slot is empty,
        // and its result is written back so later readers share it.
        if (volume16 == null) {
            // All four dimensions are 16, matching the 16-unit coordinates used in the paths
            // below.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Volume16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // The first path has three subpaths: a closed outline from (9.741, 0.85), a closed
            // inner outline from (2.817, 6.15), and a line from (11.5, 10.44) to (11.5, 5.56) with
            // an arc back.
            PathBuilder path = ComposeBridge.startPath(9.741F, 0.85F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.375F, 0.65F);
            path.verticalLineToRelative(13.0F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.125F, 0.65F);
            path.lineToRelative(-6.925F, -4.0F);
            path.arcToRelative(3.64F, 3.64F, 0.0F, false, true, -1.33F, -4.967F);
            path.arcToRelative(3.64F, 3.64F, 0.0F, false, true, 1.33F, -1.332F);
            path.lineToRelative(6.925F, -4.0F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.75F, 0.0F);
            path.close();
            path.moveTo(2.817F, 6.15F);
            path.arcToRelative(2.14F, 2.14F, 0.0F, false, false, 0.0F, 3.7F);
            path.lineToRelative(5.8F, 3.35F);
            path.lineTo(8.617F, 2.8F);
            path.close();
            path.moveTo(11.5F, 10.44F);
            path.lineTo(11.5F, 5.56F);
            path.arcToRelative(2.75F, 2.75F, 0.0F, false, true, 0.0F, 4.88F);
            // addPathNext adds the first path and returns the fill for the following addPath, so
            // this call must come before the PathNode list is added.
            SolidColor nextFill = ComposeBridge.addPathNext(builder, path.getNodes(), fill, color);
            ArrayList list = new ArrayList<>(32);
            // Trace: the arc from (11.5, 13.614) ends at y 2.386, the vertical step reaches 3.936,
            // the inner arc returns to 12.063, and Close joins back to 13.614.
            list.add(new PathNode.MoveTo(11.5F, 13.614F));
            list.add(new PathNode.RelativeArcTo(5.752F, 5.752F, 0.0F, false, false, 0.0F, -11.228F));
            list.add(new PathNode.RelativeVerticalTo(1.55F));
            list.add(new PathNode.RelativeArcTo(4.252F, 4.252F, 0.0F, false, true, 0.0F, 8.127F));
            list.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, list, nextFill);
            volume16 = builder.build();
            VectorIconCache.volume16 = volume16;
        }
        ImageVector volume24 = VectorIconCache.volume24;
        if (volume24 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Volume24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // In 24-unit coordinates the outline runs from (14.5, 1.134) down the right edge to y
            // 22, across to (2.846, 16.712), and back up through an arc to (13.5, 1.135).
            PathBuilder path = ComposeBridge.startPath(14.5F, 1.134F);
            path.arcTo(1.0F, 1.0F, 0.0F, false, true, 15.0F, 2.0F);
            path.verticalLineToRelative(20.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.5F, 0.866F);
            path.lineTo(2.846F, 16.712F);
            path.arcToRelative(5.445F, 5.445F, 0.0F, false, true, 0.0F, -9.424F);
            path.lineTo(13.5F, 1.135F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.0F, 0.0F);
            path.close();
            // This inner outline, from (3.847, 9.02) through (13, 20.268) and (13, 3.732), is the
            // part left out of the active 24 vector.
            path.moveTo(3.847F, 9.02F);
            path.arcToRelative(3.444F, 3.444F, 0.0F, false, false, 0.0F, 5.96F);
            path.lineTo(13.0F, 20.268F);
            path.verticalLineTo(3.732F);
            path.close();
            path.moveTo(17.0F, 20.127F);
            path.arcToRelative(8.504F, 8.504F, 0.0F, false, false, 0.0F, -16.253F);
            path.verticalLineToRelative(2.125F);
            path.arcToRelative(6.502F, 6.502F, 0.0F, false, true, 0.0F, 12.003F);
            path.close();
            SolidColor nextFill = ComposeBridge.addPathNext(builder, path.getNodes(), fill, color);
            ArrayList list = new ArrayList<>(32);
            // The arc of +8.064 from y 7.968 lands on 16.032, the start point, so the shape ends
            // where it began without a Close node.
            list.add(new PathNode.MoveTo(17.0F, 16.032F));
            list.add(new PathNode.VerticalTo(7.968F));
            list.add(new PathNode.RelativeArcTo(4.5F, 4.5F, 0.0F, false, true, 0.0F, 8.064F));
            ComposeBridge.addPath(builder, list, nextFill);
            volume24 = builder.build();
            VectorIconCache.volume24 = volume24;
        }
        // The index order is 16 then 24 in both FieldPair values.
        FieldPair volumePair = new FieldPair(volume16, volume24);
        ImageVector volumeActive16 = VectorIconCache.volumeActive16;
        if (volumeActive16 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.VolumeActive16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // Unlike the plain 16 vector, this outline is traced with sweep flags false and has no
            // inner subpath; its second subpath is a closed arc between (11.5, 5.56) and (11.5,
            // 10.44).
            PathBuilder path = ComposeBridge.startPath(10.016F, 1.125F);
            path.arcTo(0.75F, 0.75F, 0.0F, false, false, 8.99F, 0.85F);
            path.lineToRelative(-6.925F, 4.0F);
            path.arcToRelative(3.64F, 3.64F, 0.0F, false, false, 0.0F, 6.299F);
            path.lineToRelative(6.925F, 4.0F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, false, 1.125F, -0.65F);
            path.verticalLineToRelative(-13.0F);
            path.arcToRelative(0.75F, 0.75F, 0.0F, false, false, -0.1F, -0.375F);
            path.close();
            path.moveTo(11.5F, 5.56F);
            path.arcToRelative(2.75F, 2.75F, 0.0F, false, true, 0.0F, 4.88F);
            path.close();
            SolidColor nextFill = ComposeBridge.addPathNext(builder, path.getNodes(), fill, color);
            ArrayList list = new ArrayList<>(32);
            // Trace from (16, 8): the arc reaches (11.5, 13.614), the steps and inner arc pass
            // through y 12.064, 3.937 and 2.387, and the absolute ArcTo closes the loop at (16,
            // 8).
            list.add(new PathNode.MoveTo(16.0F, 8.0F));
            list.add(new PathNode.RelativeArcTo(5.75F, 5.75F, 0.0F, false, true, -4.5F, 5.614F));
            list.add(new PathNode.RelativeVerticalTo(-1.55F));
            list.add(new PathNode.RelativeArcTo(4.252F, 4.252F, 0.0F, false, false, 0.0F, -8.127F));
            list.add(new PathNode.RelativeVerticalTo(-1.55F));
            list.add(new PathNode.ArcTo(5.75F, 5.75F, 0.0F, false, true, 16.0F, 8.0F));
            ComposeBridge.addPath(builder, list, nextFill);
            volumeActive16 = builder.build();
            VectorIconCache.volumeActive16 = volumeActive16;
        }
        ImageVector volumeActive24 = VectorIconCache.volumeActive24;
        if (volumeActive24 == null) {
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.VolumeActive24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = ComposeBridge.defaultFillType;
            long color = ComposeBridge.defaultIconColor;
            SolidColor fill = ComposeBridge.solidColor(color);
            // This has the same outer outline and right-hand arc shape as the plain 24 vector,
            // without its inner subpath.
            PathBuilder path = ComposeBridge.startPath(14.5F, 1.134F);
            path.arcTo(1.0F, 1.0F, 0.0F, false, true, 15.0F, 2.0F);
            path.verticalLineToRelative(20.0F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.5F, 0.866F);
            path.lineTo(2.846F, 16.712F);
            path.arcToRelative(5.445F, 5.445F, 0.0F, false, true, 0.0F, -9.424F);
            path.lineTo(13.5F, 1.135F);
            path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.0F, 0.0F);
            path.close();
            path.moveTo(17.0F, 20.127F);
            path.arcToRelative(8.504F, 8.504F, 0.0F, false, false, 0.0F, -16.253F);
            path.verticalLineToRelative(2.125F);
            path.arcToRelative(6.502F, 6.502F, 0.0F, false, true, 0.0F, 12.003F);
            path.close();
            SolidColor nextFill = ComposeBridge.addPathNext(builder, path.getNodes(), fill, color);
            ArrayList list = new ArrayList<>(32);
            // Here Close draws the straight edge from y 16.032 back to 7.968 after the arc.
            list.add(new PathNode.MoveTo(17.0F, 7.968F));
            list.add(new PathNode.RelativeArcTo(4.5F, 4.5F, 0.0F, false, true, 0.0F, 8.064F));
            list.add(PathNode.Close.INSTANCE);
            ComposeBridge.addPath(builder, list, nextFill);
            volumeActive24 = builder.build();
            VectorIconCache.volumeActive24 = volumeActive24;
        }
        FieldPair volumeActivePair = new FieldPair(volumeActive16, volumeActive24);
        // INSTANCE needs both pairs, so it is created only after both build blocks.
        INSTANCE = new VolumeIcon(volumePair, volumeActivePair);
        CREATOR = new ParcelCreator6(24);
    }

    public VolumeIcon(FieldPair fieldPair, FieldPair fieldPair2) {
        super(fieldPair, fieldPair2);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any VolumeIcon equals any other, which matches the constant hash code below.
        return obj instanceof VolumeIcon;
    }

    @Override
    public int hashCode() {
        return 1646276783;
    }

    @Override
    public String toString() {
        return "Volume";
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Only the int 1 is written; neither FieldPair is put into the parcel.
        parcel.writeInt(1);
    }
}
