/*
 * Marks a Retrofit parameter that Base64ConverterFactory sends as Base64-encoded JSON.
 */
package anchor.api.util

import kotlin.annotation.AnnotationRetention.RUNTIME
import kotlin.annotation.AnnotationTarget.VALUE_PARAMETER

@Target(VALUE_PARAMETER)
@Retention(RUNTIME)
annotation class Base64
