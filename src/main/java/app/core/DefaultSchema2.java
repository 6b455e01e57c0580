/*
 * Holds one shared entry schema built from STRING and INT64 with default 0.
 */
package app.core;

public abstract class DefaultSchema2 {
    public static final EntrySchema SCHEMA = new EntrySchema(ValueType.STRING, ValueType.INT64, 0L);
}
