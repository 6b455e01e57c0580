/*
 * Realm object describing an audio file's URL along with its channel count, size in bytes and
 * sample rate, each nullable.
 */
package anchor.api;

import io.realm.RealmObject;

public class AudioUrl extends RealmObject {
    private Integer channels;
    private Integer fileSize;
    private Integer sampleRate;
    private String url;

    public final Integer getChannels() {
        return this.channels;
    }

    public final void setChannels(Integer channels) {
        this.channels = channels;
    }

    public final Integer getFileSize() {
        return this.fileSize;
    }

    public final void setFileSize(Integer fileSize) {
        this.fileSize = fileSize;
    }

    // File size in whole mebibytes; a missing size counts as 0.
    public final Integer getSizeInMbs() {
        Integer size = this.fileSize;
        int bytes;
        if (size != null) {
            bytes = size.intValue();
        } else {
            bytes = 0;
        }

        // Integer division truncates: 3,000,000 bytes gives 2, since 3,000,000 / 1,048,576 is
        // about 2.86, and any size under 1,048,576 gives 0.
        return bytes / 1048576;
    }

    public final Integer getSampleRate() {
        return this.sampleRate;
    }

    public final void setSampleRate(Integer sampleRate) {
        this.sampleRate = sampleRate;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }
}
