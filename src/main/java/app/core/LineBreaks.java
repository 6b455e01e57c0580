package app.core;

import kotlin.text.StringsKt;
public abstract class LineBreaks {
    /**
     * ROW repeats "H" through StringsKt.repeat with a count of 10.
     */
    public static final String ROW = StringsKt.repeat("H", 10);
    /**
     * DOUBLE_ROW is ROW twice with a single newline between the copies.
     */
    public static final String DOUBLE_ROW = LineBreaks.ROW + "\n" + LineBreaks.ROW;
}
