/*
 * Wraps a single WrappedTarget, fixed at construction, on top of WrapperBase.
 */
package app.core;

public final class WrapperHolder extends WrapperBase {
    public final WrappedTarget wrapped;

    public WrapperHolder(WrappedTarget wrapped) {
        this.wrapped = wrapped;
        super();
    }
}
