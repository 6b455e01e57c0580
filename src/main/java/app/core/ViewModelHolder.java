package app.core;

import kotlin.Lazy;
import kotlin.LazyKt;
public final class ViewModelHolder {
    public final Resource source;
    public final u49 repository;
    public final Lazy first;
    public final Lazy second;
    public final Lazy third;

    public ViewModelHolder(Resource source, u49 repository) {
        this.source = source;
        this.repository = repository;
        // Each Lazy gets a ChartDataSupplier indexed 0 to 2 that holds a reference to this
        // holder.
        this.first = LazyKt.lazy(new ChartDataSupplier(this, 0));
        this.second = LazyKt.lazy(new ChartDataSupplier(this, 1));
        this.third = LazyKt.lazy(new ChartDataSupplier(this, 2));
    }
}
