/*
 * Dagger qualifier that tells apart bindings of one type, kept at runtime.
 */
package anchor.di

import javax.inject.Qualifier

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class ApplicationContext
