package anchor.widget.glide.transformations;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.Collections;

/**
 * Transforms a {@link Bitmap} into a grayscale variant using a color matrix.
 *
 * Every output color channel (R, G, B) is the weighted sum of the source R, G and B channels,
 * all with the same weight, so every pixel ends up with equal R, G, B values. The source
 * alpha channel is scaled by {@link #alpha}.
 */
public final class GrayscaleTransformation extends BitmapTransformation {

	static {
		new Companion();
	}

	/**
	 * Factor each of the source R, G and B channels is multiplied with before they are summed
	 * up into the gray value of an output channel.
	 */
	public final float luminanceWeight;

	/**
	 * Factor the source alpha channel is multiplied with.
	 */
	public final float alpha;

	/**
	 * @param luminanceWeight weight of each source color channel in the resulting gray value.
	 * @param alpha factor applied to the alpha channel of the result.
	 */
	/** Equal weights summing to one, and the source alpha kept. */
	public GrayscaleTransformation() {
		this(1f / 3f, 1f);
	}

	public GrayscaleTransformation(float luminanceWeight, float alpha) {
		super();
		this.luminanceWeight = luminanceWeight;
		this.alpha = alpha;
	}

	@Override
	public Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
		Intrinsics.checkNotNullParameter(pool, "pool");
		Intrinsics.checkNotNullParameter(toTransform, "toTransform");

		// The result keeps the source size; outWidth and outHeight are not used. A null source
		// config falls back to ARGB_8888.
		Bitmap result = pool.get(
				toTransform.getWidth(),
				toTransform.getHeight(),
				toTransform.getConfig() != null ? toTransform.getConfig() : Bitmap.Config.ARGB_8888
		);

		Intrinsics.checkNotNullExpressionValue(result, "pool[width, height, config]");
		Canvas canvas = new Canvas(result);

		// One row object serves R, G and B, so each output channel gets the same gray. With weight
		// 0.33, pixel (255, 0, 0) becomes about (84, 84, 84). Sums above 255 clamp.
		Float[] LUMINANCE_MATRIX = {
				luminanceWeight, luminanceWeight, luminanceWeight, 0f, 0f
		};
		Float[][] CM = {
				LUMINANCE_MATRIX,
				LUMINANCE_MATRIX,
				LUMINANCE_MATRIX,
				{0f, 0f, 0f, alpha, 0f}
		};

		// flatten the 4x5 matrix rows into a single list
		int totalSize = 0;
		for (int row = 0; row < 4; row++) {
			totalSize += CM[row].length;
		}
		// ColorMatrixColorFilter takes the 4x5 matrix as 20 floats, row by row.
		Collection mm = new ArrayList<Float>(totalSize);
		for (int row = 0; row < 4; row++) {
			Collections.addAll(mm, CM[row]);
		}

		float[] floatArray = new float[mm.size()];
		int index = 0;
		Iterator iterator = mm.iterator();
		while (iterator.hasNext()) {
			floatArray[index] = ((Number) iterator.next()).floatValue();
			index++;
		}

		Paint paint = new Paint();
		paint.setColorFilter(new ColorMatrixColorFilter(floatArray));
		canvas.drawBitmap(toTransform, 0, 0, paint);

		return result;
	}

	/**
	 * Instances are equal when their luminanceWeight and alpha match; the hashCode and disk
	 * cache key below keep to the same rule.
	 */
	@Override public boolean equals(Object other) {
		return other instanceof GrayscaleTransformation
				&& Float.compare(luminanceWeight, ((GrayscaleTransformation) other).luminanceWeight) == 0
				&& Float.compare(alpha, ((GrayscaleTransformation) other).alpha) == 0;
	}

	@Override public void updateDiskCacheKey(MessageDigest messageDigest) {
		Intrinsics.checkNotNullParameter(messageDigest, "messageDigest");

		// Glide's disk cache keys on these bytes, so this id string must change whenever the
		// produced pixels change.
		byte[] idBytes = "anchor.widget.glide.transformations.GrayscaleTransformation.1".getBytes(Key.CHARSET);
		Intrinsics.checkNotNullExpressionValue(idBytes, "this as java.lang.String).getBytes(charset)");

		messageDigest.update(idBytes);
		messageDigest.update(ByteBuffer.allocate(8).putFloat(luminanceWeight).putFloat(alpha).array());
	}

	@Override public int hashCode() {
		return -119174251 + 31 * Float.floatToIntBits(luminanceWeight) + 961 * Float.floatToIntBits(alpha);
	}

	@Override public String toString() {
		return "GrayscaleTransformation()";
	}

	public static final class Companion {
	}
}
