/*
 * Measures styled text into a LayoutResult and keeps results in an optional MeasureCache keyed by
 * the whole layout input. createSource$default fills in omitted arguments from a bitmask and
 * builds a LayoutInput. It returns a cached layout whose intrinsics are not stale; otherwise it
 * resolves the style, computes intrinsics, picks a width, lays the text out and stores the result.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class CachedLayoutMeasurer {
    public final LayoutLimiter defaultLimiter;
    public final LayoutPolicy defaultPolicy;
    public final LayoutSource defaultSource;
    public final MeasureCache cache;

    public CachedLayoutMeasurer(LayoutLimiter limiter, LayoutPolicy policy, LayoutSource source, int cacheSize) {
        this.defaultLimiter = limiter;
        this.defaultPolicy = policy;
        this.defaultSource = source;
        // A cacheSize of zero or less disables caching, and every later cache step checks for this
        // null.
        this.cache = cacheSize > 0 ? new MeasureCache(cacheSize) : null;
    }

    /**
     * Each bit in mask marks an omitted argument: 8 sets wrapWidth true, 16 removes the line
     * limit, 64 replaces constraints, and 128, 256 and 512 fall back to this measurer's source,
     * policy and limiter. For example, mask 8|512 keeps the given lineLimit but wraps and uses
     * defaultLimiter.
     */
    public static LayoutResult createSource$default(CachedLayoutMeasurer measurer, StyledText text, TextStyleSpec style, boolean wrapWidth, int lineLimit, long constraints, LayoutSource source, LayoutPolicy policy, LayoutLimiter limiter, int mask) {
        if ((mask & 8) != 0) {
            wrapWidth = true;
        }
        if ((mask & 16) != 0) {
            lineLimit = Integer.MAX_VALUE;
        }
        EmptyItems items = EmptyItems.INSTANCE;
        if ((mask & 64) != 0) {
            constraints = ConstraintsUtils.create(0, 0, 15);
        }
        LayoutSource resolvedSource;
        if ((mask & 128) != 0) {
            resolvedSource = measurer.defaultSource;
        } else {
            resolvedSource = source;
        }
        LayoutPolicy resolvedPolicy;
        if ((mask & 256) != 0) {
            resolvedPolicy = measurer.defaultPolicy;
        } else {
            resolvedPolicy = policy;
        }
        LayoutLimiter resolvedLimiter;
        if ((mask & 512) != 0) {
            resolvedLimiter = measurer.defaultLimiter;
        } else {
            resolvedLimiter = limiter;
        }
        measurer.getClass();
        LayoutInput input = new LayoutInput(text, style, items, lineLimit, wrapWidth, 1, resolvedPolicy, resolvedSource, resolvedLimiter, constraints);
        MeasureCache cache = measurer.cache;
        LayoutResult cached = null;
        // Reuse a cached layout only while its intrinsics are still valid
        if (cache != null) {
            InputKey inputKey = new InputKey(input);
            LruMap map = (LruMap) cache.map;
            // The cache holds either an LruMap or a single last key and value; with no map, a hit
            // needs a lastKey equal to this input.
            LayoutResult candidate = (LayoutResult) (map != null ? map.get(inputKey) : Intrinsics.areEqual((InputKey) cache.lastKey, inputKey) ? cache.lastValue : null);
            if (candidate != null && !candidate.layout.intrinsics.isStale()) {
                cached = candidate;
            }
        }
        if (cached != null) {
            MultiLineLayout layout = cached.layout;
            int width = (int) (float) Math.ceil(layout.width);
            // Width in the high 32 bits, height in the low 32 bits
            long size = ConstraintsUtils.constrain(constraints, (int) (float) Math.ceil(layout.height) & 0xffffffffL | (long) width << 32);
            return new LayoutResult(input, layout, size);
        }
        TextStyleSpec resolvedStyle = StyleResolver.resolveDefaults(style, resolvedSource);
        LayoutIntrinsics intrinsics = new LayoutIntrinsics(text, resolvedStyle, items, resolvedPolicy, resolvedLimiter);
        int minWidth = ConstraintBits.getMinWidth(constraints);
        // Without wrapping, or when the maximum width is unbounded, the text is measured as if the
        // available width were unlimited.
        int maxWidth = (!wrapWidth || !ConstraintBits.hasBoundedWidth(constraints)) ? Integer.MAX_VALUE : ConstraintBits.getMaxWidth(constraints);
        // With a range, the width is the rounded-up intrinsic end clamped into it, so an end of
        // 120.3 with bounds 0..100 gives 100; equal bounds force that exact width.
        int width = minWidth != maxWidth ? RangeUtils.coerceIn((int) (float) Math.ceil(intrinsics.getEnd()), minWidth, maxWidth) : maxWidth;
        MultiLineLayout layout = new MultiLineLayout(intrinsics, androidx.compose.ui.unit.ConstraintsKt.Constraints(0, width, 0, ConstraintBits.getMaxHeight(constraints)), lineLimit, 1);
        LayoutResult result = new LayoutResult(input, layout, ConstraintsUtils.constrain(constraints, (long) (int) (float) Math.ceil(layout.width) << 32 | (int) (float) Math.ceil(layout.height) & 0xffffffffL));
        if (cache != null) {
            LruMap map = (LruMap) cache.map;
            if (map != null) {
                // With an LruMap the result is stored and returned at once; otherwise it replaces
                // the single last entry.
                map.put(new InputKey(input), result);
                return result;
            }
            cache.lastKey = new InputKey(input);
            cache.lastValue = result;
        }
        return result;
    }
}
