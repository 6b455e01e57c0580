/*
 * Lookup table mapping each UploadState ordinal to a switch case number 1–4. Slots for constants
 * not listed stay 0.
 */
package app.core;

public abstract class UploadStateSwitchMap {
    public static final int[] $SwitchMap$app$core$UploadState;

    static {
        int[] ordinals = new int[UploadState.values().length];
        // Each assignment has its own NoSuchFieldError guard, so a constant missing at runtime
        // leaves its slot at 0 instead of failing class initialisation.
        try {
            ordinals[UploadState.AWAITING_ORIGINAL_UPLOAD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UploadState.INGESTION_IN_PROGRESS.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UploadState.INGESTION_COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[UploadState.INGESTION_FAILED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$UploadState = ordinals;
    }
}
