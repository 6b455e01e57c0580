/*
 * Immutable set of responses for one question id, split into a featured list and a full list. Both
 * lists are checked by Intrinsics.checkNotNull, featured first, and the references are stored as
 * given. No relation between the two lists is enforced.
 */
package anchor.api;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class QuestionResponses {
    private final List<QuestionResponse> allResponses;
    private final List<QuestionResponse> featuredResponses;
    private final int questionId;

    public final int getQuestionId() {
        return this.questionId;
    }

    public final List<QuestionResponse> getFeaturedResponses() {
        return this.featuredResponses;
    }

    public final List<QuestionResponse> getAllResponses() {
        return this.allResponses;
    }

    public QuestionResponses(int questionId, List<QuestionResponse> featuredResponses, List<QuestionResponse> allResponses) {
        Intrinsics.checkNotNull(featuredResponses, "featuredResponses");
        Intrinsics.checkNotNull(allResponses, "allResponses");
        this.questionId = questionId;
        this.featuredResponses = featuredResponses;
        this.allResponses = allResponses;
    }
}
