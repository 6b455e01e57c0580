/*
 * Declares two constants, THUMB and TRACK, with no state or behavior.
 */
package app.core;

public enum Handle {
    THUMB,
    TRACK;

    Handle() {
    }
}
