/*
 * Marker annotation for classes, kept in compiled class files but not visible at runtime.
 */
package com.spotify.esperanto.esperantoimpl

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
public annotation class ExperimentalNativeCoroutineTransport()
