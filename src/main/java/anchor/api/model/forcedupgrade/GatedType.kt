package anchor.api.model.forcedupgrade

/**
 * Gated type for APP forced upgrade scenarios
 */
enum class GatedType {
    FORCED,
    RECOMMENDED,
    /**
     * Fallback used by toModel for unrecognised gatedType values.
     */
    NOT_NEEDED,
    BLOCKED
}
