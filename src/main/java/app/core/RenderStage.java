package app.core;

public final class RenderStage extends ChangeOperation {

    public static final RenderStage INSTANCE = new RenderStage(0, 0, 3);

    public RenderStage(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(OperationArgs args, NodeApplier applier, SlotTableWriter writer, AnalyticsTracker analyticsTracker, ContextElement contextElement) {
        // The position is reset before the group is skipped, so the skip starts from there.
        UiUtils3.resetPosition(writer, applier, 0);
        writer.skipGroup();

    }
}
