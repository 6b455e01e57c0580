/*
 * Factory that maps a ResultState to a SourceBase; hashCode is redeclared.
 */
package app.core;

public interface ResultMapper extends ComposableFactory {
    SourceBase map(ResultState state);

    @Override
    int hashCode();
}
