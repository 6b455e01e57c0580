/*
 * Reads a raw account-deletion status string as one of two states.
 */
package anchor.api

data class UserDeletionRequest(val status: String?) {
    enum class Status {
        COMPLETED, PENDING;

        companion object {
            /**
             * Both "completed_deletion" and "completed" give COMPLETED; anything else, null
             * included, gives PENDING.
             */
            fun fromString(status: String?) = when (status) {
                "completed_deletion", "completed" -> COMPLETED
                else -> PENDING
            }
        }
    }

    val statusEnum: Status
        get() = Status.fromString(status)
}
