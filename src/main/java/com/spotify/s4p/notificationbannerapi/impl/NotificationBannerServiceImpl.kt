package com.spotify.s4p.notificationbannerapi.impl

internal class NotificationBannerServiceImpl {
    // The exception message is always "NotificationBannerService"; the detail is kept in errorMessage.
    class BannerServiceException(val errorMessage: String) : Exception("NotificationBannerService") {
        /**
         * Equality and hashCode depend only on errorMessage, so two instances thrown separately
         * with the same text compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is BannerServiceException) return false

            return errorMessage == other.errorMessage
        }

        override fun hashCode(): Int = errorMessage.hashCode()
    }
}
