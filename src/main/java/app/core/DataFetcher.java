package app.core;

import kotlin.jvm.functions.Function2;

/**
 * Pairs a fetch call, given a continuation, with the scope from getData.
 */
public interface DataFetcher {

    Object fetch(Function2 instanceType, InterceptedContinuation DatabaseFunction);

    CoroutineScope2 getData();
}
