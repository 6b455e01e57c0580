package app.core;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * A reaction as the comments screens show and filter it. The order matches the reaction pages'
 * mapping to ReactionType: unspecified, like, dislike, laugh, sad, open mouth.
 */
public enum ReactionKind {
    UNSPECIFIED,
    HEART,
    THUMB_DOWN,
    LAUGH,
    SAD,
    SURPRISE;

    public static final EnumEntries ENTRIES = EnumEntriesKt.enumEntries(values());
}
