/*
 * Mutable request holding a user id, a title, an optional description and an hour offset, with
 * setters for every field. The full constructor copies its arguments unchanged. The mask
 * constructor swaps in a null description when its bit is set and then delegates.
 */
package anchor.api;

import markers.ConstructorMarker;

public final class CreateEpisodeRequest {
    private String description;
    private int hourOffset;
    private String title;
    private int userId;

    public final int getUserId() {
        return this.userId;
    }

    public final void setUserId(int userId) {
        this.userId = userId;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getDescription() {
        return this.description;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final int getHourOffset() {
        return this.hourOffset;
    }

    public final void setHourOffset(int hourOffset) {
        this.hourOffset = hourOffset;
    }

    public CreateEpisodeRequest(int userId, String title, String description, int hourOffset) {
        this.userId = userId;
        this.title = title;
        this.description = description;
        this.hourOffset = hourOffset;
    }

    // Bit 4 in mask selects the default (null) description.
    public CreateEpisodeRequest(int userId, String title, String description, int hourOffset, int mask, ConstructorMarker marker) {
        // Mask value 4 matches description's position, index two counting from zero. Other set
        // bits, such as 1 or 8, change nothing, so the title and hour offset always pass through
        // as given; the marker is not read.
        this(userId, title, (mask & 4) != 0 ? null : description, hourOffset);
    }
}
