package com.spotify.connectivity.productstate

import app.core.j14

/**
 * RUNTIME retention keeps this qualifier readable through reflection.
 */
@j14
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class OnDemandEnabled
