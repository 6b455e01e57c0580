/*
 * Contract pairing a continuation-passing fetch that runs a block with a Flow of data.
 */
package app.core;

import kotlinx.coroutines.flow.Flow;

import kotlin.jvm.functions.Function2;

public interface DataFetcher {

    Object fetch(Function2 block, InterceptedContinuation continuation);

    Flow getData();
}
