package app.core;

public final class ElapsedTimer extends TimerBase {
    /**
     * Public and mutable; callers read and write it directly.
     */
    public long TSCTicks;
}
