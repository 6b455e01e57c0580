/*
 * Creates and caches Android EdgeEffect instances for the four edges, each tinted with the given
 * color. Each getter builds its effect on the first call through createEffect and returns the
 * cached instance afterwards; top and bottom are vertical, left and right horizontal. createEffect
 * picks the effect class by API level and applies the packed size field. The static helpers query
 * an effect that may be null.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEffects {
    public final Context context;
    public final int color;
    public EdgeEffect bottomEffect;
    public EdgeEffect leftEffect;
    public EdgeEffect rightEffect;
    public EdgeEffect topEffect;
    public EdgeEffect bottomGlow;
    public EdgeEffect leftGlow;
    public EdgeEffect rightGlow;
    public EdgeEffect topGlow;
    /**
     * Two ints packed into one long, high half then low half; while it compares equal to 0, no
     * size is applied to new effects.
     */
    public long size = 0;

    public OverscrollEffects(Context context, int color) {
        this.context = context;
        this.color = color;
    }

    public final EdgeEffect getTopEffect() {
        EdgeEffect edgeEffect = this.topEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        Orientation orientation = Orientation.Vertical;
        EdgeEffect edgeEffectCreateEffect = createEffect(orientation);
        this.topEffect = edgeEffectCreateEffect;
        return edgeEffectCreateEffect;
    }

    public final EdgeEffect getBottomEffect() {
        EdgeEffect edgeEffect = this.bottomEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        Orientation orientation = Orientation.Vertical;
        EdgeEffect edgeEffectCreateEffect = createEffect(orientation);
        this.bottomEffect = edgeEffectCreateEffect;
        return edgeEffectCreateEffect;
    }

    public final EdgeEffect getLeftEffect() {
        EdgeEffect edgeEffect = this.leftEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        Orientation orientation = Orientation.Horizontal;
        EdgeEffect edgeEffectCreateEffect = createEffect(orientation);
        this.leftEffect = edgeEffectCreateEffect;
        return edgeEffectCreateEffect;
    }

    public final EdgeEffect getRightEffect() {
        EdgeEffect edgeEffect = this.rightEffect;
        if (edgeEffect != null) {
            return edgeEffect;
        }
        Orientation orientation = Orientation.Horizontal;
        EdgeEffect edgeEffectCreateEffect = createEffect(orientation);
        this.rightEffect = edgeEffectCreateEffect;
        return edgeEffectCreateEffect;
    }

    public final EdgeEffect createEffect(Orientation orientation) {
        EdgeEffect edgeEffect;
        // From API 31 the platform constructor taking an AttributeSet is used, here with null;
        // earlier releases get GlowEdgeEffect.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                edgeEffect = new EdgeEffect(this.context, null);
            } catch (Throwable e) {
                // Fall back to the single-argument constructor.
                edgeEffect = new EdgeEffect(this.context);
            }
        } else {
            edgeEffect = new GlowEdgeEffect(this.context);
        }
        edgeEffect.setColor(this.color);
        long j = this.size;
        if (!PackedSizes.sizeEquals(j, 0L)) {
            if (orientation == Orientation.Vertical) {
                // Vertical effects take the high half as width and the low half as height;
                // horizontal ones swap them. For size (300L << 32) | 800, a top effect gets
                // setSize(300, 800) and a left one setSize(800, 300).
                edgeEffect.setSize((int) (j >> 32), (int) (j & 4294967295L));
            } else {
                edgeEffect.setSize((int) (j & 4294967295L), (int) (j >> 32));
            }
        }
        return edgeEffect;
    }

    /**
     * True while the effect exists and has not finished; an effect that was never created counts
     * as inactive.
     */
    public static boolean isActive(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        return !edgeEffect.isFinished();
    }

    public static boolean hasDistance(EdgeEffect edgeEffect) {
        if (edgeEffect == null) {
            return false;
        }
        float distance = 0.0f;
        // getDistance exists from API 31; below that, or if the call throws, the distance stays 0
        // and the result is false.
        if (Build.VERSION.SDK_INT >= 31) {
            try {
                distance = edgeEffect.getDistance();
            } catch (Throwable unused) {
            }
        }
        return distance != 0.0f;
    }
}
