/*
 * Immutable pair of key and value strings, with a shared IndexedFactory codec held in CODEC.
 */
package app.core;

public final class LabelPair {
    public static final IndexedFactory CODEC = new IndexedFactory(12);

    public final String key;
    public final String value;

    public LabelPair(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
