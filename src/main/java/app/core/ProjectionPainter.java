/*
 * Edit operation that visits the slot editor's current group with a callback holding the analytics
 * tracker and that editor.
 */
package app.core;

public final class ProjectionPainter extends EditOperation {
    public static final ProjectionPainter DEFAULT = new ProjectionPainter(0, 0, 3);

    @Override
    public final void execute(OperationArgs context, NodeApplier canvas, SlotEditor node, AnalyticsTracker tracker, ErrorContext state) {
        int nodeIndex = node.currentGroup;
        // Only the editor and tracker are used; the context, applier and error state are ignored.
        GroupCallback factory = new GroupCallback(3);
        factory.tracker = tracker;
        factory.editor = node;
        node.visitGroup(nodeIndex, factory);
    }

    public ProjectionPainter(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
