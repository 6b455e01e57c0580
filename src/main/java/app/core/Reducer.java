package app.core;

public interface Reducer extends SourceBase {
    /**
     * Takes continuation arguments and a snapshot; the result type is left open as Object.
     */
    Object run(ContinuationArgs continuationArgs, Object snapshot);
}
