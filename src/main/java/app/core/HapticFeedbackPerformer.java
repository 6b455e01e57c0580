package app.core;

/** Performs the haptic feedback of the given type. */
public interface HapticFeedbackPerformer {
    void perform(int type);
}
