package app.core;

public abstract class TextPropertyKeys {
    public static final KeyNames audioTag;
    public static final KeyNames clipTags;

    static {
        // Both key sets are built once at class load and shared by all users.
        audioTag = KeyNames.escapeJs("a");
        clipTags = KeyNames.escapeJs("fc", "sc", "sw", "t");
    }
}
