/*
 * Zero-argument Kotlin function that returns the list it was built with; invoke branches on
 * variant, but each branch returns that same list.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import java.util.List;

public final class ListProvider extends Lambda implements Function0 {
    public final int variant;
    public final List list;

    public ListProvider(List list, int variant) {
        super(0);
        this.variant = variant;
        this.list = list;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.list;
            default:
                return this.list;
        }
    }
}
