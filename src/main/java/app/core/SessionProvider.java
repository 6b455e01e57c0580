/*
 * Supplies the current AppSession to any code holding an implementation.
 */
package app.core;

public interface SessionProvider {
    AppSession getSession();
}
