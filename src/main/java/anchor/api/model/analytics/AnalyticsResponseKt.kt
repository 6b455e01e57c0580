@file:JvmName("AnalyticsResponseKt")

package anchor.api.model.analytics

/**
 * Analytics data row structure.
 * - Index 0: Description
 * - Index 1: Value
 * - Index 2: Plays count
 */
private const val ROW_DESCRIPTION_INDEX = 0

private const val ROW_VALUE_INDEX = 1

/**
 * The highest index is 2, so a row holding all three fields needs at least three entries.
 */
private const val ROW_PLAYS_COUNT_INDEX = 2
