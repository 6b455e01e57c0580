/*
 * Marker interface that only extends NavTarget and adds no methods.
 */
package app.core;

public interface Subscriber extends NavTarget {
}
