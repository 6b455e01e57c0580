/*
 * Flow collector that is also Renderable, with an open step and a test for which items it accepts.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public interface EventSink extends Renderable, FlowCollector {
    void open();

    @Override
    Object emit(Object flowItem, Continuation continuation);

    boolean accepts(Object flowItem);
}
