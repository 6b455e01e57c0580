/*
 * Function0 whose result depends on kind: 0 builds a new DataSourceView over owner on every call,
 * and any other kind returns owner.load().
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {
    public final int kind;
    public final DataSource owner;

    public ValueSupplier(DataSource owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0 -> {
                return new DataSourceView(owner);
            }
            default -> {
                return owner.load();
            }
        }
    }
}
