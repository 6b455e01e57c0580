package app.core;

/**
 * Number text for toString forms: a float with one decimal, as Offset's and Rect2's describe it
 * (SharedHelpers2.formatFloat's steps; SharedHelpers2 waits on classes not in the build yet).
 */
public final class NumberFormatting {
    private NumberFormatting() {
    }

    public static String formatFloat(float value) {
        // the same steps as SharedHelpers2.formatFloat: NaN and the infinities by name, else one
        // decimal, rounding a fraction of one half or more away from zero after the int cast
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0.0f ? "-Infinity" : "Infinity";
        }
        float scaled = value * 10.0f;
        int whole = (int) scaled;
        return String.valueOf((Math.abs(scaled - whole) >= 0.5f ? whole + (scaled < 0.0f ? -1 : 1) : whole) / 10.0f);
    }
}
