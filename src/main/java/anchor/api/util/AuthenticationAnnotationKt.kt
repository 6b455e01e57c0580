/*
 * Reads the Authentication annotation from the service method behind an OkHttp request. A missing
 * tag or annotation counts as V3.
 */
@file:JvmName("AuthenticationAnnotationKt")

package anchor.api.util

import okhttp3.Request
import retrofit2.Invocation

fun Request.getAuthenticationAnnotation(): Authentication? {
    return tag(Invocation::class.java)?.method()?.getAnnotation(Authentication::class.java)
}

fun Request.getAuthenticationVersion(): AuthVersion {
    return this.getAuthenticationAnnotation()?.version ?: AuthVersion.V3
}
