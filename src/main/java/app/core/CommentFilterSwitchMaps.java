/*
 * Static tables that map enum ordinals to small case numbers, for use by switch statements over
 * those enums. Each slot is filled in its own try, so a NoSuchFieldError from a constant missing
 * at run time leaves that slot 0 and class initialization still succeeds.
 */
package app.core;

public abstract class CommentFilterSwitchMaps {
    public static final int[] $SwitchMap$p$ListCommentPrimaryFilter;

    static {
        // Sized by the length of the array SharedHelpers.enumValues(3) returns. Indexes 0 to 2 map
        // to 1 to 3. A shorter array would throw ArrayIndexOutOfBoundsException, which these
        // catches do not handle.
        int[] ordinalMap = new int[SharedHelpers.enumValues(3).length];
        try {
            ordinalMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinalMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // Maps each filter's ordinal to its case number; for example, NEEDS_REVIEW's ordinal maps
        // to 2. Any ordinal not listed stays 0 and matches no case from 1 to 4.
        int[] filterMap = new int[ListCommentPrimaryFilter.values().length];
        try {
            filterMap[ListCommentPrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[ListCommentPrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_NEEDS_REVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[ListCommentPrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_BLOCKED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            filterMap[ListCommentPrimaryFilter.LIST_COMMENT_PRIMARY_FILTER_PUBLISHED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The field is assigned only after all four slots are filled.
        $SwitchMap$p$ListCommentPrimaryFilter = filterMap;
        int[] modeMap = new int[CommentListMode.values().length];
        try {
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
