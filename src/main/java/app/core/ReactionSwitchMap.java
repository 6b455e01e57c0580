/*
 * Lookup tables for switch statements on reaction enums, each indexed by enum ordinal and holding
 * a 1-based case number. The static initializer fills one table for ReactionKind at fixed
 * positions 0 to 5 and one for ReactionType by each constant's ordinal, then publishes the
 * ReactionType table. Each store sits in its own try, so a NoSuchFieldError for a missing constant
 * skips only that entry.
 */
package app.core;

public abstract class ReactionSwitchMap {
    // Case numbers for switches on ReactionType, indexed by ordinal.
    public static final int[] $SwitchMap$app$core$ReactionType;

    static {
        int[] reactionOrdinals = new int[ReactionKind.values().length];
        try {
            reactionOrdinals[0] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            reactionOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            reactionOrdinals[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            reactionOrdinals[3] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            reactionOrdinals[4] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            reactionOrdinals[5] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Example: if REACTION_LAUGH has ordinal 2, typeOrdinals[2] becomes 3, so a switch on it
        // jumps to its third case.
        int[] typeOrdinals = new int[ReactionType.values().length];
        try {
            typeOrdinals[ReactionType.REACTION_UNSPECIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[ReactionType.REACTION_LIKE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[ReactionType.REACTION_LAUGH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[ReactionType.REACTION_OPEN_MOUTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[ReactionType.REACTION_SAD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            typeOrdinals[ReactionType.REACTION_DISLIKE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        // Any ordinal not set above stays 0, which matches no case and falls through to the
        // default branch.
        $SwitchMap$app$core$ReactionType = typeOrdinals;
    }
}
