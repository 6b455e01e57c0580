/*
 * Supplies one shared icon made of two vector images of a plus sign beside a smiling face, one
 * drawn on a 16 by 16 grid and one on 24 by 24. The static initializer builds each size only when
 * VectorIconCache holds no copy. It stores the result back there, then wraps both images in a
 * FieldPair for the single instance. Within each image the paths are added in a fixed order: plus,
 * face ring, then eyes and mouth. The brush for a later path comes from the call that adds an
 * earlier one. Equality, hash and text depend only on the type, and the parcel form is one
 * constant int.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AddSmileyIcon extends IconPair {
  public static final AddSmileyIcon icon;
  public static final int $stable;
  public static final Parcelable.Creator<AddSmileyIcon> CREATOR;

  // Builds the 16 and 24 unit vectors on first use and caches them.
  static {
    // A null cache entry means no earlier load built this size; a non-null one is reused as is.
    ImageVector addSmiley16 = VectorIconCache.addSmiley16;
    if (addSmiley16 == null) {
      // Viewport width and height equal the icon size, so every coordinate below is in icon units.
      ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.AddSmiley16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
      long color = ComposeBridge.defaultIconColor;
      SolidColor plusBrush = ComposeBridge.solidColor(color);
      PathBuilder plus = new PathBuilder();
      // Traced: from (2,3.5) down to 5.5, right to 3.5, up to 3.5, right to 5.5, up to 2, left to
      // 3.5, up to 0, left to 2, down to 2, left to 0, down to 3.5 and closed. The result is a
      // plus 5.5 units across with arms 1.5 wide.
      plus.moveTo(2.0F, 3.5F);
      plus.verticalLineToRelative(2.0F);
      plus.horizontalLineToRelative(1.5F);
      plus.verticalLineToRelative(-2.0F);
      plus.horizontalLineToRelative(2.0F);
      plus.verticalLineTo(2.0F);
      plus.horizontalLineToRelative(-2.0F);
      plus.verticalLineTo(0.0F);
      plus.horizontalLineTo(2.0F);
      plus.verticalLineToRelative(2.0F);
      plus.horizontalLineTo(0.0F);
      plus.verticalLineToRelative(1.5F);
      plus.close();
      // The brush this call returns is the one the face ring is filled with, so this call must
      // come before the ring is added.
      SolidColor faceBrush = ComposeBridge.addPathNext(builder, plus.getNodes(), plusBrush, color);
      // The ring is an outer arc of radius 8 and an inner arc of radius 6.5, both centred on
      // (8,8); for example (6.836,0.084) lies 8 from the centre. Two short pieces join the arcs
      // and leave the top-left quarter open for the plus.
      ArrayList face = new ArrayList<>(32);
      face.add(new PathNode.MoveTo(1.52F, 7.487F));
      face.add(new PathNode.RelativeArcTo(4.9F, 4.9F, 0.0F, false, true, -1.436F, -0.65F));
      face.add(new PathNode.ArcTo(8.0F, 8.0F, 0.0F, true, false, 6.836F, 0.084F));
      face.add(new PathNode.RelativeCurveTo(0.29F, 0.435F, 0.512F, 0.918F, 0.65F, 1.436F));
      face.add(new PathNode.ArcTo(6.5F, 6.5F, 0.0F, true, true, 1.52F, 7.487F));
      ComposeBridge.addPath(builder, face, faceBrush);
      SolidColor featuresBrush = ComposeBridge.solidColor(color);
      // Each eye is a closed loop of one curve and three mirrored curves, 2 wide and 2.064 tall.
      // The loops are centred on (5.5,7.032) and (10.5,7.032).
      PathBuilder features = ComposeBridge.startPath(5.5F, 8.064F);
      features.curveToRelative(0.552F, 0.0F, 1.0F, -0.462F, 1.0F, -1.032F);
      features.reflectiveCurveTo(6.052F, 6.0F, 5.5F, 6.0F);
      features.reflectiveCurveToRelative(-1.0F, 0.462F, -1.0F, 1.032F);
      features.reflectiveCurveToRelative(0.448F, 1.032F, 1.0F, 1.032F);
      features.moveToRelative(5.0F, 0.0F);
      features.curveToRelative(0.552F, 0.0F, 1.0F, -0.462F, 1.0F, -1.032F);
      features.reflectiveCurveTo(11.052F, 6.0F, 10.5F, 6.0F);
      features.reflectiveCurveToRelative(-1.0F, 0.462F, -1.0F, 1.032F);
      features.reflectiveCurveToRelative(0.448F, 1.032F, 1.0F, 1.032F);
      // From the end of the second eye at (10.5,8.064), this moves to (11.152,9.611), the right
      // end of the mouth's flat top edge. That edge runs left to x 4.848 before curving down to
      // (8,12.5).
      features.moveToRelative(0.652F, 1.547F);
      features.horizontalLineTo(4.848F);
      features.curveToRelative(-0.192F, 0.0F, -0.35F, 0.156F, -0.327F, 0.347F);
      features.curveTo(4.678F, 11.278F, 5.747F, 12.5F, 8.0F, 12.5F);
      features.reflectiveCurveToRelative(3.322F, -1.222F, 3.48F, -2.542F);
      features.curveToRelative(0.022F, -0.19F, -0.136F, -0.347F, -0.328F, -0.347F);
      ComposeBridge.addPath(builder, features.getNodes(), featuresBrush);
      // Storing the built vector means any later load of this class skips the path work.
      addSmiley16 = builder.build();
      VectorIconCache.addSmiley16 = addSmiley16;
    }
    ImageVector addSmiley24 = VectorIconCache.addSmiley24;
    if (addSmiley24 == null) {
      ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.AddSmiley24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
      long color = ComposeBridge.defaultIconColor;
      SolidColor plusBrush = ComposeBridge.solidColor(color);
      PathBuilder plus = new PathBuilder();
      // Same plus at the larger size: arms 2 wide spanning 0 to 8 on both axes, with the centre
      // square from (3,3) to (5,5).
      plus.moveTo(5.0F, 0.0F);
      plus.horizontalLineTo(3.0F);
      plus.verticalLineToRelative(3.0F);
      plus.horizontalLineTo(0.0F);
      plus.verticalLineToRelative(2.0F);
      plus.horizontalLineToRelative(3.0F);
      plus.verticalLineToRelative(3.0F);
      plus.horizontalLineToRelative(2.0F);
      plus.verticalLineTo(5.0F);
      plus.horizontalLineToRelative(3.0F);
      plus.verticalLineTo(3.0F);
      plus.horizontalLineTo(5.0F);
      plus.close();
      SolidColor faceBrush = ComposeBridge.addPathNext(builder, plus.getNodes(), plusBrush, color);
      // Outer circle of radius 11 and inner circle of radius 9, both around (12,12), with a notch
      // at the top-left joined by short arcs and quadratic pieces.
      PathBuilder face = ComposeBridge.startPath(3.001F, 12.15F);
      face.arcToRelative(7.3F, 7.3F, 0.0F, false, true, -1.972F, -0.96F);
      face.quadToRelative(-0.03F, 0.401F, -0.029F, 0.81F);
      face.curveToRelative(0.0F, 6.075F, 4.925F, 11.0F, 11.0F, 11.0F);
      face.reflectiveCurveToRelative(11.0F, -4.925F, 11.0F, -11.0F);
      face.reflectiveCurveTo(18.075F, 1.0F, 12.0F, 1.0F);
      face.quadToRelative(-0.41F, 0.0F, -0.811F, 0.03F);
      face.arcToRelative(7.2F, 7.2F, 0.0F, false, true, 0.96F, 1.971F);
      face.arcToRelative(9.0F, 9.0F, 0.0F, true, true, -9.148F, 9.149F);
      // Unlike the 16 unit image, the brush for the eyes and mouth comes from adding the face, so
      // these three adds are chained in order.
      SolidColor featuresBrush = ComposeBridge.addPathNext(builder, face.getNodes(), faceBrush, color);
      PathBuilder features = ComposeBridge.startPath(8.317F, 11.56F);
      features.curveToRelative(0.865F, 0.0F, 1.567F, -0.685F, 1.567F, -1.53F);
      features.reflectiveCurveTo(9.182F, 8.5F, 8.317F, 8.5F);
      features.reflectiveCurveToRelative(-1.567F, 0.685F, -1.567F, 1.53F);
      features.reflectiveCurveToRelative(0.702F, 1.53F, 1.567F, 1.53F);
      // The second eye sits 7.313 to the right; both eyes are 3.134 wide and 3.06 tall, centred at
      // y 10.03.
      features.moveToRelative(7.313F, 0.0F);
      features.curveToRelative(0.865F, 0.0F, 1.567F, -0.685F, 1.567F, -1.53F);
      features.reflectiveCurveTo(16.495F, 8.5F, 15.63F, 8.5F);
      features.reflectiveCurveToRelative(-1.567F, 0.685F, -1.567F, 1.53F);
      features.reflectiveCurveToRelative(0.702F, 1.53F, 1.567F, 1.53F);
      features.moveToRelative(1.284F, 2.04F);
      features.horizontalLineTo(7.098F);
      features.arcToRelative(0.33F, 0.33F, 0.0F, false, false, -0.334F, 0.348F);
      features.curveTo(6.923F, 16.026F, 8.52F, 18.0F, 12.006F, 18.0F);
      features.reflectiveCurveToRelative(5.084F, -1.974F, 5.243F, -4.052F);
      features.arcToRelative(0.33F, 0.33F, 0.0F, false, false, -0.335F, -0.347F);
      features.close();
      ComposeBridge.addPath(builder, features.getNodes(), featuresBrush);
      addSmiley24 = builder.build();
      VectorIconCache.addSmiley24 = addSmiley24;
    }
    // Small image first, large second; the instance gets no alternate pair.
    FieldPair icons = new FieldPair(addSmiley16, addSmiley24);
    icon = new AddSmileyIcon(icons, null);
    $stable = 8;
    CREATOR = new ParcelCreator7(19);
  }

  public AddSmileyIcon(FieldPair icons, FieldPair alternateIcons) {
    super(icons, alternateIcons);
  }

  public int describeContents() {
    return 0;
  }

  /**
   * Any two AddSmileyIcon values are equal, matching the constant hashCode.
   */
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    } else {
      return other instanceof AddSmileyIcon;
    }
  }

  public int hashCode() {
    return 2122590397;
  }

  public String toString() {
    return "AddSmiley";
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    // Only this constant goes into the parcel; neither vector nor either pair is written.
    parcel.writeInt(1);
  }
}
