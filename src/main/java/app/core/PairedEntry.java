package app.core;

/**
 * A marker for entries that pair two values; it declares no members.
 */
public interface PairedEntry {
}
