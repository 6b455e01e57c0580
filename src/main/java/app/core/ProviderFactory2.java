/*
 * Produces a new object on each invoke from the current value: kind 0 yields an IndexedEntry, and
 * any other kind yields a CommentsActions.
 */
package app.core;

public final class ProviderFactory2 implements NullaryFunction {
    public final int kind;
    public int value;

    public ProviderFactory2(int i) {
        this.kind = i;
    }

    @Override // app.core.NullaryFunction
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new IndexedEntry(this.value, 0);
            default:
                return new CommentsActions(this.value, 0);
        }
    }
}
