/*
 * A no-argument supplier whose mode picks the result. Mode 0 returns the host source's cached
 * value, or resolves the source with ResolvePolicy.DEFAULT when the cache is null. Any other mode
 * builds a text segment from the owner with false.
 */
package app.core;

import kotlin.jvm.functions.Function0;

public final class DefaultValueSupplier2 implements Function0 {
    public final int mode;
    public final DefaultValueOwnerImpl owner;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                DefaultValueOwner owner = this.owner;
                ResolvedValue cached = owner.getHost().getSource().getCached();
                return cached == null
                        ? Strings.resolve(owner.getHost().getSource(), ResolvePolicy.DEFAULT) : cached;
            }
            default:
                return TextSegmentBase.build(this.owner, false);
        }
    }

    public DefaultValueSupplier2(DefaultValueOwnerImpl impl, int i) {
        this.mode = i;
        this.owner = impl;
    }
}
