package app.core;

public final class StateHolder9 extends ComposeHostView2 implements Reducer {
    public NodeState stateOne;
    public NodeState stateTwo;
    public NodeState stateThree;
    @Override
    public final Object run(Marker args, Object data) {
        return this;
    }
}
