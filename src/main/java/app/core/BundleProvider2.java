/*
 * A one-argument function that ignores its argument and returns the PageArgs it was built with.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class BundleProvider2 extends Lambda implements Function1 {

    public final int kind;

    public final PageArgs value;

    public BundleProvider2(PageArgs value, int kind) {
        super(1);
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // kind only selects a branch, and all three branches return the same stored value.
        switch (this.kind) {
            case 0: {
                return this.value;
            }
            case 1: {
                return this.value;
            }
            default: {
                return this.value;
            }
        }
    }
}
