/*
 * Models one search hit as display fields: an image URL, an optional numeric id, three text lines,
 * a type string and its age in seconds. getElapsedTimeText turns that age into text through the
 * DateFormatConstants singleton.
 */
package anchor.api;

import anchor.util.DateFormatConstants;

public final class SearchResultItem {
    private String imageUrl;
    /**
     * Boxed, so a hit without an id holds null here.
     */
    private Integer primaryId;
    private String primaryText;
    private String secondaryText;
    /**
     * Boxed and may be null; getElapsedTimeText treats null as zero seconds.
     */
    private Integer secondsSinceCreation;
    private String tertiaryText;
    private String type;

    public final String getElapsedTimeText() {
        DateFormatConstants dateFormatConstants = DateFormatConstants.INSTANCE;
        // A null age becomes 0 before dividing. Integer division by 60 then drops leftover
        // seconds: 125 seconds gives 2 minutes, and 59 seconds gives 0.
        Integer num = this.secondsSinceCreation;
        // Elapsed time is formatted from whole minutes
        return dateFormatConstants.formatElapsedTime((num == null ? 0 : num.intValue()) / 60);
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final Integer getPrimaryId() {
        return this.primaryId;
    }

    public final String getPrimaryText() {
        return this.primaryText;
    }

    public final String getSecondaryText() {
        return this.secondaryText;
    }

    public final Integer getSecondsSinceCreation() {
        return this.secondsSinceCreation;
    }

    public final String getTertiaryText() {
        return this.tertiaryText;
    }

    public final String getType() {
        return this.type;
    }

    public final void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public final void setPrimaryId(Integer primaryId) {
        this.primaryId = primaryId;
    }

    public final void setPrimaryText(String primaryText) {
        this.primaryText = primaryText;
    }

    public final void setSecondaryText(String secondaryText) {
        this.secondaryText = secondaryText;
    }

    public final void setSecondsSinceCreation(Integer secondsSinceCreation) {
        this.secondsSinceCreation = secondsSinceCreation;
    }

    public final void setTertiaryText(String tertiaryText) {
        this.tertiaryText = tertiaryText;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
