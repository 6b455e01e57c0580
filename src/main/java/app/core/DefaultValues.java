/*
 * Holds shared fallback values of four kinds: the int 4, StringDefaults.DEFAULT, Boolean.TRUE and
 * the double 1.0.
 */
package app.core;

public abstract class DefaultValues {
    public static final TypedValue3 intDefault = new TypedValue3(4);
    public static final TypedValue3 stringDefault = new TypedValue3(StringDefaults.DEFAULT);
    public static final TypedValue3 booleanDefault = new TypedValue3(Boolean.TRUE);
    public static final TypedValue3 doubleDefault = new TypedValue3(Double.valueOf(1.0d));
}
