package app.core;

/** Memberless type of the item list that SliceWindow and the overview sections take, which no file declared. */
public interface ItemCollection {
}
