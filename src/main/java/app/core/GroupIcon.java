/*
 * Defines a parcelable singleton icon descriptor whose static initializer builds two filled vector
 * images, one on a 16-unit viewport and one on a 24-unit viewport. Each image is taken from a
 * static cache field when already present, and stored there after being built. Those two images
 * form the normal pair, two images from helper calls form the active pair, and both pairs go to
 * the IconPair superclass when the single instance is created. Equality, hash code and text form
 * are constant, so every GroupIcon counts as the same value, and parceling writes only a marker
 * integer.
 */
package app.core;

import androidx.compose.ui.graphics.vector.ImageVector;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Declares no fields of its own beyond the two pairs handed to IconPair, and equals ignores those
 * pairs, so two instances built from different pairs still compare equal.
 */
public final class GroupIcon extends IconPair {
    /**
     * Created in the static initializer only after instance has been assigned.
     */
    public static final Parcelable.Creator<GroupIcon> CREATOR;
    /**
     * Single shared value, built from the two icon pairs in the static initializer.
     */
    public static final GroupIcon instance;
    /**
     * Set to 8 in the static initializer; nothing else in this class reads it.
     */
    public static final int spacing;

    static {
        // The 16 and 24 unit vectors are built once and cached.
        ImageVector icon16 = IconCache.group16;
        // A null cache entry means the 16-unit image has not been built yet; otherwise the cached
        // image is used unchanged and the whole path block below is skipped.
        if (icon16 == null) {
            // Names the image and sets both its default size and its viewport to 16 by 16, so path
            // coordinates map one to one onto the default size; the remaining arguments are passed
            // as given.
            ImageVectorBuilder builder = new ImageVectorBuilder("Encore.Vector.Group16", 16.0F, 16.0F, 16.0F, 16.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.FILL_TYPE;
            long color = ComposeBridge.defaultIconColor;
            // One solid brush in the default icon color fills every subpath of this image.
            SolidBrush brush = new SolidBrush(color);
            // Commands are recorded in order into the builder's node list, and relative commands
            // are offsets from the current point, so changing or reordering one shifts every later
            // point up to the next absolute command.
            PathBuilder pathBuilder = PathBuilders.startAt(3.849F, 10.034F);
            pathBuilder.relativeCurveTo(-0.021F, -0.465F, 0.026F, -0.93F, 0.139F, -1.381F);
            pathBuilder.lineTo(1.669F, 8.653F);
            pathBuilder.relativeCurveTo(0.143F, -0.303F, 0.375F, -0.556F, 0.665F, -0.724F);
            pathBuilder.relativeLineTo(0.922F, -0.532F);
            pathBuilder.relativeArcTo(1.63F, 1.63F, false, false, 0.436F, -2.458F);
            pathBuilder.relativeArcTo(1.8F, 1.8F, false, true, -0.474F, -1.081F);
            pathBuilder.quadTo(-0.014F, -0.287F, 0.057F, -0.563F);
            pathBuilder.relativeArcTo(1.12F, 1.12F, false, true, 0.627F, -0.7F);
            pathBuilder.relativeArcTo(1.2F, 1.2F, false, true, 0.944F, 0.0F);
            pathBuilder.quadTo(0.225F, 0.1F, 0.392F, 0.281F);
            pathBuilder.relativeCurveTo(0.108F, 0.12F, 0.188F, 0.263F, 0.237F, 0.417F);
            pathBuilder.quadTo(0.074F, 0.276F, 0.057F, 0.561F);
            pathBuilder.relativeArcTo(1.8F, 1.8F, false, true, -0.475F, 1.084F);
            pathBuilder.relativeArcTo(1.6F, 1.6F, false, false, -0.124F, 1.9F);
            pathBuilder.relativeCurveTo(0.36F, -0.388F, 0.792F, -0.702F, 1.272F, -0.927F);
            pathBuilder.relativeVerticalLineTo(-0.015F);
            pathBuilder.relativeCurveTo(0.48F, -0.546F, 0.768F, -1.233F, 0.821F, -1.958F);
            pathBuilder.relativeArcTo(3.2F, 3.2F, false, false, -0.135F, -1.132F);
            pathBuilder.relativeArcTo(2.657F, 2.657F, false, false, -5.04F, 0.0F);
            pathBuilder.relativeCurveTo(-0.111F, 0.367F, -0.157F, 0.75F, -0.135F, 1.133F);
            pathBuilder.relativeCurveTo(0.053F, 0.724F, 0.341F, 1.41F, 0.821F, 1.955F);
            pathBuilder.arcTo(0.13F, 0.13F, false, true, 2.565F, 6.0F);
            pathBuilder.relativeArcTo(0.13F, 0.13F, false, true, -0.063F, 0.091F);
            pathBuilder.relativeLineTo(-0.922F, 0.532F);
            pathBuilder.arcTo(3.2F, 3.2F, false, false, -0.004F, 9.396F);
            pathBuilder.relativeVerticalLineTo(0.75F);
            pathBuilder.relativeHorizontalLineTo(3.866F);
            pathBuilder.relativeCurveTo(0.001F, -0.033F, -0.01F, -0.071F, -0.013F, -0.112F);
            // A relative move starts a new subpath offset from where the last curve ended rather
            // than from the origin, and the subpath before it is not explicitly closed.
            pathBuilder.relativeMoveTo(10.568F, -3.4F);
            pathBuilder.relativeLineTo(-0.922F, -0.532F);
            pathBuilder.relativeArcTo(0.13F, 0.13F, false, true, -0.064F, -0.091F);
            pathBuilder.relativeArcTo(0.12F, 0.12F, false, true, 0.028F, -0.1F);
            pathBuilder.relativeCurveTo(0.48F, -0.546F, 0.768F, -1.233F, 0.821F, -1.958F);
            pathBuilder.relativeArcTo(3.3F, 3.3F, false, false, -0.135F, -1.135F);
            pathBuilder.arcTo(2.64F, 2.64F, false, false, 12.7F, 1.233F);
            pathBuilder.relativeArcTo(2.67F, 2.67F, false, false, -3.042F, 0.64F);
            pathBuilder.relativeArcTo(2.65F, 2.65F, false, false, -0.554F, 0.948F);
            pathBuilder.relativeCurveTo(-0.11F, 0.367F, -0.156F, 0.75F, -0.134F, 1.133F);
            pathBuilder.relativeCurveTo(0.053F, 0.724F, 0.341F, 1.41F, 0.821F, 1.955F);
            pathBuilder.relativeCurveTo(0.005F, 0.006F, 0.0F, 0.011F, 0.0F, 0.018F);
            pathBuilder.relativeCurveTo(0.48F, 0.225F, 0.911F, 0.54F, 1.272F, 0.927F);
            pathBuilder.relativeArcTo(1.6F, 1.6F, false, false, -0.125F, -1.907F);
            pathBuilder.relativeArcTo(1.8F, 1.8F, false, true, -0.474F, -1.081F);
            pathBuilder.quadTo(-0.015F, -0.287F, 0.057F, -0.563F);
            pathBuilder.relativeArcTo(1.12F, 1.12F, false, true, 0.627F, -0.7F);
            pathBuilder.relativeArcTo(1.2F, 1.2F, false, true, 0.944F, 0.0F);
            pathBuilder.quadTo(0.225F, 0.1F, 0.392F, 0.281F);
            pathBuilder.quadTo(0.162F, 0.182F, 0.236F, 0.413F);
            pathBuilder.relativeCurveTo(0.05F, 0.184F, 0.07F, 0.375F, 0.058F, 0.565F);
            pathBuilder.relativeArcTo(1.8F, 1.8F, false, true, -0.475F, 1.084F);
            pathBuilder.relativeArcTo(1.633F, 1.633F, false, false, 0.438F, 2.456F);
            pathBuilder.relativeLineTo(0.922F, 0.532F);
            pathBuilder.relativeCurveTo(0.29F, 0.169F, 0.52F, 0.421F, 0.664F, 0.724F);
            pathBuilder.relativeHorizontalLineTo(-2.319F);
            pathBuilder.relativeCurveTo(0.113F, 0.452F, 0.16F, 0.918F, 0.139F, 1.383F);
            pathBuilder.relativeCurveTo(0.0F, 0.04F, -0.013F, 0.078F, -0.017F, 0.117F);
            pathBuilder.relativeHorizontalLineTo(3.866F);
            pathBuilder.relativeVerticalLineTo(-0.75F);
            pathBuilder.relativeArcTo(3.2F, 3.2F, false, false, -1.58F, -2.778F);
            pathBuilder.relativeVerticalLineTo(0.004F);
            // Closes the current subpath back to its start before the absolute move below begins
            // the next one.
            pathBuilder.close();

            // An absolute move starts the second subpath at fixed coordinates, so edits to the
            // first subpath cannot shift it.
            pathBuilder.moveTo(10.792F, 12.634F);
            pathBuilder.lineTo(9.87F, 12.102F);
            pathBuilder.relativeArcTo(0.13F, 0.13F, false, true, -0.061F, -0.144F);
            pathBuilder.relativeArcTo(0.1F, 0.1F, false, true, 0.025F, -0.047F);
            pathBuilder.relativeArcTo(3.33F, 3.33F, false, false, 0.821F, -1.958F);
            pathBuilder.relativeArcTo(3.2F, 3.2F, false, false, -0.135F, -1.132F);
            pathBuilder.relativeArcTo(2.657F, 2.657F, false, false, -5.041F, 0.0F);
            pathBuilder.relativeCurveTo(-0.11F, 0.367F, -0.156F, 0.75F, -0.134F, 1.133F);
            pathBuilder.relativeCurveTo(0.053F, 0.724F, 0.341F, 1.41F, 0.821F, 1.955F);
            pathBuilder.relativeArcTo(0.13F, 0.13F, false, true, 0.028F, 0.106F);
            pathBuilder.relativeArcTo(0.13F, 0.13F, false, true, -0.063F, 0.091F);
            pathBuilder.relativeLineTo(-0.922F, 0.532F);
            pathBuilder.relativeArcTo(3.2F, 3.2F, false, false, -1.584F, 2.773F);
            pathBuilder.relativeVerticalLineTo(0.75F);
            pathBuilder.relativeHorizontalLineTo(8.75F);
            pathBuilder.relativeVerticalLineTo(-0.75F);
            pathBuilder.relativeArcTo(3.2F, 3.2F, false, false, -1.583F, -2.781F);
            pathBuilder.close();

            // The third subpath also starts at an absolute point and is closed at its end, which
            // finishes recording for the 16-unit image.
            pathBuilder.moveTo(5.292F, 14.657F);
            pathBuilder.relativeCurveTo(0.143F, -0.303F, 0.375F, -0.556F, 0.665F, -0.724F);
            pathBuilder.relativeLineTo(0.922F, -0.532F);
            pathBuilder.relativeArcTo(1.63F, 1.63F, false, false, 0.436F, -2.458F);
            pathBuilder.relativeArcTo(1.8F, 1.8F, false, true, -0.474F, -1.081F);
            pathBuilder.quadTo(-0.015F, -0.287F, 0.057F, -0.563F);
            pathBuilder.relativeArcTo(1.12F, 1.12F, false, true, 0.627F, -0.7F);
            pathBuilder.relativeArcTo(1.2F, 1.2F, false, true, 0.944F, 0.0F);
            pathBuilder.quadTo(0.225F, 0.1F, 0.392F, 0.281F);
            pathBuilder.relativeCurveTo(0.108F, 0.12F, 0.188F, 0.263F, 0.237F, 0.417F);
            pathBuilder.quadTo(0.073F, 0.276F, 0.057F, 0.561F);
            pathBuilder.relativeArcTo(1.8F, 1.8F, false, true, -0.475F, 1.084F);
            pathBuilder.relativeArcTo(1.632F, 1.632F, false, false, 0.438F, 2.456F);
            pathBuilder.relativeLineTo(0.922F, 0.532F);
            pathBuilder.relativeCurveTo(0.29F, 0.169F, 0.52F, 0.421F, 0.664F, 0.724F);
            pathBuilder.close();

            // Every recorded subpath is added as one path filled by the one brush, so the image
            // holds a single filled path.
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
            // Building turns the recorded path into the image, and the cache field is written
            // right after so later lookups skip the rebuild.
            icon16 = builder.build();
            IconCache.group16 = icon16;
        }
        ImageVector icon24 = EpisodeUiKt.groupIcon24;
        // Same lazy pattern as the 16-unit image, but checked against and stored in a different
        // static field.
        if (icon24 == null) {
            // Default size and viewport are both 24 by 24, so this path has its own coordinates
            // rather than scaling up the 16-unit path.
            ImageVectorBuilder builder = new ImageVectorBuilder("Encore.Vector.Group24", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = PathDefaults.FILL_TYPE;
            long color = ComposeBridge.defaultIconColor;
            SolidBrush brush = new SolidBrush(color);
            // Starts at an absolute point; as above, each relative command that follows is an
            // offset from where the previous command ended.
            PathBuilder pathBuilder = PathBuilders.startAt(6.112F, 13.497F);
            pathBuilder.quadTo(-0.021F, -0.442F, 0.013F, -0.885F);
            pathBuilder.relativeHorizontalLineTo(-3.94F);
            pathBuilder.relativeCurveTo(0.216F, -0.57F, 0.621F, -1.05F, 1.148F, -1.357F);
            pathBuilder.relativeLineTo(1.4F, -0.807F);
            pathBuilder.relativeArcTo(2.337F, 2.337F, false, false, 0.624F, -3.521F);
            pathBuilder.relativeArcTo(2.75F, 2.75F, false, true, -0.654F, -2.63F);
            pathBuilder.arcTo(1.85F, 1.85F, false, true, 5.728F, 3.16F);
            pathBuilder.relativeArcTo(1.915F, 1.915F, false, true, 2.182F, 0.458F);
            pathBuilder.relativeArcTo(1.9F, 1.9F, false, true, 0.389F, 0.677F);
            pathBuilder.relativeArcTo(2.76F, 2.76F, false, true, -0.657F, 2.633F);
            pathBuilder.relativeArcTo(2.33F, 2.33F, false, false, -0.506F, 1.9F);
            pathBuilder.quadTo(0.051F, 0.282F, 0.173F, 0.544F);
            pathBuilder.relativeArcTo(4.0F, 4.0F, false, true, 0.33F, -0.4F);
            pathBuilder.relativeArcTo(5.9F, 5.9F, false, true, 1.978F, -1.418F);
            pathBuilder.relativeLineTo(0.05F, -0.018F);
            pathBuilder.relativeArcTo(4.7F, 4.7F, false, false, 0.721F, -2.215F);
            pathBuilder.relativeArcTo(4.8F, 4.8F, false, false, -0.2F, -1.668F);
            pathBuilder.relativeArcTo(3.891F, 3.891F, false, false, -7.383F, 0.0F);
            pathBuilder.relativeArcTo(4.8F, 4.8F, false, false, -0.2F, 1.671F);
            pathBuilder.relativeArcTo(4.9F, 4.9F, false, false, 1.21F, 2.887F);
            pathBuilder.relativeArcTo(0.335F, 0.335F, false, true, -0.09F, 0.506F);
            pathBuilder.relativeLineTo(-1.399F, 0.807F);
            pathBuilder.arcTo(4.72F, 4.72F, false, false, -0.007F, 13.61F);
            pathBuilder.relativeVerticalLineTo(1.0F);
            pathBuilder.lineTo(6.27F, 14.61F);
            pathBuilder.relativeArcTo(6.6F, 6.6F, false, true, -0.158F, -1.114F);
            pathBuilder.close();
            // After the close, an absolute move begins the second subpath at a fixed point in the
            // 24-unit grid.
            pathBuilder.moveTo(21.661F, 9.523F);
            pathBuilder.lineTo(20.261F, 8.715F);
            pathBuilder.relativeArcTo(0.33F, 0.33F, false, true, -0.162F, -0.231F);
            pathBuilder.relativeArcTo(0.33F, 0.33F, false, true, 0.072F, -0.273F);
            pathBuilder.relativeArcTo(4.9F, 4.9F, false, false, 1.212F, -2.889F);
            pathBuilder.relativeArcTo(4.8F, 4.8F, false, false, -0.2F, -1.668F);
            pathBuilder.relativeArcTo(3.89F, 3.89F, false, false, -5.967F, -1.929F);
            pathBuilder.arcTo(3.9F, 3.9F, false, false, 13.8F, 3.654F);
            pathBuilder.relativeArcTo(4.8F, 4.8F, false, false, -0.2F, 1.671F);
            pathBuilder.relativeCurveTo(0.05F, 0.787F, 0.3F, 1.549F, 0.723F, 2.214F);
            pathBuilder.relativeLineTo(0.048F, 0.018F);
            pathBuilder.relativeCurveTo(0.75F, 0.33F, 1.423F, 0.813F, 1.977F, 1.418F);
            pathBuilder.relativeCurveTo(0.12F, 0.13F, 0.227F, 0.268F, 0.331F, 0.4F);
            pathBuilder.relativeArcTo(2.3F, 2.3F, false, false, -0.334F, -2.451F);
            pathBuilder.relativeArcTo(2.75F, 2.75F, false, true, -0.655F, -2.63F);
            pathBuilder.relativeArcTo(1.85F, 1.85F, false, true, 1.028F, -1.136F);
            pathBuilder.relativeArcTo(1.91F, 1.91F, false, true, 2.18F, 0.458F);
            pathBuilder.relativeArcTo(1.9F, 1.9F, false, true, 0.388F, 0.677F);
            pathBuilder.relativeArcTo(2.76F, 2.76F, false, true, -0.656F, 2.633F);
            pathBuilder.relativeArcTo(2.337F, 2.337F, false, false, 0.624F, 3.519F);
            pathBuilder.relativeLineTo(1.4F, 0.808F);
            pathBuilder.relativeCurveTo(0.53F, 0.308F, 0.938F, 0.789F, 1.155F, 1.362F);
            pathBuilder.relativeHorizontalLineTo(-3.942F);
            pathBuilder.quadTo(0.035F, 0.442F, 0.014F, 0.885F);
            pathBuilder.relativeArcTo(6.5F, 6.5F, false, true, -0.165F, 1.115F);
            pathBuilder.relativeHorizontalLineTo(6.277F);
            pathBuilder.relativeVerticalLineTo(-1.0F);
            pathBuilder.relativeArcTo(4.72F, 4.72F, false, false, -2.332F, -4.092F);
            // A relative move from the end of the previous arc starts another subpath, leaving the
            // one before it without an explicit close.
            pathBuilder.relativeMoveTo(-5.499F, 8.056F);
            pathBuilder.relativeLineTo(-1.4F, -0.808F);
            pathBuilder.relativeArcTo(0.33F, 0.33F, false, true, -0.156F, -0.376F);
            pathBuilder.relativeArcTo(0.3F, 0.3F, false, true, 0.067F, -0.128F);
            pathBuilder.relativeArcTo(4.9F, 4.9F, false, false, 1.211F, -2.89F);
            pathBuilder.relativeArcTo(4.8F, 4.8F, false, false, -0.2F, -1.668F);
            pathBuilder.relativeArcTo(3.891F, 3.891F, false, false, -7.382F, 0.0F);
            pathBuilder.relativeArcTo(4.8F, 4.8F, false, false, -0.2F, 1.671F);
            pathBuilder.relativeArcTo(4.9F, 4.9F, false, false, 1.21F, 2.887F);
            pathBuilder.relativeArcTo(0.334F, 0.334F, false, true, -0.09F, 0.506F);
            pathBuilder.relativeLineTo(-1.4F, 0.808F);
            pathBuilder.relativeArcTo(4.72F, 4.72F, false, false, -2.333F, 4.088F);
            pathBuilder.relativeVerticalLineTo(1.0F);
            pathBuilder.relativeHorizontalLineTo(12.997F);
            pathBuilder.relativeVerticalLineTo(-1.0F);
            pathBuilder.relativeArcTo(4.72F, 4.72F, false, false, -2.324F, -4.09F);
            // Another relative move begins the last subpath, whose close below ends path recording
            // for this image.
            pathBuilder.relativeMoveTo(-8.48F, 3.088F);
            pathBuilder.relativeArcTo(2.67F, 2.67F, false, true, 1.15F, -1.356F);
            pathBuilder.relativeLineTo(1.399F, -0.808F);
            pathBuilder.relativeArcTo(2.334F, 2.334F, false, false, 0.625F, -3.52F);
            pathBuilder.relativeArcTo(2.75F, 2.75F, false, true, -0.655F, -2.63F);
            pathBuilder.relativeArcTo(1.86F, 1.86F, false, true, 1.028F, -1.136F);
            pathBuilder.relativeArcTo(1.93F, 1.93F, false, true, 1.54F, 0.0F);
            pathBuilder.relativeArcTo(1.85F, 1.85F, false, true, 1.028F, 1.135F);
            pathBuilder.relativeCurveTo(0.079F, 0.296F, 0.11F, 0.602F, 0.094F, 0.908F);
            pathBuilder.relativeArcTo(2.9F, 2.9F, false, true, -0.75F, 1.725F);
            pathBuilder.relativeArcTo(2.335F, 2.335F, false, false, 0.624F, 3.518F);
            pathBuilder.relativeLineTo(1.4F, 0.808F);
            pathBuilder.relativeCurveTo(0.526F, 0.308F, 0.93F, 0.786F, 1.147F, 1.356F);
            pathBuilder.close();
            // As with the 16-unit image, every subpath goes into one path with one brush, and the
            // built image is then stored in its cache field.
            ImageVectorBuilder.addPath(builder, pathBuilder.nodes, brush);
            icon24 = builder.build();
            EpisodeUiKt.groupIcon24 = icon24;
        }
        // The normal pair holds the 16-unit image first and the 24-unit image second; the active
        // pair below keeps the same order.
        FieldPair pair2 = new FieldPair(icon16, icon24);
        // Active images come from helper calls rather than inline paths, and this class keeps no
        // cache of its own for them.
        ImageVector iv = SharedHelpers2.createGroupActiveIcon();
        ImageVector activeIcon24 = AtomicReferenceHelper.getGroupActiveIcon();
        FieldPair pair1 = new FieldPair(iv, activeIcon24);
        // The singleton is created only after both pairs exist; IconPair receives the normal pair
        // first and the active pair second.
        instance = new GroupIcon(pair2, pair1);
        spacing = 8;
        // Assigned as the final step of the static initializer, after instance and spacing.
        CREATOR = new ParcelCreator3(10);
    }

    @Override
    public final int describeContents() {
        // Zero reports that no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // Any GroupIcon equals any other, matching the constant hashCode below.
        return this == other || (other instanceof GroupIcon);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats all instances as
        // equal.
        return -1484675510;
    }

    @Override
    public final String toString() {
        // Fixed label, identical for every instance.
        return "Group";
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the integer 1 is written and no icon image is parceled, so recreating a value has
        // to go through CREATOR rather than restored image data.
        dest.writeInt(1);
    }

    /**
     * Accepts any two pairs; equals, hashCode and toString ignore them.
     */
    public GroupIcon(FieldPair icons, FieldPair activeIcons) {
        super(icons, activeIcons);
    }
}
