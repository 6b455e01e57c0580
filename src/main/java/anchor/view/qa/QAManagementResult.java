/*
 * An immutable value that records whether a question was deleted. equals, hashCode and toString
 * are all based on that single flag.
 */
package anchor.view.qa;

import a.StringBuilderFactory;

import anchor.api.ToStringHelper;

public final class QAManagementResult {

    public final boolean questionDeleted;


    public QAManagementResult(boolean questionDeleted) {
        this.questionDeleted = questionDeleted;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QAManagementResult)) {
            return false;
        }
        return questionDeleted == ((QAManagementResult) obj).questionDeleted;
    }

    public int hashCode() {
        boolean z = questionDeleted;
        // Yields 1 for true and 0 for false. Equal results therefore always hash the same.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        // Appends the flag and a closing parenthesis after the class-name prefix.
        return ToStringHelper.appendClosing(StringBuilderFactory.create("QAManagementResult(questionDeleted="), questionDeleted, ')');
    }
}
