/*
 * Immutable pair of an integer control code and a URL. Its ModelSource methods return null
 * metadata and null data and leave a builder untouched, so only the two fields and toString carry
 * content.
 */
package app.core;

/**
 * Ait entry holding a control code and a URL.
 */
public final class AitMessage implements ModelSource {
    public final int controlCode;
    public final String url;

    public AitMessage(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public final Format2 getMetadata() {
        return null;
    }

    @Override
    public final void applyTo(MessageBuilder builder) {}

    @Override
    public final byte[] getData() {
        return null;
    }

    @Override
    public final String toString() {
        return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
    }

}
