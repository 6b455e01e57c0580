/*
 * Holds an audio format code with either a set of channel masks or just a maximum channel count.
 * When masks are given, the maximum count is derived from the widest mask; when only a count is
 * given, the mask set stays null. DEFAULT depends on the SDK level: API 33 and up gets masks built
 * for 1 to 10 channels through Defaults3.channelConfigFor, and older levels get format 2 with a
 * count of 10. Equality and hashing cover all three fields, and a null mask set is allowed.
 */
package app.core;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class AudioProfile2 {
	public static final AudioProfile2 DEFAULT;
	public final int format;
	public final int maxChannelCount;
	public final FrozenSet channelMasks;

	static {
		AudioProfile2 audioProfile2;
		if (Build.VERSION.SDK_INT >= 33) {
			FrozenSetBuilder builder = new FrozenSetBuilder(4);
			// Each count from 1 to 10 adds one config to the builder, so the set holds at most ten
			// masks, or fewer if configs repeat.
			for (int count = 1; count <= 10; ++count) {
				builder.add(Defaults3.channelConfigFor(count));
			}
			audioProfile2 = new AudioProfile2(2, builder.build());
		} else {
			audioProfile2 = new AudioProfile2(2, 10);
		}
		DEFAULT = audioProfile2;
	}

	public AudioProfile2(int format, Set channelMasks) {
		super();
		this.format = format;
		this.channelMasks = FrozenSet.copyOf(channelMasks);
		Iterator iterator = this.channelMasks.iterator();
		int maxCount = 0;
		while (iterator.hasNext()) {
			// A mask's bit count is its channel count, so masks 0b11 and 0b1100 both give 2 and
			// the maximum stays 2; an empty set leaves the maximum at 0.
			maxCount = Math.max(maxCount, Integer.bitCount(((int) ((Integer) iterator.next()))));
		}
		this.maxChannelCount = maxCount;
	}

	public AudioProfile2(int format, int maxChannelCount) {
		super();
		this.format = format;
		this.maxChannelCount = maxChannelCount;
		// A null mask set marks the count-only form: equals compares it through Objects.equals,
		// and hashCode maps it to 0.
		this.channelMasks = null;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		return object instanceof AudioProfile2 && (this.format == ((AudioProfile2) object).format) && this.maxChannelCount == ((AudioProfile2) object).maxChannelCount && Objects.equals(this.channelMasks, ((AudioProfile2) object).channelMasks) ? true : false;
	}

	@Override
	public int hashCode() {
		int result = this.format * 31 + this.maxChannelCount;
		FrozenSet masks = this.channelMasks;
		return result * 31 + (masks == null ? 0 : masks.hashCode());
	}

	@Override
	public String toString() {
		return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
	}
}
