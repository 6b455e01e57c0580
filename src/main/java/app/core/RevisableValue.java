package app.core;

public final class RevisableValue {
    public Snapshot2 current;
    public final Snapshot2 initial;

    /**
     * Both fields start as the same snapshot; only current can be reassigned, so initial keeps the
     * starting one.
     */
    public RevisableValue(Snapshot2 snapshot) {
        this.initial = snapshot;
        this.current = snapshot;
    }
}
