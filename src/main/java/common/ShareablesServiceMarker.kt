package common

/** Memberless marker on the Retrofit interface of the shareables service. Nothing in the tree reads it. */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class ShareablesServiceMarker
