package app.core;

public final class ViewModelHolder {
    public final Resource source;
    public final u49 repository;
    public final LazyValue2 first;
    public final LazyValue2 second;
    public final LazyValue2 third;

    public ViewModelHolder(Resource source, u49 repository) {
        this.source = source;
        this.repository = repository;
        // Each LazyValue2 gets a ChartDataSupplier indexed 0 to 2 that holds a reference to this
        // holder.
        this.first = new LazyValue2(new ChartDataSupplier(this, 0));
        this.second = new LazyValue2(new ChartDataSupplier(this, 1));
        this.third = new LazyValue2(new ChartDataSupplier(this, 2));
    }
}
