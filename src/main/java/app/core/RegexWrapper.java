/*
 * Wraps one compiled java.util.regex Pattern and offers a full-input match test, replacement
 * through a callback for each match, and splitting with a piece limit. The constructor compiles
 * the pattern, so an invalid pattern fails there with PatternSyntaxException. toString returns the
 * pattern's source text.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RegexWrapper implements Serializable {
    public final Pattern pattern;

    public RegexWrapper(String pattern) {
        Pattern compiled = Pattern.compile(pattern);
        this.pattern = compiled;
    }

    public final boolean matches2(CharSequence input) {
        // True only when the whole input matches, not just a part of it.
        return this.pattern.matcher(input).matches();
    }

    /**
     * Returns the input unchanged when nothing matches. Otherwise it copies the text between
     * matches and inserts the replacer's result for each match. Example: pattern o, input foo, and
     * a replacer giving 0. The first match at 1 appends f and 0 and sets index to 2. The next
     * match at 2 appends 0 and sets index to 3. The result is f00.
     */
    public final String replaceWith(CharSequence input, Function1 replacer) {
        Matcher matcher = this.pattern.matcher(input);

        MatcherResult firstResult = null;
        if (matcher.find(0)) {
            firstResult = new MatcherResult(matcher, input);
        }
        if (firstResult == null) {
            return input.toString();
        }

        int inputLength = input.length();
        StringBuilder builder = new StringBuilder(inputLength);

        int index = 0;
        MatcherResult current = firstResult;

        do {
            builder.append(input, index, current.getRange().first);
            builder.append((CharSequence) replacer.invoke(current));

            // Moves index just past the current match, where the next unmatched gap starts.
            index = current.getRange().last + 1;

            Matcher m = current.matcher;
            int nextStart = m.end();

            // an empty match has to advance by one to avoid matching the same spot again
            if (m.end() == m.start()) {
                nextStart++;
            }

            if (nextStart <= current.input.length()) {
                // Each further match is searched with a new matcher that starts at nextStart, so
                // current.matcher stays on its own match.
                Matcher next = m.pattern().matcher(current.input);
                if (next.find(nextStart)) {
                    current = new MatcherResult(next, current.input);
                } else {
                    current = null;
                }
            } else {
                current = null;
            }

        } while (index < inputLength && current != null);

        // Copies the text after the last match.
        if (index < inputLength) {
            builder.append(input, index, inputLength);
        }

        return builder.toString();
    }

    /**
     * A limit of 0 means no limit, and 1 returns the whole input as one element. Otherwise at most
     * limit elements are returned, the last one holding the rest. Example: pattern comma, input
     * a,b,c, limit 2. remaining is 1, so the first piece a fills it and b,c is appended, giving
     * [a, b,c]. Limit 0 gives [a, b, c].
     */
    public final List split(int limit, String input) {
        StringChecks.requireNonNegativeLimit(limit);

        Matcher matcher = this.pattern.matcher(input);

        if (limit != 1 && matcher.find()) {
            ArrayList<String> result;
            // Only a sizing hint: limit when it is from 1 to 10, otherwise 10.
            if (limit > 0 && limit <= 10) {
                result = new ArrayList<>(limit);
            } else {
                result = new ArrayList<>(10);
            }

            int start = 0;
            // With limit 0 this is -1, so the size check never ends the loop.
            int remaining = limit - 1;

            do {
                CharSequence segment = input.subSequence(start, matcher.start());
                result.add(segment.toString());
                start = matcher.end();

                if (remaining >= 0 && result.size() == remaining) {
                    break;
                }
            } while (matcher.find());

            CharSequence last = input.subSequence(start, input.length());
            result.add(last.toString());

            return result;
        }

        // Also the result when the pattern finds no match at all.
        return Collections.singletonList(input.toString());
    }

    @Override
    public final String toString() {
        return this.pattern.toString();
    }
}
