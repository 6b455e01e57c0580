package com.twilio.client.impl.useragent;

import com.twilio.client.impl.session.SessionException;

/**
 * Represents a recorder in the native layer.
 *
 * A recorder subscribes to a conference output and writes audio samples to a file.
 */
public class Recorder {

    /** Native Id for this recorder instance */
    private int recorderId;

    /** File name where this recorder is writing to */
    private final String filename;

    /** Maximum file size for the recorder */
    private final long maxFileSize;

    /**
     * Create a Recorder instance.
     *
     * @param filename - file name where the sink will record samples
     * @param maxFileSize - Maximum file size for the recorded file
     * @param recorderId - Native Id for the conference recorder
     */
    private Recorder(String filename, long maxFileSize, int recorderId) {
        // Private, so no other Java class can construct a Recorder; the id is expected to name an
        // existing native recorder.
        this.recorderId = recorderId;
        this.filename = filename;
        // Only stored and returned; nothing in this class enforces the limit.
        this.maxFileSize = maxFileSize;
    }

    /**
     * Returns the filename of this recorder.
     *
     * @return the filename where recording is taking place
     */
    public String getFilename() {
        return filename;
    }

    /**
     * Returns the maximum file size for this recorder.
     *
     * @return - Maximum file size for recording.
     */
    public long getMaxFileSize() {
        return maxFileSize;
    }

    /**
     * Returns the id of this recorder in the native layer.
     *
     * @return the unique numeric id representing this recorder
     */
    public int getRecorderId() {
        return recorderId;
    }

    /**
     * Returns the conference connector associated with this recorder.
     *
     * @return a confport instance
     * @throws SessionException if there is an error during confport retrieval
     */
    public ConfPort getConfPort() throws SessionException {
        // Passes the stored id to the native lookup; every call for this recorder goes through the
        // same id.
        return getConfPort(recorderId);
    }

    /**
     * Destroy this recorder.
     *
     * Once destroyed, this object cannot be reused.
     *
     * @throws SessionException if there is an error during destroy
     */
    public void destroy() throws SessionException {
        // recorderId is not cleared here, so getRecorderId() still returns the old id after
        // destruction. This object must not be reused after destroy().
        destroy(recorderId);
    }

    /**
     * Get the conference connector associated to a recorder.
     *
     * @param recorderId the unique ID for an existing recorder
     * @return an conference connector instance
     * @throws SessionException if there is an error during confport retrieval or creation
     */
    private native ConfPort getConfPort(int recorderId) throws SessionException;

    /**
     * Destroy a given recorder.
     *
     * @param recorderId the unique ID for an existing recorder to destroy
     * @throws SessionException if there is an error during destruction
     */
    private native void destroy(int recorderId) throws SessionException;

}
