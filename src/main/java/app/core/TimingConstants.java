package app.core;

public final class TimingConstants {
    // Bit 0 of the flags selects a zero timeout instead of 5000.
    public static TimeoutSpec createTimeout(int i) {
        // For example, flags 3 give a 0 timeout and flags 2 give 5000.
        long timeout = ((i & 1) != 0 ? 0L : 5000L);
        return new TimeoutSpec(timeout);
    }

    public static final ProcessingHelper fastSpec = new ProcessingHelper(27);

    public static final ProfileInstallerHelper slowSpec = new ProfileInstallerHelper(27);
}
