/*
 * Marks a Retrofit service method with its auth version, readable at runtime; it defaults to V3.
 */
package anchor.api.util

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.FUNCTION

@Target(FUNCTION)
@Retention(RUNTIME)
annotation class Authentication(val version: AuthVersion = AuthVersion.V3)
