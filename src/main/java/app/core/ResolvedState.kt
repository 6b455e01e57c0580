package app.core

/**
 * The show's onboarding status as OnboardingState.resolve() reads it from the "state" string.
 * UNKNOWN is the only constant any file names; every other state string resolves to it.
 */
enum class ResolvedState(val value: String) {
    UNKNOWN("UNKNOWN"),
}
