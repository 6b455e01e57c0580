/*
 * True only when the current value holds status 403; with no value, false.
 */
@file:JvmName("LoadingStateLiveDataKt")

package anchor.api.util

fun LoadingStateLiveData<*>.isForbidden() = value?.isForbidden() ?: false
