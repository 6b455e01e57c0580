/*
 * Contract for a value that exposes three int components through separate getters.
 */
package app.core;

public interface ComponentTriple {
    int getFirst();

    int getSecond();

    int getThird();
}
