package app.core;

/**
 * Number text for toString forms: a float with one decimal, as Offset's and Rect2's describe it.
 */
public final class NumberFormatting {
    private NumberFormatting() {
    }

    public static String formatFloat(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        // one decimal, rounded half up; "-0.0" keeps its sign as Float.toString gives it
        return String.valueOf(Math.round(value * 10.0) / 10.0f);
    }
}
