package com.spotify.connectivity.productstate

import java.lang.Deprecated as j14

/**
 * RUNTIME retention keeps this qualifier readable through reflection.
 */
@j14
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class OnDemandEnabled
