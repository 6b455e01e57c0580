/*
 * Deprecated marker annotation, retained at runtime so reflection can detect it.
 */
package com.spotify.connectivity.productstate

import java.lang.Deprecated

@Deprecated
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class OnDemandEnabled
