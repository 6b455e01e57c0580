/*
 * Plain checked exception for download failures, carrying no message or cause.
 */
package com.spotify.betamax.player.offline.exception

class BetamaxDownloadException : Exception()
