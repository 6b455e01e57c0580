package app.core;

public abstract class EmptyText {
    /**
     * A shared TextValue; both type arguments are STRING.
     */
    public static final TextValue EMPTY = new TextValue(TextTypes.STRING, TextTypes.STRING, "");
}
