package app.core;

/** The upload section's source: where its picked video was copied to (empty when none yet). */
public final class UploadSource {
    public final String tmpFileLocation;

    public UploadSource(String tmpFileLocation) {
        this.tmpFileLocation = tmpFileLocation;
    }
}
