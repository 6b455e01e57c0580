package app.core;

/** The comparators ItemComparator names; DEFAULT is the one its implementers share. */
public final class ItemComparators {
    public static final ItemComparators DEFAULT = new ItemComparators();
}
