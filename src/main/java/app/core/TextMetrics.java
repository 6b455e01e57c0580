package app.core;

public final class TextMetrics {
    public final float ascent;
    public final float descent;
    public final String text;

    /**
     * Argument order is text, then ascent, then descent.
     */
    public TextMetrics(String str, float f, float f2) {
        this.text = str;
        this.descent = f2;
        this.ascent = f;
    }
}
