/*
 * Empty interface declaring no methods or constants.
 */
package app.core;

public interface MarkerInterface4 {
}
