/*
 * A singleton Exception (not a RuntimeException) with no message; its single stack trace is
 * captured when the object is first initialized.
 */
package com.spotify.s4p.networkutils

object NoInternetException : Exception() { }
