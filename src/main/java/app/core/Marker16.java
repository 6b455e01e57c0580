/*
 * Empty interface that only lets implementing classes share a type.
 */
package app.core;

public interface Marker16 {
}
