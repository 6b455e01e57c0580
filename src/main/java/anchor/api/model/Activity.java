/*
 * Holds one activity entry: when it was created, a deep link type with string key-value data, two
 * display flags, the user id, and its text as a list of ActivityTextPart pieces. Unlike
 * ActivityTextPart it is a plain object, not a Realm object. Every field is nullable and can be
 * changed through its setter.
 */
package anchor.api.model;

import java.util.List;
import java.util.Map;

public class Activity {

    /**
     * Stored as set; no unit conversion or formatting happens here.
     */
    private Long created;

    /**
     * Keys and values are both strings; the setter stores the given map reference as it is.
     */
    private Map<String, String> deeplinkData;

    private String deeplinkType;

    /**
     * Boxed Booleans, so both flags can be null, and callers must treat null apart from false.
     */
    private Boolean doIgnoreForBadge;

    private Boolean doShowFollowOption;

    /**
     * Declared with a wildcard so a list of any ActivityTextPart subtype can be set; the parts
     * keep their list order.
     */
    private List<? extends ActivityTextPart> textParts;

    private Integer userId;

    public final Long getCreated() {
        return this.created;
    }

    public final Map<String, String> getDeeplinkData() {
        return this.deeplinkData;
    }

    public final String getDeeplinkType() {
        return this.deeplinkType;
    }

    public final Boolean getDoIgnoreForBadge() {
        return this.doIgnoreForBadge;
    }

    public final Boolean getDoShowFollowOption() {
        return this.doShowFollowOption;
    }

    /**
     * Unchecked cast that exposes the stored list as List<ActivityTextPart> for reading.
     */
    public final List<ActivityTextPart> getTextParts() {
        return (List<ActivityTextPart>) this.textParts;
    }

    public final Integer getUserId() {
        return this.userId;
    }

    public final void setCreated(Long created) {
        this.created = created;
    }

    public final void setDeeplinkData(Map<String, String> deeplinkData) {
        this.deeplinkData = deeplinkData;
    }

    public final void setDeeplinkType(String deeplinkType) {
        this.deeplinkType = deeplinkType;
    }

    public final void setDoIgnoreForBadge(Boolean doIgnoreForBadge) {
        this.doIgnoreForBadge = doIgnoreForBadge;
    }

    public final void setDoShowFollowOption(Boolean doShowFollowOption) {
        this.doShowFollowOption = doShowFollowOption;
    }

    public final void setTextParts(List<? extends ActivityTextPart> textParts) {
        this.textParts = textParts;
    }

    public final void setUserId(Integer userId) {
        this.userId = userId;
    }
}
