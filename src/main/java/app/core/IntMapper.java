/*
 * Single-method interface that maps one int to another.
 */
package app.core;

public interface IntMapper {
    int map(int value);
}
