/*
 * Content tab choices; COMMENTS is the only constant.
 */
package app.core;

public enum ContentTab {
    COMMENTS
}
