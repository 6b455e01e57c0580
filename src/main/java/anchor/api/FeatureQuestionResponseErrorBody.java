/*
 * Immutable error payload carrying the maximum number of featured responses, boxed so it may be
 * null.
 */
package anchor.api;

public final class FeatureQuestionResponseErrorBody {
    private final Integer maxNumberOfFeaturedResponses;

    public final Integer getMaxNumberOfFeaturedResponses() {
        return this.maxNumberOfFeaturedResponses;
    }

    public FeatureQuestionResponseErrorBody(Integer maxNumberOfFeaturedResponses) {
        this.maxNumberOfFeaturedResponses = maxNumberOfFeaturedResponses;
    }
}
