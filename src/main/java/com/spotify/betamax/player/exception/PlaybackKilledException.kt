/*
 * Exception with no message, error code or cause, signalling killed playback.
 */
package com.spotify.betamax.player.exception

class PlaybackKilledException protected constructor() : BetamaxException(null, null, null)
