/*
 * Wraps one DataSource2 in a final field set at construction.
 */
package app.core;

public final class DataSourceHolder {
    public final DataSource2 dataSource;

    public DataSourceHolder(DataSource2 dataSource) {
        this.dataSource = dataSource;
    }
}
