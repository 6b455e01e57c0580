/*
 * Pairs a name and a RequestRunner with a lazy value that StateInit computes from this instance on
 * first access.
 */
package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class NamedLazySource {
    public final String name;
    public final RequestRunner source;
    public final Lazy lazy;

    public NamedLazySource(final String name, final RequestRunner source) {
        this.name = name;
        this.source = source;
        this.lazy = LazyKt.lazy(new StateInit(27, this));
    }
}
