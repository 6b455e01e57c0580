/*
 * Joins DataSourceBase and HostDependencies into one type that adds no members of its own.
 */
package app.core;

public interface CombinedSource extends DataSourceBase, HostDependencies {}
