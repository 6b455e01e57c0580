package app.core;

public final class IntSingleton extends LifecycleState {
    public static final IntSingleton INSTANCE = new IntSingleton(6);

    public IntSingleton(int kind) {
        super(kind);
    }

    // No caller reads a label of this state; it gives its own text, as FirstNonHostSwitchShow does.
    @Override
    public String label() {
        return toString();
    }
}
