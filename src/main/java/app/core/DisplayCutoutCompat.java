package app.core;

import androidx.core.graphics.Insets;
import android.os.Build;
import android.view.DisplayCutout;

import java.util.Objects;

/**
 * Waterfall insets exist only from API 30, so older releases get Insets.NONE. Equality and
 * hash follow the wrapped cutout, and a null cutout hashes to 0.
 */
public final class DisplayCutoutCompat { public final DisplayCutout mDisplayCutout; public DisplayCutoutCompat(DisplayCutout displayCutout) { this.mDisplayCutout = displayCutout; } public final Insets getWaterfallInsets() { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) { return Insets.toCompatInsets(this.mDisplayCutout.getWaterfallInsets()); } return Insets.NONE; } public final boolean equals(Object obj) { if (this == obj) { return true; } if (obj == null || DisplayCutoutCompat.class != obj.getClass()) { return false; } return Objects.equals(this.mDisplayCutout, ((DisplayCutoutCompat) obj).mDisplayCutout); } public final int hashCode() { DisplayCutout displayCutout = this.mDisplayCutout; return displayCutout == null ? 0 : displayCutout.hashCode(); } public final String toString() { return "DisplayCutoutCompat{" + this.mDisplayCutout + "}"; } }
