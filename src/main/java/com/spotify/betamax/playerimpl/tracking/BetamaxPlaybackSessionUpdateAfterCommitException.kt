/*
 * Checked exception that carries only the message its caller supplies.
 */
package com.spotify.betamax.playerimpl.tracking

public class BetamaxPlaybackSessionUpdateAfterCommitException(message: String) :
    Exception(message)
