/*
 * Maps reason strings to failure-reason constants; from compares each constant's reason with the
 * given name.
 */
package anchor.api

enum class PublishStateFailureReason(val reason: String) {
    USER_UNVERIFIED("userUnverified");

    companion object {
        /**
         * Returns the reason matching [reasonName], or null if none matches.
         */
        fun from(reasonName: String?): PublishStateFailureReason? {
            var foundReason: PublishStateFailureReason? = null
            values().forEach {
                // A null reasonName never equals a non-null reason, so it yields null.
                if (it.reason == reasonName) {
                    foundReason = it
                    return@forEach
                }
            }
            return foundReason
        }
    }
}
