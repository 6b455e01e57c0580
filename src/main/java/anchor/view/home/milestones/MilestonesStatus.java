/*
 * States the milestones can be in, each carrying a lowercase string in value; the enum itself
 * never converts between strings and constants.
 */
package anchor.view.home.milestones;

public enum MilestonesStatus {
    UNKNOWN("unknown"),
    HAS_STEPS_TO_COMPLETE("has_steps_to_complete"),
    COMPLETED("completed");

    public static final Companion Companion = new Companion();
    public final String value;

    MilestonesStatus(String value) {
        this.value = value;
    }

    public static final class Companion {}
}
