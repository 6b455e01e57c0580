package app.core;

/** The default AssertionHandler (kind 27), as Assertions.DEFAULT builds it. */
public final class ModelItem implements AssertionHandler {
    public final int kind;

    public ModelItem(int kind) {
        this.kind = kind;
    }
}
