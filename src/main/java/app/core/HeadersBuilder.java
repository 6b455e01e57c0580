/*
 * Collects header name/value pairs in insertion order and builds them into a Headers4. Names and
 * values share one flat list. Pairs are validated by add and set but not by the unchecked paths,
 * and lookups and removals compare names case-insensitively.
 */
package app.core;

import java.util.ArrayList;

public final class HeadersBuilder {
    /**
     * Even indexes hold names and the next odd index holds the value; every add and remove works
     * on whole pairs, so the size stays even.
     */
    public final ArrayList namesAndValues = new ArrayList(20);

    public final void add(String str, String str2) {
        ResourcesKt.checkName(str);
        ResourcesKt.checkValue(str2, str);
        addUnchecked(str, str2);
    }

    public final void addLine(String str) {
        // When a colon is found, the line splits there, so "Host: a" gives name "Host" and value
        // "a" after trimming. With no colon, a leading colon is dropped and the rest becomes the
        // value under an empty name; this check needs a non-empty line.
        int colonIndex = StringHelpers.indexOf(str, ':', 1, 4);
        if (colonIndex != -1) {
            String substring = str.substring(0, colonIndex);
            String substring2 = str.substring(colonIndex + 1);
            addUnchecked(substring, substring2);
        } else if (str.charAt(0) == ':') {
            String substring3 = str.substring(1);
            addUnchecked("", substring3);
        } else {
            addUnchecked("", str);
        }
    }

    public final void addUnchecked(String str, String str2) {
        this.namesAndValues.add(str);
        // Only the value is trimmed; the name is stored exactly as given.
        this.namesAndValues.add(StringHelpers.trim(str2).toString());
    }

    public final void addCheckedName(String str, String str2) {
        if (str.length() <= 0) {
            throw new IllegalArgumentException("name is empty");
        }
        int i = 0;
        int length = str.length();
        while (i < length) {
            char charAt = str.charAt(i);
            // Allows only the ASCII characters from '!' to '~', so a space is rejected and
            // reported as 0x20; the value is not checked.
            if ('!' <= charAt && charAt < 127) {
                i++;
            } else {
                String o = EmptyBytes.format("Unexpected char %#04x at %d in header name: %s", Integer.valueOf(charAt), Integer.valueOf(i), str);
                throw new IllegalArgumentException(o.toString());
            }
        }
        addUnchecked(str, str2);
    }

    public final Headers4 build() {
        Object[] array = this.namesAndValues.toArray(new String[0]);
        return new Headers4((String[]) array);
    }

    public final String get(String str) {
        ArrayList object = this.namesAndValues;
        int i = object.size() - 2;
        int last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(i, 0, -2);
        if (last <= i) {
            // Scans the pairs from the last one back to index 0, so the most recently added value
            // wins; an empty list returns null.
            for (; !str.equalsIgnoreCase((String) object.get(i)); i -= 2) {
                if (i == last) {
                    return null;
                }
            }
            return (String) object.get(i + 1);
        }
        return null;
    }

    public final void removeAll(String str) {
        int i = 0;
        while (i < this.namesAndValues.size()) {
            if (str.equalsIgnoreCase((String) this.namesAndValues.get(i))) {
                this.namesAndValues.remove(i);
                this.namesAndValues.remove(i);
                // Steps back one pair so that the pair which shifted into slot i is checked next.
                i -= 2;
            }
            i += 2;
        }
    }

    public final void set(String str, String str2) {
        ResourcesKt.checkName(str);
        ResourcesKt.checkValue(str2, str);
        removeAll(str);
        addUnchecked(str, str2);
    }
}
