/*
 * Lists the three filter kinds: by language, by category, or none.
 */
package app.core;

public enum FilterType {
    Language,
    Category,
    NONE;
}
