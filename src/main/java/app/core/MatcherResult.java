/*
 * Wraps a regex Matcher and its input to expose the match's groups and range.
 */
package app.core;

import java.util.List;
import java.util.regex.Matcher;

public final class MatcherResult {
    public GroupValueList groups;
    public final Matcher matcher;
    public final CharSequence input;
    public final GroupCollection groupRange;

    public MatcherResult(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
        this.input = input;
        this.groupRange = new GroupCollection(0, this);
    }

    public final List getGroups() {
        // The group list is created on the first call and reused after that.
        if (this.groups == null) {
            this.groups = new GroupValueList(0, this);
        }
        return this.groups;
    }

    public final IndexRange getRange() {
        Matcher matcher = this.matcher;
        // Matcher.end is one past the last matched char. Both calls throw IllegalStateException if
        // no match has been made.
        return UiHelpers5.rangeUntilInt(matcher.start(), matcher.end());
    }

}
