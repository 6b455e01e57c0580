/*
 * gde wrapper that forwards nearly every call to a delegate, except four members. It reports its
 * own owner, an index shifted by offset, k0 as true, and a toString tagged "[inner-copy]". The
 * delegate is never modified, and name, upper bounds and the other results come straight from it.
 */
package app.core;

import java.util.List;

import app.core.gde;
import app.core.gxc;
import app.core.hg9;
import app.core.k4d;
import app.core.oce;
import app.core.qj1;
import app.core.qs3;
import app.core.u10;
import app.core.us3;
import app.core.zbd;

public final class TypeVariableInnerCopy implements gde {
    public final gde delegate;
    public final qj1 owner;
    /**
     * Added to the delegate's index on every getIndex call; zero leaves the index unchanged.
     */
    public final int offset;

    public TypeVariableInnerCopy(gde delegate, qj1 owner, int offset) {
        this.delegate = delegate;
        this.owner = owner;
        this.offset = offset;
    }

    @Override
    public final int N() {
        return this.delegate.N();
    }

    @Override
    public final gde a() {
        return this.delegate.a();
    }

    @Override
    public final u10 d() {
        return this.delegate.d();
    }

    @Override
    public final zbd f0() {
        return this.delegate.f0();
    }

    @Override
    public final int getIndex() {
        // Example: a delegate index of 1 with an offset of 2 yields 3.
        return this.delegate.getIndex() + this.offset;
    }

    @Override
    public final hg9 getName() {
        return this.delegate.getName();
    }

    @Override
    public final List getUpperBounds() {
        return this.delegate.getUpperBounds();
    }

    @Override
    public final k4d h() {
        return this.delegate.h();
    }

    @Override
    public final boolean k0() {
        // Always true, whatever the delegate's own k0 returns.
        return true;
    }

    @Override
    public final qs3 o_3() {
        // Returns the owner given at construction; the delegate's o_3 is never consulted.
        return this.owner;
    }

    @Override
    public final gxc s() {
        return this.delegate.s();
    }

    @Override
    public final String toString() {
        // Example: a delegate that prints as "T" gives "T[inner-copy]".
        return "" + this.delegate + "[inner-copy]";
    }

    @Override
    public final Object A(us3 us, Object obj) {
        return this.delegate.A(us, obj);
    }

    @Override
    public final boolean H() {
        return this.delegate.H();
    }

    @Override
    public final oce x() {
        return this.delegate.x();
    }
}
