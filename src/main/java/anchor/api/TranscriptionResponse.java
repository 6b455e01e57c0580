/*
 * Holds a transcription reply: a list of TranscriptionWord entries and a request UUID string, both
 * nullable, with plain getters and setters.
 */
package anchor.api;

import java.util.List;

public final class TranscriptionResponse {

    private List<TranscriptionWord> data;
    private String requestUuid;

    public final List<TranscriptionWord> getData() {
        return this.data;
    }

    public final String getRequestUuid() {
        return this.requestUuid;
    }

    public final void setData(List<TranscriptionWord> data) {
        this.data = data;
    }

    public final void setRequestUuid(String requestUuid) {
        this.requestUuid = requestUuid;
    }
}
