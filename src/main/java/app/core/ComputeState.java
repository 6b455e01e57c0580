/*
 * Marks a computation as not started, in progress, or re-entered while running.
 */
package app.core;

public enum ComputeState {
    NOT_COMPUTED, COMPUTING, RECURSION_WAS_DETECTED;
    ComputeState() {}
}
