/*
 * Plain mutable holder for a call-to-action: a title, a deeplink type and a string map of deeplink
 * data. Getters and setters read and write the fields directly, with no checks.
 */
package anchor.api.model;

import java.util.HashMap;

public class DiscoverCTA {
    /**
     * Null until set; the setter stores the caller's map itself, so later changes to that map show
     * through the getter.
     */
    private HashMap<String, String> deeplinkData;
    private String deeplinkType;
    private String title;

    public final HashMap<String, String> getDeeplinkData() {
        return this.deeplinkData;
    }

    public final String getDeeplinkType() {
        return this.deeplinkType;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setDeeplinkData(HashMap<String, String> deeplinkData) {
        this.deeplinkData = deeplinkData;
    }

    public final void setDeeplinkType(String deeplinkType) {
        this.deeplinkType = deeplinkType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
