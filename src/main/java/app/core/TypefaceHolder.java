package app.core;

public final class TypefaceHolder extends AppHelpers3 {
    /**
     * Single shared instance; this class adds no members of its own.
     */
    public static final TypefaceHolder INSTANCE = new TypefaceHolder();
}
