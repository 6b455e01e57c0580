package app.core;

public abstract class LineBreaks {
    /**
     * ROW repeats "H" through StringHelpers.repeat with a count of 10.
     */
    public static final String ROW = StringHelpers.repeat(10, "H");
    /**
     * DOUBLE_ROW is ROW twice with a single newline between the copies.
     */
    public static final String DOUBLE_ROW = LineBreaks.ROW + "\n" + LineBreaks.ROW;
}
