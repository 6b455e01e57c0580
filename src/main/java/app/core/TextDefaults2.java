/*
 * Creates one shared text policy over the default text source and one text strategy at class
 * initialization.
 */
package app.core;

public abstract class TextDefaults2 {
    public static final TextPolicy defaultPolicy;
    public static final TextStrategy defaultStrategy;

    static {
        TextSource2 source = TextSource2.DEFAULT;
        defaultPolicy = new TextPolicy(source);
        defaultStrategy = new TextStrategy(1);
    }
}
