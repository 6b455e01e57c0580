/*
 * An unchecked exception with no message or cause, so only its type tells callers anything.
 */
package com.spotify.s4p.networkutils

class RedirectErrorException : RuntimeException()
