package com.spotify.cosmos.routercallback

/**
 * An exception for resolver to inform about some runtime error.
 */
class ResolverException : Exception {
    /**
     * Constructs this Exception with the specified detail message.
     *
     * @param detailMessage the detail message
     */
    constructor(detailMessage: String?) : super(detailMessage)

    /**
     * Constructs this Exception with the specified cause.
     *
     * @param throwable The underlying throwable that caused [ResolverException] to be thrown
     */
    constructor(throwable: Throwable?) : super(throwable)

    companion object {
        // A fixed serial version keeps serialized instances readable across builds while the class
        // shape stays compatible.
        private const val serialVersionUID = -7958249303774126846L
    }
}
