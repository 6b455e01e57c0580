/*
 * Single-method contract to close something; close declares no checked exceptions.
 */
package app.core;

public interface Releasable {
    void close();
}
