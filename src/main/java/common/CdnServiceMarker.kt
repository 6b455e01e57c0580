package common

/** Memberless marker on the Retrofit interface of the shareables CDN. Nothing in the tree reads it. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class CdnServiceMarker
