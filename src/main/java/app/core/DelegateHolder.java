/*
 * Holds one DelegatingHandler2, assigned at construction and never replaced.
 */
package app.core;

public final class DelegateHolder {
    public final DelegatingHandler2 delegate;

    public DelegateHolder(DelegatingHandler2 delegate) {
        this.delegate = delegate;
    }
}
