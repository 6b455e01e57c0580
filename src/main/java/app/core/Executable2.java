/*
 * Single-method contract that runs some work and returns its result as an Object.
 */
package app.core;

public interface Executable2 {
    Object execute();
}
