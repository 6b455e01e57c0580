/*
 * Adapts a DelegateHolder to HolderCallback by keeping it in a final field.
 */
package app.core;

public final class HolderAdapter implements HolderCallback {
    public final DelegateHolder delegate;

    public HolderAdapter(DelegateHolder delegate) {
        this.delegate = delegate;
    }
}
