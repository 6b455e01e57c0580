/*
 * Carries a batch of comments with a user map keyed by string, plus a caption, a duration, a user
 * name, two page flags and a wait time in seconds before the next related request. Every field is
 * a boxed or reference type, so unset values read as null.
 */
package anchor.api;

import anchor.api.model.Comment;
import anchor.api.model.user.User;

import java.util.List;
import java.util.Map;

public final class CommentsResponse {
    private String caption;
    private List<? extends Comment> comments;
    private Integer duration;
    private Boolean isEarliestPage;
    private Boolean isHostOfComments;
    private Integer secondsToWaitBeforeNextRelatedRequest;
    private Map<String, ? extends User> userDictionary;
    private String userName;

    public final String getCaption() {
        return this.caption;
    }

    public final void setCaption(String caption) {
        this.caption = caption;
    }

    /**
     * The stored list is returned as-is, cast from its wildcard type, with no copy.
     */
    public final List<Comment> getComments() {
        return (List<Comment>) this.comments;
    }

    public final void setComments(List<? extends Comment> comments) {
        this.comments = comments;
    }

    /**
     * Duration has only a getter, and no code in this class assigns the field.
     */
    public final Integer getDuration() {
        return this.duration;
    }

    /**
     * A boxed Integer that stays null until set, so reading it as a plain int without a null check
     * would throw.
     */
    public final Integer getSecondsToWaitBeforeNextRelatedRequest() {
        return this.secondsToWaitBeforeNextRelatedRequest;
    }

    public final void setSecondsToWaitBeforeNextRelatedRequest(Integer secondsToWaitBeforeNextRelatedRequest) {
        this.secondsToWaitBeforeNextRelatedRequest = secondsToWaitBeforeNextRelatedRequest;
    }

    public final Map<String, User> getUserDictionary() {
        return (Map<String, User>) this.userDictionary;
    }

    public final void setUserDictionary(Map<String, ? extends User> userDictionary) {
        this.userDictionary = userDictionary;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Both page flags use is/set naming: setEarliestPage writes isEarliestPage and
     * setHostOfComments writes isHostOfComments.
     */
    public final Boolean isEarliestPage() {
        return this.isEarliestPage;
    }

    public final void setEarliestPage(Boolean isEarliestPage) {
        this.isEarliestPage = isEarliestPage;
    }

    public final Boolean isHostOfComments() {
        return this.isHostOfComments;
    }

    public final void setHostOfComments(Boolean isHostOfComments) {
        this.isHostOfComments = isHostOfComments;
    }
}
