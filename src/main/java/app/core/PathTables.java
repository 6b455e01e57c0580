/*
 * Builds once, at class load, a fe9 table of three converters between the PRIMARY and SECONDARY
 * curve kinds: same-kind, primary to secondary, and secondary to primary.
 */
package app.core;

public abstract class PathTables {
    public static final fe9 TABLE;

    static {
        CurveKind primary = CurveTables.PRIMARY;
        int primaryId = primary.id;
        SameKindConverter sameConverter = new SameKindConverter(primary, primary, 1);
        CurveKind secondary = CurveTables.SECONDARY;
        int secondaryShifted = secondary.id << 6;
        int primaryId2 = primary.id;
        CrossKindConverter forward = new CrossKindConverter(primary, secondary, 0);
        int reverseKey = primaryId2 << 6 | secondary.id;
        CrossKindConverter backward = new CrossKindConverter(secondary, primary, 0);
        fe9 empty = yj7.a;
        fe9 table = new fe9();
        // each key packs two 6-bit kind ids
        table.h(primaryId | primaryId << 6, sameConverter);
        // The converter's second kind sits in the upper six bits of the key and its first kind in
        // the lower six. Example: with ids 1 and 2 the keys are 65, 129 and 66; ids must stay
        // below 64 or keys overlap.
        table.h(secondaryShifted | primaryId2, forward);
        table.h(reverseKey, backward);
        TABLE = table;
    }
}
