package app.core;

/** IntArrays's companion: holds no state. The int is the marker argument its one caller passes. */
public final class IntArraysCompanion {
    public IntArraysCompanion(int marker) {
    }
}
