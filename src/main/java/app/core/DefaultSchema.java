/*
 * A single shared schema built from the STRING and INT64 scalar types and a boxed zero long.
 */
package app.core;

public abstract class DefaultSchema {
   public static final FieldSchema defaultSchema = new FieldSchema(ScalarType.STRING, ScalarType.INT64, (Long)0L);
}
