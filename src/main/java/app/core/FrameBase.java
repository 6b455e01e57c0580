package app.core;

/** Memberless base of StackFrame (its supertype, which no file declared). */
public abstract class FrameBase {
}
