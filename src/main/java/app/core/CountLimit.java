/*
 * Read-write access to a count and its limit, as two int properties.
 */
package app.core;

public interface CountLimit {
    int getCount();

    int getLimit();

    void setCount(int count);

    void setLimit(int limit);
}
