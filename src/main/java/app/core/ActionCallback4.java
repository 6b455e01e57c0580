/*
 * Callback contract with one method that takes no arguments and returns nothing.
 */
package app.core;

public interface ActionCallback4 {
    void execute();
}
