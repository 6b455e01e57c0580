/*
 * Singleton icon pair for a trending glyph, made of a regular and an active variant, each built as
 * a 16-unit and a 24-unit vector. The static initializer builds each ImageVector only when
 * VectorIconCache does not already hold it, then stores it there, so the cache and this icon share
 * the same objects. All instances compare equal and share one hash code. Parceling writes a single
 * int, so the parceled form carries no icon data.
 */
package app.core;

import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.PathNode;

import android.os.Parcel;
import android.os.Parcelable;

public final class TrendingIcon extends IconPair {
	/**
	 * Assigned in the static block only after all four vectors exist.
	 */
	public static final TrendingIcon INSTANCE;
	public static final int $stable;
	public static final Parcelable.Creator<TrendingIcon> CREATOR;

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final boolean equals(Object other) {
		return this == other || other instanceof TrendingIcon;
	}

	@Override
	public final int hashCode() {
		return 493784442;
	}

	@Override
	public final String toString() {
		return "Trending";
	}

	/**
	 * The regular pair comes first and the active pair second, matching the order used for
	 * INSTANCE.
	 */
	public TrendingIcon(FieldPair fieldPair, FieldPair fieldPair2) {
		super(fieldPair, fieldPair2);
	}

	static {
		// Vectors are built once and cached in their holder fields.
		ImageVector trending16 = VectorIconCache.trending16;
		// Each of the four blocks checks its cache slot first and builds the vector only when the
		// slot is null.
		if (trending16 == null) {
			float size = 16;
			// Width, height and viewport are all 16, so path coordinates map one to one onto icon
			// units.
			ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Trending16", size, size, 16.0F, 16.0F, 0L, 0, false, 96);
			int fillType = ComposeBridge.defaultFillType;
			long color = ComposeBridge.defaultIconColor;
			SolidColor fill = ComposeBridge.solidColor(color);
			// Traces the outline of a 1.5-unit-wide stroke whose ends and joints are rounded by
			// 0.75-radius arcs; for example, the first arc turns from (8.57, 4) to (9.32, 3.25).
			// The stroke zig-zags up from near (2, 12) through (6, 8) and (8, 10) to a corner at
			// (14.75, 3.25).
			PathBuilder path = ComposeBridge.startPath(8.57F, 4.0F);
			path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.75F, -0.75F);
			path.horizontalLineToRelative(5.43F);
			path.verticalLineToRelative(5.515F);
			path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.5F, 0.0F);
			path.verticalLineTo(5.81F);
			path.lineToRelative(-4.72F, 4.72F);
			path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.06F, 0.0F);
			path.lineTo(6.0F, 9.06F);
			path.lineToRelative(-3.47F, 3.47F);
			path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.06F, -1.061F);
			path.lineToRelative(4.0F, -4.0F);
			path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 1.06F, 0.0F);
			path.lineTo(8.0F, 8.94F);
			path.lineToRelative(4.19F, -4.19F);
			// The outline ends with an arc back to the start point instead of close().
			path.horizontalLineTo(9.32F);
			path.arcTo(0.75F, 0.75F, 0.0F, false, true, 8.57F, 4.0F);
			ComposeBridge.addPath(builder, path.getNodes(), fill);
			trending16 = builder.build();
			VectorIconCache.trending16 = trending16;
		}
		ImageVector trending24 = VectorIconCache.trending24;
		if (trending24 == null) {
			float size = 24;
			// Same layout at 24 units, with a 24 by 24 viewport.
			ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.Trending24", size, size, 24.0F, 24.0F, 0L, 0, false, 96);
			int fillType = ComposeBridge.defaultFillType;
			long color = ComposeBridge.defaultIconColor;
			SolidColor fill = ComposeBridge.solidColor(color);
			// The same shape drawn with a 2-unit stroke and radius-1 arcs; it starts at (14.306,
			// 7), has its corner at (22, 5), and ends with close().
			PathBuilder path = ComposeBridge.startPath(14.306F, 7.0F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 0.0F, -2.0F);
			path.horizontalLineTo(22.0F);
			path.verticalLineToRelative(7.727F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F);
			path.verticalLineTo(8.414F);
			path.lineToRelative(-6.793F, 6.793F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.414F, 0.0F);
			path.lineTo(9.5F, 12.914F);
			path.lineToRelative(-5.793F, 5.793F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.414F, -1.414F);
			path.lineToRelative(6.5F, -6.5F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.414F, 0.0F);
			path.lineToRelative(2.293F, 2.293F);
			path.lineTo(18.586F, 7.0F);
			path.close();
			ComposeBridge.addPath(builder, path.getNodes(), fill);
			trending24 = builder.build();
			VectorIconCache.trending24 = trending24;
		}
		// The regular 16 and 24 vectors are grouped before the active pair is built.
		FieldPair regularIcon = new FieldPair(trending16, trending24);
		ImageVector trendingActive16 = VectorIconCache.trendingActive16;
		if (trendingActive16 == null) {
			float size = 16;
			ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.TrendingActive16", size, size, 16.0F, 16.0F, 0L, 0, false, 96);
			int fillType = ComposeBridge.defaultFillType;
			long color = ComposeBridge.defaultIconColor;
			SolidColor fill = ComposeBridge.solidColor(color);
			// The first subpath is a 16 by 16 square with corners rounded to radius 1; the second
			// subpath, starting at (9.32, 3.25), traces the same arrow as the regular glyph inside
			// it.
			PathBuilder path = ComposeBridge.startPath(1.0F, 0.0F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, -1.0F, 1.0F);
			path.verticalLineToRelative(14.0F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, 1.0F, 1.0F);
			path.horizontalLineToRelative(14.0F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, 1.0F, -1.0F);
			path.lineTo(16.0F, 1.0F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, false, false, -1.0F, -1.0F);
			path.close();
			path.moveTo(9.32F, 3.25F);
			path.horizontalLineToRelative(5.43F);
			path.verticalLineToRelative(5.515F);
			path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.5F, 0.0F);
			path.lineTo(13.25F, 5.81F);
			path.lineToRelative(-4.72F, 4.72F);
			path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.06F, 0.0F);
			path.lineTo(6.0F, 9.06F);
			path.lineToRelative(-3.47F, 3.47F);
			path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, -1.06F, -1.061F);
			path.lineToRelative(4.0F, -4.0F);
			path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 1.06F, 0.0F);
			path.lineTo(8.0F, 8.94F);
			path.lineToRelative(4.19F, -4.19F);
			path.lineTo(9.32F, 4.75F);
			path.arcToRelative(0.75F, 0.75F, 0.0F, false, true, 0.0F, -1.5F);
			ComposeBridge.addPath(builder, path.getNodes(), fill);
			trendingActive16 = builder.build();
			VectorIconCache.trendingActive16 = trendingActive16;
		}
		ImageVector trendingActive24 = VectorIconCache.trendingActive24;
		if (trendingActive24 == null) {
			float size = 24;
			ImageVector.Builder builder = ComposeBridge.imageVectorBuilder("Encore.Vector.TrendingActive24", size, size, 24.0F, 24.0F, 0L, 0, false, 96);
			int fillType = ComposeBridge.defaultFillType;
			long color = ComposeBridge.defaultIconColor;
			SolidColor fill = ComposeBridge.solidColor(color);
			// The square runs from 1 to 23 with corner radius 2; the arrow subpath is a slightly
			// shorter form of the regular 24 arrow, with its corner at (21, 6).
			PathBuilder path = ComposeBridge.startPath(3.0F, 1.0F);
			path.arcToRelative(2.0F, 2.0F, 0.0F, false, false, -2.0F, 2.0F);
			path.verticalLineToRelative(18.0F);
			path.arcToRelative(2.0F, 2.0F, 0.0F, false, false, 2.0F, 2.0F);
			path.horizontalLineToRelative(18.0F);
			path.arcToRelative(2.0F, 2.0F, 0.0F, false, false, 2.0F, -2.0F);
			path.lineTo(23.0F, 3.0F);
			path.arcToRelative(2.0F, 2.0F, 0.0F, false, false, -2.0F, -2.0F);
			path.close();
			path.moveTo(13.306F, 6.0F);
			path.lineTo(21.0F, 6.0F);
			path.verticalLineToRelative(7.727F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, -2.0F, 0.0F);
			path.lineTo(19.0F, 9.414F);
			path.lineToRelative(-5.793F, 5.793F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, -1.414F, 0.0F);
			path.lineTo(9.5F, 12.914F);
			path.lineToRelative(-5.293F, 5.293F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, -1.414F, -1.414F);
			path.lineToRelative(6.0F, -6.0F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, false, true, 1.414F, 0.0F);
			path.lineToRelative(2.293F, 2.293F);
			path.lineTo(17.586F, 8.0F);
			path.horizontalLineToRelative(-4.28F);
			path.arcToRelative(1.0F, 1.0F, 0.0F, true, true, 0.0F, -2.0F);
			ComposeBridge.addPath(builder, path.getNodes(), fill);
			trendingActive24 = builder.build();
			VectorIconCache.trendingActive24 = trendingActive24;
		}
		// Active pair, passed second to the constructor.
		FieldPair activeIcon = new FieldPair(trendingActive16, trendingActive24);
		INSTANCE = new TrendingIcon(regularIcon, activeIcon);
		$stable = 8;
		CREATOR = new ParcelCreator6(19);
	}

	/**
	 * Writes only a constant int; none of the vector data is parceled.
	 */
	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(1);
	}
}
