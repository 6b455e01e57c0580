/*
 * Lookup tables that turn enum ordinals into small case numbers starting at 1, so a switch can
 * branch on a plain int. A slot left at 0 matches no case.
 */
package app.core;

public abstract class EnumSwitchMap2 {
    public static final int[] stateMap;
    public static final int[] $SwitchMap$app$core$UploadStatus;

    static {
        // Slots 0 and 2 get cases 1 and 2, and slot 1 stays 0, so the middle constant falls to the
        // default branch.
        int[] iArr = new int[BitUtils.ordinals(3).length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[2] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        stateMap = iArr;
        // The listed ItemStatus constants get cases 1 to 7 in order; FAILED, for example, maps to
        // 4. A constant that cannot be resolved leaves its slot at 0 instead of failing class
        // setup.
        int[] statusMap = new int[ItemStatus.values().length];
        try {
            statusMap[ItemStatus.INVALID.ordinal()] = 1;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            statusMap[ItemStatus.CREATED.ordinal()] = 2;
        } catch (NoSuchFieldError unused4) {
        }
        try {
            statusMap[ItemStatus.PROCESSING.ordinal()] = 3;
        } catch (NoSuchFieldError unused5) {
        }
        try {
            statusMap[ItemStatus.FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError unused6) {
        }
        try {
            statusMap[ItemStatus.COMPLETE.ordinal()] = 5;
        } catch (NoSuchFieldError unused7) {
        }
        try {
            statusMap[ItemStatus.MODERATED.ordinal()] = 6;
        } catch (NoSuchFieldError unused8) {
        }
        try {
            statusMap[ItemStatus.DELETED.ordinal()] = 7;
        } catch (NoSuchFieldError unused9) {
        }
        $SwitchMap$app$core$UploadStatus = statusMap;
    }
}
