/*
 * Exception carrying a non-null message; as a data class, equal messages compare equal.
 */
package com.spotify.s4p.clipsoptions.impl.worker

internal data class CodedErrorMessageException(override val message: String) : Exception(message)
