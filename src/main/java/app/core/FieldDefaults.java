/*
 * Holds one shared EntrySpec of STRING and INT64 primitives with a zero Long default.
 */
package app.core;

public abstract class FieldDefaults {

    public static final EntrySpec STRING_INT64_ENTRY = new EntrySpec(Primitive.STRING, Primitive.INT64, Long.valueOf(0));

}
