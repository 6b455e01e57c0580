/*
 * Collects language and line thickness, defaulting to 1 and 24, and builds an IndexedWeight from
 * them.
 */
package app.core;

public final class StyleBuilder {
    public int language;
    public float lineThickness;

    public StyleBuilder() {
        language = 1;
        lineThickness = 24;
    }

    public IndexedWeight build() {
        // Uses the field values at call time, so fields must be set before build.
        return new IndexedWeight(language, lineThickness);
    }
}
