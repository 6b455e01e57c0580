/*
 * Holds the inputs for one constraints command: the Android context, the work manager, the start
 * id, and a rule set built from the command handler's configured dependencies.
 */
package app.core;

import android.content.Context;

public final class ConstraintsCmdArgs {
    public final Context context;
    public final RuleSet constraintsController;
    public final int startId;
    public final ModelItem workManager;

    static {
        WorkLogger.tagWithPrefix("ConstraintsCmdHandler");
    }

    public ConstraintsCmdArgs(Context context, ModelItem workManager, int startId, CommandInput commandsHandler) {
        this.context = context;
        this.workManager = workManager;
        this.startId = startId;
        TypedHolder commandInput = commandsHandler.config.dependencies;
        this.constraintsController = new RuleSet(commandInput);
    }
}
