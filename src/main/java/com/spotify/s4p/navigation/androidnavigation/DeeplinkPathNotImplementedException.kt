/*
 * Exception for a deeplink path without handling; extends checked Exception.
 */
package com.spotify.s4p.navigation.androidnavigation

class DeeplinkPathNotImplementedException(message: String) : Exception(message)
