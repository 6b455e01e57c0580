/*
 * Holds a page's view state in a StateCell and exposes it as a flow. Each dispatched PageEvent
 * replaces the cell's value, and the StateCollector is built over this model and bound through
 * bindFlow in the constructor, so the flow reflects those updates.
 */
package app.core;

import kotlin.jvm.functions.Function1;

public final class StateViewModel extends BaseViewModel implements ViewStateHolder, Dispatcher6 {
    public final StateCell state;
    public Function1 callback;

    public StateViewModel(Function1 callback) {
        this.callback = callback;
        this.state = new StateCell(null, Dispatcher2.KIND_28);
        StateCollector collector = new StateCollector(6,this);
        bindFlow(StateFlowFactory.create(collector));
    }

    
    public void dispatch(PageEvent event) {
        this.state.setValue(event);
    }
}
