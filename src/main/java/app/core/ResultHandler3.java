package app.core;

public final class ResultHandler3 extends ComposeHostView2 implements Reducer {
    public boolean done;
    public ContentSlot state;

    @Override
    public final Object run(Marker marker, Object obj) {
        return this;
    }
}
