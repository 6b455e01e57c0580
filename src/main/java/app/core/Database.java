package app.core;

/**
 * The database that a ValueWrapper6 holds.
 */
public interface Database {
}
