package app.core;

import kotlin.jvm.functions.Function2;

public final class ProjectionSampler extends EditOperation {
    /**
     * Shared instance built with the arguments 0, 2, 1.
     */
    public static final ProjectionSampler DEFAULT = new ProjectionSampler(0, 2, 1);

    @Override
    public final void execute(OperationArgs context, NodeApplier canvas, SlotEditor node, AnalyticsTracker tracker, ErrorContext state) {
        // Argument 1 must be a Function2, or the cast throws before apply runs.
        canvas.apply(context.getArg(0), (Function2) context.getArg(1));
    }

    public ProjectionSampler(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
