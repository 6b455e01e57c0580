/*
 * Supplies one shared image icon built from two vector drawings, 16 and 24 units square, each a
 * framed picture with a round dot. The static initializer builds a size only when VectorIconCache
 * has no entry for it, then caches it and wraps both sizes in a FieldPair for the single instance.
 * Each drawing is two paths: a dot, then a frame whose outer rectangle is cut by two inner
 * subpaths wound the other way. Equality, hash and text depend only on the type, and the parcel
 * holds one constant int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ImageIcon extends IconPair {
  public static final ImageIcon icon;
  public static final int $stable;
  public static final Parcelable.Creator<ImageIcon> CREATOR;

  // Builds the 16 and 24 unit vectors on first use and caches them.
  static {
    ImageVector image16 = VectorIconCache.ImageIcon_image;
    // Null means this size has not been built yet; otherwise the cached vector is used.
    if (image16 == null) {
      ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Image16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
      int fillType = ComposeBridge.defaultFillType;
      long color = ComposeBridge.defaultIconColor;
      SolidColor dotBrush = ComposeBridge.solidColor(color);
      ArrayList dot = new ArrayList<>(32);
      // Two half arcs of radius 1.088 run from (11.988,7.1) up to (11.988,4.925) and back.
      // Together they form a full circle about 2.175 across, centred near (11.988,6.01).
      dot.add(new PathNode.MoveTo(11.988F, 7.1F));
      dot.add(new PathNode.RelativeArcTo(1.088F, 1.088F, 0.0F, true, false, 0.0F, -2.175F));
      dot.add(new PathNode.RelativeArcTo(1.088F, 1.088F, 0.0F, false, false, 0.0F, 2.175F));
      ComposeBridge.addPath(builder, dot, dotBrush);
      SolidColor frameBrush = ComposeBridge.solidColor(color);
      PathBuilder frame = new PathBuilder();
      // Outer rectangle from (0,2) to (16,16), traced clockwise on screen.
      frame.moveTo(0.0F, 2.0F);
      frame.horizontalLineToRelative(16.0F);
      frame.verticalLineToRelative(14.0F);
      frame.lineTo(0.0F, 16.0F);
      frame.close();
      // The upper window is traced the other way, so it stays unfilled. Its lower edge runs from
      // (1.5,9.915) over a rounded peak and a smaller rise to (14.5,10.293).
      frame.moveTo(1.5F, 3.5F);
      frame.verticalLineToRelative(6.415F);
      frame.lineToRelative(2.772F, -3.296F);
      frame.arcToRelative(1.05F, 1.05F, 0.0F, false, true, 1.608F, 0.0F);
      frame.lineToRelative(2.161F, 2.576F);
      frame.arcToRelative(0.25F, 0.25F, 0.0F, false, false, 0.317F, 0.056F);
      frame.lineToRelative(0.793F, -0.458F);
      frame.arcToRelative(2.75F, 2.75F, 0.0F, false, true, 2.75F, 0.0F);
      frame.lineToRelative(2.599F, 1.5F);
      frame.lineTo(14.5F, 3.5F);
      frame.close();
      // The lower window is also reversed. It leaves a filled band between the windows, from
      // (1.5,9.915)-(1.5,12.245) on the left to (14.5,10.293)-(14.5,12.026) on the right.
      frame.moveTo(1.5F, 14.5F);
      frame.horizontalLineToRelative(13.0F);
      frame.verticalLineToRelative(-2.474F);
      frame.lineToRelative(-3.349F, -1.934F);
      frame.arcToRelative(1.25F, 1.25F, 0.0F, false, false, -1.25F, 0.0F);
      frame.lineToRelative(-0.793F, 0.458F);
      frame.arcToRelative(1.75F, 1.75F, 0.0F, false, true, -2.216F, -0.39F);
      frame.lineTo(5.075F, 7.993F);
      frame.lineTo(1.5F, 12.245F);
      frame.close();
      // The rectangle and both windows go in as one path with one brush, which is what lets the
      // windows cut holes in the rectangle.
      ComposeBridge.addPath(builder, frame.getNodes(), frameBrush);
      image16 = builder.build();
      VectorIconCache.ImageIcon_image = image16;
    }
    ImageVector image24 = VectorIconCache.ImageIcon_image24;
    if (image24 == null) {
      ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Image24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = ComposeBridge.defaultFillType;
      long color = ComposeBridge.defaultIconColor;
      SolidColor dotBrush = ComposeBridge.solidColor(color);
      ArrayList dot = new ArrayList<>(32);
      // Larger dot: radius 1.5, centred at (17.5,8.5).
      dot.add(new PathNode.MoveTo(17.5F, 10.0F));
      dot.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, true, false, 0.0F, -3.0F));
      dot.add(new PathNode.RelativeArcTo(1.5F, 1.5F, 0.0F, false, false, 0.0F, 3.0F));
      ComposeBridge.addPath(builder, dot, dotBrush);
      SolidColor frameBrush = ComposeBridge.solidColor(color);
      PathBuilder frame = new PathBuilder();
      // Frame from (1,3) to (23,21); the windows start at (3,5) and (3,19), leaving a border 2
      // wide.
      frame.moveTo(1.0F, 3.0F);
      frame.horizontalLineToRelative(22.0F);
      frame.verticalLineToRelative(18.0F);
      frame.lineTo(1.0F, 21.0F);
      frame.close();
      frame.moveTo(3.0F, 5.0F);
      frame.verticalLineToRelative(8.977F);
      frame.lineToRelative(3.972F, -4.722F);
      frame.arcToRelative(1.3F, 1.3F, 0.0F, false, true, 1.99F, 0.0F);
      frame.lineToRelative(3.273F, 3.901F);
      frame.lineToRelative(1.75F, -1.01F);
      frame.arcToRelative(3.0F, 3.0F, 0.0F, false, true, 3.0F, 0.0F);
      frame.lineTo(21.0F, 14.465F);
      frame.lineTo(21.0F, 5.0F);
      frame.close();
      frame.moveTo(3.0F, 19.0F);
      frame.horizontalLineToRelative(18.0F);
      frame.verticalLineToRelative(-2.226F);
      frame.lineToRelative(-5.016F, -2.896F);
      frame.arcToRelative(1.0F, 1.0F, 0.0F, false, false, -1.0F, 0.0F);
      frame.lineToRelative(-1.749F, 1.01F);
      frame.arcToRelative(2.0F, 2.0F, 0.0F, false, true, -2.532F, -0.446F);
      frame.lineTo(7.966F, 11.18F);
      frame.lineTo(3.0F, 17.084F);
      frame.close();
      ComposeBridge.addPath(builder, frame.getNodes(), frameBrush);
      image24 = builder.build();
      VectorIconCache.ImageIcon_image24 = image24;
    }
    // Small image first, large second; no alternate pair.
    FieldPair icons = new FieldPair(image16, image24);
    icon = new ImageIcon(icons, null);
    $stable = 8;
    CREATOR = new ParcelCreator3(14);
  }

  public ImageIcon(FieldPair icons, FieldPair alternateIcons) {
    super(icons, alternateIcons);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Every ImageIcon equals every other, matching the constant hashCode.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return other instanceof ImageIcon;
    }
  }

  public int hashCode() {
    return -1482991322;
  }

  public String toString() {
    return "Image";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Only this constant is written; the drawings stay out of the parcel.
    parcel.writeInt(1);
  }
}
