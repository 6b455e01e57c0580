/*
 * Maps each DownloadState ordinal to a case number from 1 to 4 for array-based switching.
 */
package app.core;

public abstract class DownloadStateMap {
    public static final int[] $SwitchMap$app$core$DownloadState;

    static {
        // Unlisted states keep 0, and each catch skips a constant absent at run time.
        int[] is = new int[DownloadState.values().length];
        try {
            is[DownloadState.IN_PROGRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadState.ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadState.COMPLETED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[DownloadState.CANCELLED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$core$DownloadState = is;
    }
}
