/*
 * Interface exposing four integer edge positions and a visibility flag.
 */
package app.core;

public interface DimensionProvider {
    int getBottom();

    int getLeft();

    int getRight();

    int getTop();

    boolean isVisible();
}
