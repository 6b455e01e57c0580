/*
 * Four states a load can be in: stopped, loading, loaded or error.
 */
package app.core;

public enum LoadState {
   STOPPED,
   LOADING,
   LOADED,
   ERROR
}
