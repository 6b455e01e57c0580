package app.core;

public final class IntSingleton extends LifecycleState {
    public static final IntSingleton INSTANCE = new IntSingleton(6);

    public IntSingleton(int i) {
        super(i);
    }
}
