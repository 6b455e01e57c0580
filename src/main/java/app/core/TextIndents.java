/*
 * Line-based text helpers. mapLines joins with newlines the items of a StringSequence over the
 * input that pass a ValueConverter filter. trimIndent and trimMargin each drop a blank first or
 * last line, adjust each remaining line, and rejoin with "\n" into a builder presized to the input
 * length.
 */
package app.core;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextIndents extends TypeChecks {
    public static String mapLines(String str) {
        StringSequence lines = new StringSequence(4, str);
        ValueConverter converter = new ValueConverter(19);
        return SequenceUtils.joinToString(new FilteringIterable(lines, converter), "\n");
    }

    // Removes the smallest common indent of the non-blank lines; a blank first or last line is dropped.
    public static String trimIndent(String str) {
        List<String> lines = StringHelpers.lines(str);
        ArrayList arrayList = new ArrayList();
        // Blank lines are left out of the indent count, so an empty or whitespace-only line cannot
        // pull the common indent down to zero.
        for (String line : lines) {
            if (!StringsKt.isBlank(line)) {
                arrayList.add(line);
            }
        }
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            int length = line.length();
            int i = 0;
            // Scans for the first non-whitespace character; its index is the line's indent, so "
            // x" gives 4.
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (!CommentsComposables.isWhitespace(line.charAt(i))) {
                    break;
                } else {
                    i++;
                }
            }
            if (i == -1) {
                i = line.length();
            }
            arrayList2.add(Integer.valueOf(i));
        }
        Integer num = (Integer) CollectionsKt.minOrNull(arrayList2);
        // With no non-blank lines the minimum is null and the indent is 0, so "  \n  " returns an
        // empty string, because both lines are a blank first or last line.
        int minIndent = num != null ? num.intValue() : 0;
        int capacity = str.length();
        int lastIndex = CollectionsKt.getLastIndex(lines);
        ArrayList arrayList3 = new ArrayList();
        int index = 0;
        for (String line : lines) {
            int nextIndex = index + 1;
            // Guards the running index against int overflow; throwIndexOverflow throws, so the
            // throw null after it is never reached.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String trimmed = null;
            String candidate = line;
            // Only the first and last lines are dropped when blank; blank lines in between are
            // kept and trimmed like the others.
            if ((index == 0 || index == lastIndex) && StringsKt.isBlank(candidate)) {
                candidate = null;
            }
            if (candidate != null) {
                // Example: "\n    a\n      b\n" has indents 4 and 6, so the minimum is 4, the
                // blank ends are dropped, and the result is "a\n  b".
                trimmed = StringHelpers.drop(minIndent, candidate);
            }
            if (trimmed != null) {
                arrayList3.add(trimmed);
            }
            index = nextIndex;
        }
        StringBuilder sb = new StringBuilder(capacity);
        // Joins with "\n" and no prefix or postfix, writing into the presized builder.
        CollectionsKt.joinTo(arrayList3, sb, "\n", null, null, null, 124);
        return sb.toString();
    }

    // Strips leading whitespace followed by '|' from each line; a blank first or last line is dropped.
    public static String trimMargin(String str) {
        if (!StringsKt.isBlank("|")) {
            List<String> lines = StringHelpers.lines(str);
            int capacity = str.length();
            int lastIndex = CollectionsKt.getLastIndex(lines);
            ArrayList arrayList = new ArrayList();
            Iterator<String> it = lines.iterator();
            int i = 0;
            while (it.hasNext()) {
                int nextIndex = i + 1;
                if (i < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                String result = null;
                String next = it.next();
                String line = next;
                // As in trimIndent, a blank line is dropped only in the first or last position,
                // and blank lines in between pass through unchanged.
                if ((i == 0 || i == lastIndex) && StringsKt.isBlank(line)) {
                    next = null;
                }
                if (next != null) {
                    int marginStart = 0;
                    while (true) {
                        if (marginStart >= next.length()) {
                            marginStart = -1;
                            break;
                        } else if (!CommentsComposables.isWhitespace(next.charAt(marginStart))) {
                            break;
                        } else {
                            marginStart++;
                        }
                    }
                    // A line changes only when its first non-whitespace character is '|'; then
                    // everything after that bar is kept, so "   |  x" becomes "  x". Lines with no
                    // bar, or with only whitespace, stay as they are.
                    if (!(marginStart == -1 || !next.startsWith("|", marginStart) || (result = next.substring(marginStart + 1)) == null)) {
                        next = result;
                    }
                    result = next;
                }
                if (result != null) {
                    arrayList.add(result);
                }
                i = nextIndex;
            }
            StringBuilder sb = new StringBuilder(capacity);
            CollectionsKt.joinTo(arrayList, sb, "\n", null, null, null, 124);
            return sb.toString();
        }
        throw new IllegalArgumentException("marginPrefix must be non-blank string.");
    }
}
