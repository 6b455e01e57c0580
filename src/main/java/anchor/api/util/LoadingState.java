/*
 * The three states a load can report: in progress, succeeded or failed.
 */
package anchor.api.util;

public enum LoadingState {
    LOADING,
    SUCCESS,
    ERROR
}
