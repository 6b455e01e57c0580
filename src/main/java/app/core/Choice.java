/*
 * Exposes four shared Choice singletons, each a distinct PlaybackSegment instance that declares no
 * state of its own.
 */
package app.core;

public final class Choice extends PlaybackSegment {
    public static final Choice FIRST_CHOICE = new Choice();
    public static final Choice SECOND_CHOICE = new Choice();
    public static final Choice THIRD_CHOICE = new Choice();
    public static final Choice FOURTH_CHOICE = new Choice();
}
