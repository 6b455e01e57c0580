/*
 * Contract of two queries: a boolean hasMore and an int pageCount.
 */
package app.core;

public interface Pageable {
    boolean hasMore();

    int pageCount();
}
