package app.core;

import android.widget.EdgeEffect;

public abstract class EdgeEffectPullCompat {
    public static void onPull(EdgeEffect edgeEffect, float f, float f2) {
        // This is the two-argument onPull, which also takes the touch position along the edge.
        edgeEffect.onPull(f, f2);
    }
}
