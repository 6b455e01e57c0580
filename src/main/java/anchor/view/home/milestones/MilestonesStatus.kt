/*
 * Maps milestone status strings to enum constants.
 */
package anchor.view.home.milestones

enum class MilestonesStatus(val value: String) {
    UNKNOWN("unknown"),
    HAS_STEPS_TO_COMPLETE("has_steps_to_complete"),
    COMPLETED("completed");

    companion object {
        /**
         * Null or unrecognised strings give UNKNOWN instead of failing.
         */
        fun fromValue(value: String?) = values().firstOrNull { it.value == value } ?: UNKNOWN
    }
}
