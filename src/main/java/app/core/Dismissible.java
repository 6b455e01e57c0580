/*
 * Adds a no-argument onEvent callback to everything Mapper requires of implementers.
 */
package app.core;

public interface Dismissible extends Mapper {
    void onEvent();
}
