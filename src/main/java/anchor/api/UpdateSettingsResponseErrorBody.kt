/*
 * Holds an optional rejection reason and converts it to an UpdateSettingsError, or to null when
 * the reason is unknown.
 */
package anchor.api

data class UpdateSettingsResponseErrorBody(
    private val rejectionReason: String? = null
) {
    fun getRejectionReasonEnum(): UpdateSettingsError? {
        return UpdateSettingsError.fromString(rejectionReason)
    }
}
