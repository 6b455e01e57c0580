/*
 * Fixed field-name lists: six default field names and a single shapes field.
 */
package app.core;

public abstract class SerialFieldNames {
    public static final IndexIterator DEFAULT_FIELDS = IndexIterator.of("ch", "size", "w", "style", "fFamily", "data");
    public static final IndexIterator SHAPE_FIELDS = IndexIterator.of("shapes");
}
