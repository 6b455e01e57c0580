package app.core;

public abstract class FieldNames {
    /**
     * Five short field names, built once when the class loads.
     */
    public static final JsonOptions names = JsonOptions.of("nm", "c", "o", "tr", "hd");
}
