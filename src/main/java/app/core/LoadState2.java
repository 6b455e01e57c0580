package app.core;

/**
 * Load status for data; a value is in exactly one of three states.
 */
public enum LoadState2 {
    /** Loading data.  */
    LOADING,
    /** Error loading data  */
    ERROR,
    /** Data is loaded  */
    LOADED;
}
