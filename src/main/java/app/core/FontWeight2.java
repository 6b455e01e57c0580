/*
 * Font weight value limited to 1 through 1000, ordered and compared by its number. The static
 * block creates nine weights from 100 to 900 and exposes some of them by name. The alias constants
 * share instances with the main names: REGULAR is NORMAL (400), MEDIUM_ALIAS is MEDIUM (500) and
 * BOLD_ALIAS is BOLD (700).
 */
package app.core;

public final class FontWeight2 implements Comparable {
    public static final FontWeight2 NORMAL;
    public static final FontWeight2 MEDIUM;
    public static final FontWeight2 SEMI_BOLD;
    public static final FontWeight2 BOLD;
    public static final FontWeight2 EXTRA_BOLD;
    public static final FontWeight2 REGULAR;
    public static final FontWeight2 MEDIUM_ALIAS;
    public static final FontWeight2 BOLD_ALIAS;
    public final int weight;

    static {
        FontWeight2 w1 = new FontWeight2(100);
        FontWeight2 w2 = new FontWeight2(200);
        FontWeight2 w3 = new FontWeight2(300);
        FontWeight2 w4 = new FontWeight2(400);
        FontWeight2 w5 = new FontWeight2(500);
        FontWeight2 w6 = new FontWeight2(600);
        FontWeight2 w7 = new FontWeight2(700);
        FontWeight2 w8 = new FontWeight2(800);
        FontWeight2 w9 = new FontWeight2(900);
        NORMAL = w4;
        MEDIUM = w5;
        SEMI_BOLD = w6;
        BOLD = w7;
        EXTRA_BOLD = w8;
        REGULAR = w4;
        MEDIUM_ALIAS = w5;
        BOLD_ALIAS = w7;
        // The list built here is not assigned to anything.
        CollectionsIndex.toList(new FontWeight2[]{w1, w2, w3, w4, w5, w6, w7, w8, w9});
    }

    public FontWeight2(int weight) {
        this.weight = weight;
        // The range is inclusive at both ends: 1 and 1000 pass, while 0 and 1001 are reported. The
        // field is assigned before the check.
        if (!(1 <= weight && weight < 1001)) {
            Preconditions2.reportIllegalArgument("Font weight can be in range [1, 1000]. Current value: " + weight);
        }
    }

    public final int compareWeight(FontWeight2 other) {
        return ComposeHelpers2.compareInts(this.weight, other.weight);
    }

    @Override public final int compareTo(Object o) { return compareWeight((FontWeight2) o); }

    @Override public final boolean equals(Object o) {
        // Equality uses only the number, so two separately created weights of 700 are equal and
        // both hash to 700.
        return this == o || (o instanceof FontWeight2 && this.weight == ((FontWeight2) o).weight);
    }
    @Override public final int hashCode() { return this.weight; }
    @Override public final String toString() {
        return Strings2.appendIntAndClose(new StringBuilder("FontWeight(weight="), this.weight, ')');
    }
}
