/*
 * Holds the four download rule names as strings behind one shared instance and exposes them
 * through getters.
 */
package anchor.api.model;

public final class DownloadRule {

    /**
     * The private constructor makes this the only instance.
     */
    public static final DownloadRule INSTANCE = new DownloadRule();
    /**
     * Each getter returns the current value of its static field. The values are strings rather
     * than enum constants, so callers compare them by string equality.
     */
    private static String NEVER_DOWNLOAD = "neverDownload";
    private static String PRIORITIZE_DOWNLOADING_ON_WIFI = "prioritizeDownloadingOnWifi";
    private static String PRIORITIZE_DOWNLOADING = "prioritizeDownloading";
    private static String ALWAYS_DOWNLOAD = "alwaysDownload";

    private DownloadRule() {}

    public final String getALWAYS_DOWNLOAD() {
        return ALWAYS_DOWNLOAD;
    }

    public final String getNEVER_DOWNLOAD() {
        return NEVER_DOWNLOAD;
    }

    public final String getPRIORITIZE_DOWNLOADING() {
        return PRIORITIZE_DOWNLOADING;
    }

    public final String getPRIORITIZE_DOWNLOADING_ON_WIFI() {
        return PRIORITIZE_DOWNLOADING_ON_WIFI;
    }
}
