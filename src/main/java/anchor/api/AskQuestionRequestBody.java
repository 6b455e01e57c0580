/*
 * Immutable pair of a required question text and an int user id; the constructor rejects a null
 * text through Kotlin's Intrinsics.checkNotNull.
 */
package anchor.api;

import kotlin.jvm.internal.Intrinsics;

public final class AskQuestionRequestBody {
    private final String text;
    private final int userId;

    public final String getText() {
        return this.text;
    }

    public final int getUserId() {
        return this.userId;
    }

    public AskQuestionRequestBody(String text, int userId) {
        Intrinsics.checkNotNull(text, "text");
        this.text = text;
        this.userId = userId;
    }
}
