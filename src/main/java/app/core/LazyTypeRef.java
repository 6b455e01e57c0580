/*
 * Star type projection whose type is computed lazily from the source info on the first getType
 * call. It reports kind 3 and returns itself when refined.
 */
package app.core;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class LazyTypeRef extends TypeProjection {

    public final Object lazyValue;
    public final SourceTypeInfo source;

    public LazyTypeRef(SourceTypeInfo sourceTypeInfo) {
        this.source = sourceTypeInfo;
        // PUBLICATION mode lets concurrent callers run the initializer more than once, but only
        // the first result is published.
        this.lazyValue = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new WorkCallable(7, this));
    }

    @Override // app.core.TypeProjection
    public final int getProjectionKind() {
        return 3;
    }

    @Override // app.core.TypeProjection
    public final TypeContext getType() {
        // The first call runs the initializer; later calls return the stored TypeContext.
        return (TypeContext) ((kotlin.Lazy) this.lazyValue).getValue();
    }

    @Override // app.core.TypeProjection
    public final boolean isStarProjection() {
        return true;
    }

    @Override // app.core.TypeProjection
    public final TypeProjection refine(TypeRefiner refiner) {
        return this;
    }
}
