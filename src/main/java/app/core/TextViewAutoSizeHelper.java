/*
 * Static wrappers around TextView's auto-size setters, its step-granularity getter and its
 * font-variation setter; these framework methods need API level 26 or higher.
 */
package app.core;

import android.widget.TextView;

public abstract class TextViewAutoSizeHelper {
    /**
     * useXY reaches the framework as the unit in which the three sizes are given.
     */
    public static void setAutoSizeUniform(TextView textView, int minTextSize, int maxTextSize, int stepSize, int useXY) {
        textView.setAutoSizeTextTypeUniformWithConfiguration(minTextSize, maxTextSize, stepSize, useXY);
    }

    public static void setAutoSizePresetSizes(TextView textView, int[] presetSizes, int useXY) {
        textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, useXY);
    }

    public static int getAutoSizeStepGranularity(TextView textView) {
        return textView.getAutoSizeStepGranularity();
    }

    public static boolean applyFontVariation(TextView textView, String fontVariationSettings) {
        // Passes the framework's boolean result back unchanged.
        return textView.setFontVariationSettings(fontVariationSettings);
    }
}
