/*
 * Lists the four filter values for deleting comments; $ENTRIES holds the enum entries built from
 * values().
 */
package app.core;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum DeleteCommentFilter {
    DELETE_COMMENT_FILTER_UNSPECIFIED,
    DELETE_COMMENT_FILTER_PUBLISHED,
    DELETE_COMMENT_FILTER_NEEDS_REVIEW,
    DELETE_COMMENT_FILTER_BLOCKED;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private DeleteCommentFilter() {
    }

}
