/*
 * Pairs a base gxc with an alias gxc as a DelegatingWrapper. The annotation-taking copies J0, M0
 * and R0_2 ignore their argument and rebuild the same pair. P0_2 applies attributes to the base
 * only, and S0 swaps in a new base. L0, which O0_2 forwards to, applies the flag to both parts. Q0
 * exposes the base.
 */
package app.core;

import app.core.gxc;
import app.core.kce;

public final class PairedLiteral extends DelegatingWrapper {
    public final gxc base;
    public final gxc alias;

    public PairedLiteral(gxc base, gxc alias) {
        this.base = base;
        this.alias = alias;
    }

    @Override
    public final ItemType J0(AnnotationSet annotationSet) {
        gxc alias = this.alias;
        return new PairedLiteral(this.base, alias);
    }

    @Override
    public final FlexibleRib M0(AnnotationSet annotationSet) {
        gxc alias = this.alias;
        return new PairedLiteral(this.base, alias);
    }

    @Override
    public final gxc O0_2(boolean z) {
        // Forwards to L0, so both base and alias receive the flag.
        return L0(z);
    }

    @Override
    public final gxc P0_2(kce attributes) {
        // Only base is transformed; alias keeps its old attributes.
        return new PairedLiteral(this.base.P0_2(attributes), this.alias);
    }

    @Override
    public final gxc Q0() {
        return this.base;
    }

    @Override
    public final gxc R0_2(AnnotationSet annotationSet) {
        gxc alias = this.alias;
        return new PairedLiteral(this.base, alias);
    }

    /**
     * Replaces only the delegate; the alias is carried over unchanged.
     */
    @Override
    public final DelegatingWrapper S0(gxc delegate) {
        return new PairedLiteral(delegate, this.alias);
    }

    @Override
    public final PairedLiteral L0(boolean z) {
        return new PairedLiteral(this.base.O0_2(z), this.alias.O0_2(z));
    }
}
