/*
 * Provides one shared TypefaceHolder through INSTANCE, created when the class loads.
 */
package app.core;

public final class TypefaceHolder extends AppHelpers3Rest {
    public static final TypefaceHolder INSTANCE = new TypefaceHolder();
}
