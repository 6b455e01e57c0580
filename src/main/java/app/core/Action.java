/*
 * Single callback that takes no arguments, returns nothing and is run for its effect.
 */
package app.core;

public interface Action {
    void run();
}
