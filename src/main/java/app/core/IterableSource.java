/*
 * Iterable whose iterator depends on kind: 0 yields ComposableUtils.singleCounter and any other
 * value yields Strings.EMPTY. Both are shared static fields, so each call hands out the same
 * object.
 */
package app.core;

import java.util.Iterator;

public final class IterableSource implements Iterable {
    public final int kind;

    public IterableSource(int kind) {
        this.kind = kind;
    }

    @Override
    public final Iterator iterator() {
        switch (this.kind) {
            case 0:
                return ComposableUtils.singleCounter;
            default:
                return Strings.EMPTY;
        }
    }
}
