package app.core;

/**
 * Pairs a fetch call, given a continuation, with the scope from getData.
 */
public interface DataFetcher {

    Object fetch(ComposeLambda7 instanceType, InterceptedContinuation DatabaseFunction);

    CoroutineScope2 getData();
}
