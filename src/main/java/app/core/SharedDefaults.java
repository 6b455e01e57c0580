/*
 * Holds one static ValueFlowFactory, built once when the class is first initialized.
 */
package app.core;

public abstract class SharedDefaults {
    public static final ValueFlowFactory sharedDefaults;

    static {
        // Runs before the field is set, and its return value is discarded.
        UiHelpers9.rememberStateWrapper(ShimmerDefault.DEFAULT);
        sharedDefaults = new ValueFlowFactory(ComposeNode.INSTANCE);
    }
}
