/*
 * Single no-argument action with no result and no checked exceptions.
 */
package app.core;

public interface Task2 {
    void run();
}
