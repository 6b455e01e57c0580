/*
 * Checked exception that wraps an underlying cause passed in by its caller.
 */
package com.spotify.betamax.playerimpl.tracking

public class PendingStorageException(cause: Throwable) : Exception(cause)
