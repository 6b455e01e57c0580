/*
 * Provides one shared icon value that pairs a 16-unit and a 24-unit vector drawing of a logo, with
 * Parcelable support. The static initialiser builds each ImageVector from fixed path commands only
 * when its cache field, in FlowUtils or ComposeHelpers3, is still null. It stores each result back
 * in that field and wraps both in a FieldPair, which it passes to the IconPair superclass. equals
 * and hashCode ignore the stored pairs, and writing to a parcel carries no icon data.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

public final class BrandLogoIcon extends IconPair {
  public static final int iconSize = 8;
  /**
   * Created once, at the end of the static block; equals treats every BrandLogoIcon as equal to
   * it.
   */
  public static final BrandLogoIcon instance;
  public BrandLogoIcon(FieldPair iconPair, FieldPair secondPair) {
    super(iconPair, secondPair);
  }

  /**
   * Set last in the static block; writeToParcel stores no vector data, so nothing of the drawings
   * crosses a parcel.
   */
  public static final Parcelable.Creator<BrandLogoIcon> CREATOR;

  static {
    // A 16-unit vector already cached in FlowUtils.brandLogo16 is reused; only when that field is
    // null is the vector built below and written back.
    ImageVector logo16 = FlowUtils.brandLogo16;
    if (logo16 == null) {
      // All four size arguments are 16.0 here, against 24.0 for the larger vector.
      VectorIconBuilder builder = new VectorIconBuilder("Encore.Vector.AcmeLogo16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
      int fillType = VectorDefaults.defaultFillType;
      long color = ColorDefaults.defaultColor;
      // There is only one addPath call, so every subpath of this vector shares this single solid
      // fill in ColorDefaults.defaultColor.
      SolidFill fill = new SolidFill(color);
      // Each close() ends a subpath and the next moveTo or moveToRelative starts another; all
      // commands collect in path.nodes.
      VectorPathBuilder path = ComposeBridge.startPath(8.319F, 0.006F);
      path.arcTo(8.003F, 8.003F, false, false, 0.006F, 7.683F);
      path.arcToRelative(8.0F, 8.0F, false, false, 7.677F, 8.31F);
      path.arcTo(8.0F, 8.0F, false, false, 8.319F, 0.006F);
      path.moveToRelative(3.377F, 11.72F);
      path.arcToRelative(0.48F, 0.48F, false, true, -0.652F, 0.179F);
      path.arcToRelative(9.6F, 9.6F, false, false, -3.426F, -1.165F);
      path.arcToRelative(9.6F, 9.6F, false, false, -3.613F, 0.176F);
      path.arcToRelative(0.479F, 0.479F, false, true, -0.226F, -0.93F);
      path.curveToRelative(1.3F, -0.316F, 2.637F, -0.38F, 3.972F, -0.193F);
      path.curveToRelative(1.336F, 0.188F, 2.602F, 0.62F, 3.765F, 1.28F);
      path.curveToRelative(0.228F, 0.13F, 0.309F, 0.422F, 0.178F, 0.652F);
      path.close();
      path.moveTo(12.746F, 9.626F);
      path.arcToRelative(0.62F, 0.62F, false, true, -0.841F, 0.25F);
      path.arcTo(11.8F, 11.8F, false, false, 7.923F, 8.57F);
      path.arcToRelative(11.8F, 11.8F, false, false, -4.188F, 0.158F);
      path.arcToRelative(0.62F, 0.62F, false, true, -0.74F, -0.473F);
      path.arcToRelative(0.62F, 0.62F, false, true, 0.473F, -0.739F);
      path.arcToRelative(13.0F, 13.0F, false, true, 4.626F, -0.176F);
      path.curveToRelative(1.552F, 0.217F, 3.031F, 0.704F, 4.4F, 1.444F);
      path.arcToRelative(0.62F, 0.62F, false, true, 0.25F, 0.842F);
      path.straightLineRelative(0.003F);
      path.close();
      path.moveTo(13.912F, 7.259F);
      path.arcToRelative(0.765F, 0.765F, false, true, -1.031F, 0.326F);
      path.arcToRelative(14.3F, 14.3F, false, false, -4.612F, -1.473F);
      path.arcToRelative(14.3F, 14.3F, false, false, -4.84F, 0.145F);
      path.arcToRelative(0.764F, 0.764F, true, true, -0.303F, -1.499F);
      path.arcToRelative(15.8F, 15.8F, false, true, 5.356F, -0.16F);
      path.curveToRelative(1.791F, 0.252F, 3.51F, 0.8F, 5.104F, 1.63F);
      path.curveToRelative(0.374F, 0.194F, 0.52F, 0.656F, 0.326F, 1.03F);
      path.close();
      // All collected subpaths are added as one path, so they share the fill above.
      VectorIconBuilder.addPath(builder, path.nodes, fill);
      logo16 = builder.build();
      FlowUtils.brandLogo16 = logo16;
    }
    // Same caching rule as the small vector, with ComposeHelpers3.brandLogo24 as the cache field.
    ImageVector logo24 = ComposeHelpers3.brandLogo24;
    if (logo24 == null) {
      VectorIconBuilder builder = new VectorIconBuilder("Encore.Vector.AcmeLogo24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      int fillType = VectorDefaults.defaultFillType;
      long color = ColorDefaults.defaultColor;
      SolidFill fill = new SolidFill(color);
      VectorPathBuilder path = ComposeBridge.startPath(12.438F, 1.009F);
      path.curveTo(6.368F, 0.769F, 1.251F, 5.494F, 1.008F, 11.565F);
      path.curveToRelative(-0.24F, 6.07F, 4.485F, 11.186F, 10.556F, 11.426F);
      path.curveToRelative(6.07F, 0.242F, 11.185F, -4.484F, 11.427F, -10.554F);
      // reflectiveCurveTo takes its first control point as the mirror of the previous curve's
      // second control point, so only one control point and the end point are given.
      path.reflectiveCurveTo(18.507F, 1.251F, 12.438F, 1.009F);
      path.moveToRelative(4.644F, 16.114F);
      path.arcToRelative(0.657F, 0.657F, false, true, -0.897F, 0.246F);
      path.arcToRelative(13.2F, 13.2F, false, false, -4.71F, -1.602F);
      path.arcToRelative(13.2F, 13.2F, false, false, -4.968F, 0.242F);
      path.arcToRelative(0.658F, 0.658F, false, true, -0.31F, -1.278F);
      path.arcToRelative(14.5F, 14.5F, false, true, 5.46F, -0.265F);
      path.curveToRelative(1.837F, 0.257F, 3.579F, 0.851F, 5.177F, 1.76F);
      path.curveToRelative(0.315F, 0.178F, 0.425F, 0.58F, 0.246F, 0.896F);
      path.close();
      path.moveTo(18.527F, 14.236F);
      path.arcToRelative(0.853F, 0.853F, false, true, -1.158F, 0.344F);
      path.arcToRelative(16.2F, 16.2F, false, false, -5.475F, -1.797F);
      path.arcToRelative(16.2F, 16.2F, false, false, -5.758F, 0.219F);
      path.arcToRelative(0.855F, 0.855F, false, true, -1.018F, -0.65F);
      path.arcToRelative(0.85F, 0.85F, false, true, 0.65F, -1.018F);
      path.arcToRelative(17.9F, 17.9F, false, true, 6.362F, -0.241F);
      path.arcToRelative(17.9F, 17.9F, false, true, 6.049F, 1.985F);
      path.curveToRelative(0.415F, 0.224F, 0.57F, 0.743F, 0.344F, 1.158F);
      path.close();
      path.moveTo(20.129F, 10.981F);
      path.arcToRelative(1.05F, 1.05F, false, true, -1.418F, 0.448F);
      path.arcToRelative(19.7F, 19.7F, false, false, -6.341F, -2.025F);
      path.arcToRelative(19.6F, 19.6F, false, false, -6.655F, 0.199F);
      path.arcToRelative(1.05F, 1.05F, true, true, -0.417F, -2.06F);
      path.arcToRelative(21.7F, 21.7F, false, true, 7.364F, -0.22F);
      path.arcToRelative(21.7F, 21.7F, false, true, 7.019F, 2.24F);
      path.curveToRelative(0.515F, 0.268F, 0.715F, 0.903F, 0.448F, 1.418F);
      VectorIconBuilder.addPath(builder, path.nodes, fill);
      logo24 = builder.build();
      ComposeHelpers3.brandLogo24 = logo24;
    }
    // The 16-unit vector comes first and the 24-unit one second; the second FieldPair handed to
    // the superclass is null.
    FieldPair icons = new FieldPair(logo16, logo24);
    instance = new BrandLogoIcon(icons, null);
    CREATOR = new ParcelCreator6(12);
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof BrandLogoIcon)) {
      return false;
    }
    return true;
  }

  @Override
  public final int hashCode() {
    return -997286128;
  }

  @Override
  public final String toString() {
    return "AcmeLogo";
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    dest.writeInt(1);
  }
}
