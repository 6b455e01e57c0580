/*
 * A stateless ActionMarker, reached through its single shared INSTANCE.
 */
package app.core;

public final class EmptyBackdrop implements ActionMarker {
    public static final EmptyBackdrop INSTANCE = new EmptyBackdrop();
}
