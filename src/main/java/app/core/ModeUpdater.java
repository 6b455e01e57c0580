/*
 * Change operation that reads a SlotAnchor from argument slot 0 and prepares the slot editor at
 * that anchor's current index.
 */
package app.core;

public final class ModeUpdater extends ChangeOperation {
    public static final ModeUpdater DEFAULT_INSTANCE = new ModeUpdater(0, 1, 1);

    public ModeUpdater(int first, int second, int third) {
        super(first, second, third);
    }

    public final void apply(OperationArgs args, NodeApplier imageFactory, SlotEditor viewBuilder, AnalyticsTracker analyticsTracker, ContextElement contextElement) {
        SlotAnchor image = (SlotAnchor) args.getObject(0);
        // getClass() throws NullPointerException for a null anchor before indexOf runs.
        image.getClass();
        viewBuilder.prepareAt(viewBuilder.indexOf(image));
    }
}
