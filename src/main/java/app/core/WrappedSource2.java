/*
 * FlowUtils subtype that passes 6 to its superclass constructor and carries a SourceType.
 */
package app.core;

public final class WrappedSource2 extends FlowUtils {
    public final SourceType source;

    public WrappedSource2(SourceType source) {
        super(6);
        this.source = source;
    }
}
