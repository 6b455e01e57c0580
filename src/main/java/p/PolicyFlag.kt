package p

/** A policy tag the server puts on a comment. */
enum class PolicyFlag {
    IS_SENSITIVITY_POLICY_VIOLATING,
}
