package com.spotify.s4p.monetizerepository.moshiadapters

import com.squareup.moshi.JsonQualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Moshi qualifier for values read through the Monetize response adapter.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target()
@JsonQualifier
internal annotation class DeserializeMonetize
