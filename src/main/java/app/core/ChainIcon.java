/*
 * Provides one shared icon value backed by two vector images, one on a 16-unit viewport and one on
 * a 24-unit viewport, each drawn from fixed path commands in the static initializer. An image is
 * built only when its slot in VectorIconCache is still null, and the result is stored there so
 * other readers of that cache get the same object. Both images go into a FieldPair that backs the
 * CHAIN instance. Equality, hashing, the string form and parceling ignore the images, so any two
 * ChainIcon objects compare equal.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChainIcon extends IconPair {

    /**
     * The shared instance, built with the image pair and a null second FieldPair.
     */
    public static final ChainIcon CHAIN;
    public static final int ICON_SIZE;
    public static final Parcelable.Creator<ChainIcon> CREATOR;

    static {
        // Both vector sizes are built once and cached in their holder fields.
        ImageVector chain16 = VectorIconCache.chain16;
        // Because of the cache check, a vector already stored there is reused rather than rebuilt.
        if (chain16 == null) {
            float size = 16;
            // The default size and the viewport are both 16 by 16 units.
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Chain16", size, size, 16.0F, 16.0F, 0L, 0, false, 96);
            // Both paths start from the bridge's default icon color, turned into a solid brush.
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            PathBuilder path = new PathBuilder();
            path.moveTo(9.276F, 2.888F);
            path.lineToRelative(-0.998F, 0.998F);
            path.arcToRelative(5.6F, 5.6F, 0.0F, false, false, -1.932F, -0.19F);
            path.lineToRelative(1.87F, -1.868F);
            path.arcToRelative(4.212F, 4.212F, 0.0F, false, true, 5.957F, 5.957F);
            path.lineToRelative(-1.969F, 1.968F);
            path.arcToRelative(4.212F, 4.212F, 0.0F, false, true, -6.769F, -1.138F);
            path.lineTo(5.8F, 8.25F);
            path.arcToRelative(1.38F, 1.38F, 0.0F, false, true, 0.934F, -0.403F);
            path.arcToRelative(2.712F, 2.712F, 0.0F, false, false, 4.41F, 0.845F);
            path.lineToRelative(1.969F, -1.968F);
            path.arcToRelative(2.712F, 2.712F, 0.0F, true, false, -3.836F, -3.836F);
            path.close();
            // addPathNext adds the first, closed path and returns the brush that the second path
            // is then drawn with.
            SolidColor nextBrush = ComposeBridge.addPathNext(builder, path.getNodes(), brush, color);
            PathBuilder path2 = new PathBuilder();
            // The second subpath starts from its own moveTo and, in this 16-unit version, is added
            // without a close call.
            path2.moveTo(6.724F, 13.112F);
            path2.lineToRelative(0.998F, -0.998F);
            path2.arcToRelative(5.6F, 5.6F, 0.0F, false, false, 1.932F, 0.19F);
            path2.lineToRelative(-1.87F, 1.869F);
            path2.arcToRelative(4.212F, 4.212F, 0.0F, false, true, -5.957F, -5.958F);
            path2.lineToRelative(1.969F, -1.968F);
            path2.arcToRelative(4.212F, 4.212F, 0.0F, false, true, 6.769F, 1.138F);
            path2.lineToRelative(-0.364F, 0.365F);
            path2.arcToRelative(1.37F, 1.37F, 0.0F, false, true, -0.934F, 0.403F);
            path2.arcToRelative(2.712F, 2.712F, 0.0F, false, false, -4.41F, -0.845F);
            path2.lineTo(2.888F, 9.276F);
            path2.arcToRelative(2.712F, 2.712F, 0.0F, true, false, 3.836F, 3.836F);
            ComposeBridge.addPath(builder, path2.getNodes(), nextBrush);
            // build() produces the ImageVector that is written to the cache and later placed first
            // in the pair.
            chain16 = builder.build();
            VectorIconCache.chain16 = chain16;
        }
        ImageVector chain24 = VectorIconCache.chain24;
        // Builds the 24-unit image the same way, with two paths, different coordinates, and both
        // paths closed.
        if (chain24 == null) {
            float size = 24;
            ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Chain24", size, size, 24.0F, 24.0F, 0L, 0, false, 96);
            long color = ComposeBridge.defaultIconColor;
            SolidColor brush = ComposeBridge.solidColor(color);
            PathBuilder path = new PathBuilder();
            path.moveTo(13.78F, 4.582F);
            path.lineToRelative(-1.469F, 1.47F);
            path.arcToRelative(8.0F, 8.0F, 0.0F, false, false, -2.57F, -0.258F);
            path.lineToRelative(2.626F, -2.626F);
            path.arcToRelative(5.986F, 5.986F, 0.0F, false, true, 8.465F, 8.465F);
            path.lineToRelative(-2.835F, 2.835F);
            path.arcToRelative(5.986F, 5.986F, 0.0F, false, true, -9.63F, -1.643F);
            path.lineToRelative(0.464F, -0.465F);
            path.curveToRelative(0.351F, -0.35F, 0.8F, -0.543F, 1.26F, -0.576F);
            path.arcToRelative(3.986F, 3.986F, 0.0F, false, false, 6.492F, 1.27F);
            path.lineToRelative(2.835F, -2.835F);
            path.arcToRelative(3.986F, 3.986F, 0.0F, true, false, -5.637F, -5.637F);
            path.close();
            SolidColor nextBrush = ComposeBridge.addPathNext(builder, path.getNodes(), brush, color);
            PathBuilder path2 = new PathBuilder();
            path2.moveTo(10.22F, 19.418F);
            path2.lineToRelative(1.469F, -1.47F);
            path2.curveToRelative(0.84F, 0.225F, 1.708F, 0.311F, 2.57F, 0.258F);
            path2.lineToRelative(-2.626F, 2.626F);
            path2.arcToRelative(5.986F, 5.986F, 0.0F, true, true, -8.465F, -8.466F);
            path2.lineToRelative(2.835F, -2.834F);
            path2.arcToRelative(5.986F, 5.986F, 0.0F, false, true, 9.63F, 1.643F);
            path2.lineToRelative(-0.464F, 0.464F);
            path2.arcToRelative(1.97F, 1.97F, 0.0F, false, true, -1.26F, 0.577F);
            path2.arcToRelative(3.986F, 3.986F, 0.0F, false, false, -6.492F, -1.27F);
            path2.lineToRelative(-2.835F, 2.835F);
            path2.arcToRelative(3.986F, 3.986F, 0.0F, true, false, 5.637F, 5.637F);
            path2.close();
            ComposeBridge.addPath(builder, path2.getNodes(), nextBrush);
            chain24 = builder.build();
            VectorIconCache.chain24 = chain24;
        }
        // The 16-unit image is placed first in the pair and the 24-unit image second.
        FieldPair icons = new FieldPair(chain16, chain24);
        CHAIN = new ChainIcon(icons, null);
        ICON_SIZE = 8;
        CREATOR = new ParcelCreator7(25);
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof ChainIcon;
    }

    @Override
    public final int hashCode() {
        // Constant, so all instances hash alike, which keeps it consistent with equals.
        return -1488681332;
    }

    @Override
    public final String toString() {
        return "Chain";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Writes a single int only; neither vector image goes into the parcel.
        out.writeInt(1);
    }

    public ChainIcon(FieldPair fieldPair, FieldPair sizeOriginalImage) {
        // Passes both pairs unchanged to IconPair.
        super(fieldPair, sizeOriginalImage);
    }
}
