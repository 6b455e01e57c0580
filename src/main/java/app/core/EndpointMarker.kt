package app.core

/**
 * Memberless marker that the Retrofit interfaces put on some endpoints (older and token-refresh
 * paths). Nothing in the tree reads it.
 */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class EndpointMarker
