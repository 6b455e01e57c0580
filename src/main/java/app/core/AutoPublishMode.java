/*
 * Enumerates three auto-publish settings, each carrying a fixed lowercase string that value()
 * returns wherever a ValueSource is read.
 */
package app.core;

public enum AutoPublishMode implements ValueSource, KeyedEnum {
    DISABLED("disabled"),
    AUTO_PUBLISH_TEASER("auto_publish_teaser"),
    AUTO_PUBLISH_RELEASED("auto_publish_released");

    public final String value;

    AutoPublishMode(String str) {
        this.value = str;
    }

    @Override
    public final String value() {
        return this.value;
    }
}
