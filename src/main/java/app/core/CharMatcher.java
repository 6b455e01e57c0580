/*
 * Character predicate with helpers that find and strip matching characters. of picks a matcher
 * class from the length of the given string, and removeFrom builds on indexIn and matches.
 */
package app.core;

public abstract class CharMatcher implements Predicate2 {
    public static String escapeUnicode(char c) {
        char[] hexDigits = "0123456789ABCDEF".toCharArray();
        char[] escaped = new char[6];
        escaped[0] = '\\';
        escaped[1] = 'u';
        // Fills the four hex digits from the right, one nibble per pass, so 'A' (0x41) gives the
        // digits 0041 after the backslash and u.
        for (int i = 0; i < 4; i++) {
            escaped[5 - i] = hexDigits[c & 15];
            c >>= 4;
        }
        return String.copyValueOf(escaped);
    }

    public static CharMatcher of(String str) {
        switch (str.length()) {
            case 0:
                return EmptyMatcher.INSTANCE;
            case 1:
                char c = str.charAt(0);
                return new SingleCharMatcher(c, 0);
            case 2:
                char c1 = str.charAt(0);
                char c2 = str.charAt(1);
                return new PairMatcher(c1, c2);
            default:
                return new MatcherSequence(str);
        }
    }

    public abstract boolean matches(char c);

    public int indexIn(CharSequence str, int start) {
        int length = str.length();
        // start may equal length, in which case no character is scanned and -1 is returned.
        UiUtils3.checkPositionIndex(start, length);
        for (int i = start; i < length; i++) {
            if (matches(str.charAt(i))) {
                return i;
            }
        }
        return -1;
    }

    public int indexIn(String str) {
        return indexIn(str, 0);
    }

    public CharMatcher precomputed() {
        return new MatcherSequence(this);
    }

    public String removeFrom(String str) {
        String s = str.toString();
        int pos = indexIn(s);
        if (pos == -1) {
            return s;
        }
        char[] chars = s.toCharArray();
        // spread counts the characters removed so far, and each kept character shifts left by that
        // count. With '-' as the matcher, a-b-c copies b to index 1 and c to index 2, then returns
        // abc.
        int spread = 1;
        while (true) {
            pos++;
            while (true) {
                if (pos == chars.length) {
                    return new String(chars, 0, pos - spread);
                }
                if (matches(chars[pos])) {
                    spread++;
                    break;
                }
                chars[pos - spread] = chars[pos];
                pos++;
            }
        }
    }
}
